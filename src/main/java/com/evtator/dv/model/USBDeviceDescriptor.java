/*
 * Writes a USB device's bus number, device address and serial number into a config node, but only
 * after all three attributes exist there with the expected types. It builds one combined promise
 * and waits on it; on timeout it logs and returns without writing anything.
 */
package com.evtator.dv.model;

import com.evtator.dv.config.DvConfigNodeImmuStruct;
import com.evtator.dv.config.DvConfigTree;
import com.evtator.dv.util.AttributeExistsPromise;
import com.evtator.dv.util.Promise;

import java.util.concurrent.TimeoutException;
import java.util.logging.Logger;

public abstract class USBDeviceDescriptor extends DeviceDescriptor {
    private final static Logger log = Logger.getLogger(USBDeviceDescriptor.class.getName());

    public final String serialNumber;
    public final int vid;
    public final int pid;
    public final int usbBusNumber;
    public final int usbDevAddress;

    USBDeviceDescriptor(boolean valid, String name, String deviceString, String serialNumber, int vid, int pid,
                        int usbBusNumber, int usbDevAddress) {
        super(valid, name, deviceString);

        this.serialNumber = serialNumber;
        this.vid = vid;
        this.pid = pid;
        this.usbBusNumber = usbBusNumber;
        this.usbDevAddress = usbDevAddress;
    }

    @Override
    public void applyConfig(final DvConfigNodeImmuStruct configNode) {
        Promise multiPromise = Promise.all(
                new AttributeExistsPromise(configNode, "busNumber", DvConfigTree.ValueType.INT),
                new AttributeExistsPromise(configNode, "devAddress", DvConfigTree.ValueType.INT),
                new AttributeExistsPromise(configNode, "serialNumber", DvConfigTree.ValueType.STRING));

        try {
            // Polls for at most 1000 ms; an attribute that is present with the wrong type keeps
            // the wait going until the timeout, just as a missing one does.
            multiPromise.waitForCompletion(1000);
        }
        catch (TimeoutException e) {
            log.severe("Input module attribute creation timed out. Can not configure input.");
            return;
        }

        // Reached only when all three keys are present with matching types, so these puts replace
        // existing values rather than create new attributes.
        configNode.putAttribute("busNumber", new DvConfigTree.ValueContainer(usbBusNumber));
        configNode.putAttribute("devAddress", new DvConfigTree.ValueContainer(usbDevAddress));
        configNode.putAttribute("serialNumber", new DvConfigTree.ValueContainer(serialNumber));
    }
}
