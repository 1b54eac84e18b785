/*
 * Drives two device descriptors against config nodes whose attributes appear only after a delay on
 * another thread, then prints each node's attributes in key order.
 */
package com.evtator.dv.model;

import com.evtator.dv.config.DvConfigNodeImmuStruct;
import com.evtator.dv.config.DvConfigTree.ValueContainer;

import java.util.Map;
import java.util.concurrent.locks.LockSupport;

// Plays the runtime's part: creates each module's attributes from another thread.
public class Example {
    public static void main(String[] args) {
        configure(new EDVSDeviceDescriptor(true, "eDVS", "", args[0], Integer.parseInt(args[1]), true, 128, 128),
                Map.of("serialPort", new ValueContainer(""), "baudRate", new ValueContainer(-1)));
        configure(new DVS128DeviceDescriptor(true, "DVS128", "", "SN1", 0, 0, Integer.parseInt(args[2]),
                        Integer.parseInt(args[3]), true, 128, 128),
                Map.of("busNumber", new ValueContainer(-1), "devAddress", new ValueContainer(-1),
                        "serialNumber", new ValueContainer("")));
    }

    private static void configure(DeviceDescriptor device, Map<String, ValueContainer> attributes) {
        DvConfigNodeImmuStruct node = new DvConfigNodeImmuStruct();
        // The 100 ms park makes applyConfig start before any attribute exists, so it must wait;
        // each key is put only once, so the values applyConfig writes afterwards are not
        // overwritten by this thread.
        new Thread(() -> { LockSupport.parkNanos(100_000_000L); attributes.forEach(node::putAttribute); }).start();
        device.applyConfig(node);
        System.out.println(device.getName() + ": " + attributes.keySet().stream().sorted()
                .map(key -> key + " = " + node.getAttribute(key).value).toList());
    }
}
