/*
 * Checks descriptor naming and that applyConfig waits for delayed attributes, then either
 * overwrites them or, when a type is wrong, leaves them as they were.
 */
package com.evtator.dv.model;

import com.evtator.dv.config.DvConfigNodeImmuStruct;
import com.evtator.dv.config.DvConfigTree.ValueContainer;
import org.junit.Test;

import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertEquals;

public class DeviceDescriptorTest {
    private static EDVSDeviceDescriptor edvs(boolean valid) {
        return new EDVSDeviceDescriptor(valid, "eDVS", "", "COM3", 115200, true, 128, 128);
    }

    private static DvConfigNodeImmuStruct putLater(Map<String, ValueContainer> attributes) {
        DvConfigNodeImmuStruct node = new DvConfigNodeImmuStruct();
        // Attributes arrive 200 ms after the node is returned, so each applyConfig call starts
        // before they exist and has to wait for them.
        new Thread(() -> { LockSupport.parkNanos(200_000_000L); attributes.forEach(node::putAttribute); }).start();
        return node;
    }

    @Test
    public void edvsName() {
        assertEquals("eDVS on COM3", edvs(true).getName());
        assertEquals("eDVS on COM3 (INVALID)", edvs(false).getName());
    }

    @Test
    public void edvsApplyConfigWaitsThenWrites() {
        // The placeholders, an empty string and 0, differ from the expected COM3 and 115200, so
        // the assertions pass only if applyConfig wrote after waiting.
        DvConfigNodeImmuStruct node = putLater(Map.of("serialPort", new ValueContainer(""),
                "baudRate", new ValueContainer(0)));
        edvs(true).applyConfig(node);
        assertEquals("COM3", node.getAttribute("serialPort").value);
        assertEquals(115200, node.getAttribute("baudRate").value);
    }

    /**
     * serialPort arrives as an INT rather than a STRING; the test expects it untouched, and the
     * 2000 ms limit fails the test if applyConfig waits too long.
     */
    @Test(timeout = 2000)
    public void edvsApplyConfigWritesNothingWhenATypeIsWrong() {
        DvConfigNodeImmuStruct node = putLater(Map.of("serialPort", new ValueContainer(7),
                "baudRate", new ValueContainer(0)));
        edvs(true).applyConfig(node);
        assertEquals(7, node.getAttribute("serialPort").value);
    }

    @Test
    public void dvs128ApplyConfigWritesBusAddressAndSerialNumber() {
        DvConfigNodeImmuStruct node = putLater(Map.of("busNumber", new ValueContainer(0),
                "devAddress", new ValueContainer(9), "serialNumber", new ValueContainer("")));
        // The seventh and eighth arguments, 3 and 5, are expected back as busNumber and
        // devAddress, replacing the placeholders 0 and 9.
        new DVS128DeviceDescriptor(true, "", "", "SN42", 0, 0, 3, 5, true, 128, 128).applyConfig(node);
        assertEquals(3, node.getAttribute("busNumber").value);
        assertEquals(5, node.getAttribute("devAddress").value);
        assertEquals("SN42", node.getAttribute("serialNumber").value);
    }
}
