/*
 * Holds a node's attributes by key in a ConcurrentHashMap, so one thread can put them while
 * another polls with getAttribute, which returns null for a missing key.
 */
package com.evtator.dv.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DvConfigNodeImmuStruct {
    private final Map<String, DvConfigTree.ValueContainer> attributes = new ConcurrentHashMap<>();

    public void putAttribute(String key, DvConfigTree.ValueContainer value) {
        this.attributes.put(key, value);
    }

    public DvConfigTree.ValueContainer getAttribute(String key) {
        return this.attributes.get(key);
    }
}
