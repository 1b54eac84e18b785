/*
 * Extends the USB descriptor with a master flag, X/Y sizes for two separately sized pixel arrays
 * (dvs and aps), and a MONO or COLOR mode; every field is final and set once by the constructor.
 */
package com.evtator.dv.model;

public class DavisDeviceDescriptor extends USBDeviceDescriptor {
    public final boolean deviceIsMaster;
    public final int dvsSizeX;
    public final int dvsSizeY;
    public final ColorMode colorMode;
    public final int apsSizeX;
    public final int apsSizeY;

    /**
     * The dvs and aps sizes are passed independently, so the two arrays may differ.
     */
    DavisDeviceDescriptor(boolean valid, String name, String deviceString, String serialNumber, int vid, int pid,
                          int usbBusNumber, int usbDevAddress, boolean master, int dvsSizeX, int dvsSizeY,
                          ColorMode colorMode, int apsSizeX, int apsSizeY) {
        super(valid, name, deviceString, serialNumber, vid, pid, usbBusNumber, usbDevAddress);

        this.deviceIsMaster = master;
        this.dvsSizeX = dvsSizeX;
        this.dvsSizeY = dvsSizeY;
        this.colorMode = colorMode;
        this.apsSizeX = apsSizeX;
        this.apsSizeY = apsSizeY;
    }

    public static enum ColorMode {
        MONO, COLOR
    }
}
