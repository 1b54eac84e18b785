/*
 * Holds a USB-attached event sensor's master flag and pixel array X and Y sizes on top of the USB
 * identity fields the superclass stores.
 */
package com.evtator.dv.model;

public class DVS128DeviceDescriptor extends USBDeviceDescriptor {
    public final boolean deviceIsMaster;
    public final int dvsSizeX;
    public final int dvsSizeY;

    /**
     * Package-private, so only code in this package can build one.
     */
    DVS128DeviceDescriptor(boolean valid, String name, String deviceString, String serialNumber, int vid, int pid,
                           int usbBusNumber, int usbDevAddress, boolean master, int dvsSizeX, int dvsSizeY) {
        super(valid, name, deviceString, serialNumber, vid, pid, usbBusNumber, usbDevAddress);

        this.deviceIsMaster = master;
        this.dvsSizeX = dvsSizeX;
        this.dvsSizeY = dvsSizeY;
    }
}
