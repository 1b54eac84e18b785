/*
 * Describes an event sensor reached over a serial port instead of USB, and writes its port name
 * and baud rate into a config node. applyConfig first waits, bounded by 1000, for both attributes
 * to exist with the expected types, then writes the values. On timeout it logs and returns without
 * writing.
 */
package com.evtator.dv.model;

import com.evtator.dv.config.DvConfigNodeImmuStruct;
import com.evtator.dv.config.DvConfigTree;
import com.evtator.dv.util.AttributeExistsPromise;
import com.evtator.dv.util.Promise;

import java.util.concurrent.TimeoutException;
import java.util.logging.Logger;

public class EDVSDeviceDescriptor extends DeviceDescriptor {
    private final static Logger log = Logger.getLogger(EDVSDeviceDescriptor.class.getName());

    public final String serialPortName;
    public final int serialBaudRate;
    public final boolean deviceIsMaster;
    public final int dvsSizeX;
    public final int dvsSizeY;

    EDVSDeviceDescriptor(boolean valid, String name, String deviceString, String serialPortName, int serialBaudRate,
                         boolean master, int dvsSizeX, int dvsSizeY) {
        super(valid, name, deviceString);

        this.serialPortName = serialPortName;
        this.serialBaudRate = serialBaudRate;
        this.deviceIsMaster = master;
        this.dvsSizeX = dvsSizeX;
        this.dvsSizeY = dvsSizeY;
    }

    @Override
    public String getName() {
        // Example: port ttyUSB0 with valid false gives "eDVS on ttyUSB0 (INVALID)"; valid devices
        // get no suffix.
        return String.format("eDVS on %s%s", this.serialPortName, (this.valid ? "" : " (INVALID)"));
    }

    @Override
    public void applyConfig(final DvConfigNodeImmuStruct configNode) {
        // Both attribute checks are merged into one promise so that a single bounded wait covers
        // them.
        Promise multiPromise = Promise.all(
                new AttributeExistsPromise(configNode, "serialPort", DvConfigTree.ValueType.STRING),
                new AttributeExistsPromise(configNode, "baudRate", DvConfigTree.ValueType.INT));

        try {
            multiPromise.waitForCompletion(1000);
        }
        catch (TimeoutException e) {
            log.severe("Input module attribute creation timed out. Can not configure input.");
            // Returning here skips both puts, so a timed-out node is left unwritten.
            return;
        }

        configNode.putAttribute("serialPort", new DvConfigTree.ValueContainer(serialPortName));
        configNode.putAttribute("baudRate", new DvConfigTree.ValueContainer(serialBaudRate));
    }
}
