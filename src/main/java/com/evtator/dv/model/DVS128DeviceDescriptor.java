package com.evtator.dv.model;

public class DVS128DeviceDescriptor extends USBDeviceDescriptor {
    public final boolean deviceIsMaster;
    public final int dvsSizeX;
    public final int dvsSizeY;

    DVS128DeviceDescriptor(boolean valid, String name, String deviceString, String serialNumber, int vid, int pid,
                           int usbBusNumber, boolean master, int dvsSizeX, int dvsSizeY) {
        // The device address is always passed as 0 here; only the bus number comes from the
        // caller.
        super(valid, name, deviceString, serialNumber, vid, pid, usbBusNumber, 0);

        this.deviceIsMaster = master;
        this.dvsSizeX = dvsSizeX;
        this.dvsSizeY = dvsSizeY;
    }
}
