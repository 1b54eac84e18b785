/*
 * Base for device descriptors: holds the validity flag, name and device string, and leaves each
 * subclass to decide how it writes its settings into a config node through applyConfig.
 */
package com.evtator.dv.model;

import com.evtator.dv.config.DvConfigNodeImmuStruct;

public abstract class DeviceDescriptor {
    public final boolean valid;
    public final String name;
    public final String deviceString;

    DeviceDescriptor(boolean valid, String name, String deviceString) {
        this.valid = valid;
        this.name = name;
        this.deviceString = deviceString;
    }

    public String getName() {
        return this.name;
    }

    public abstract void applyConfig(DvConfigNodeImmuStruct configNode);
}
