/*
 * Counts as complete once the node holds the key with a value of the required type; it reads the
 * node afresh on every check, so it sees attributes that another thread adds later.
 */
package com.evtator.dv.util;

import com.evtator.dv.config.DvConfigNodeImmuStruct;
import com.evtator.dv.config.DvConfigTree;

public class AttributeExistsPromise extends Promise {
    private final DvConfigNodeImmuStruct node;
    private final String key;
    private final DvConfigTree.ValueType type;

    public AttributeExistsPromise(DvConfigNodeImmuStruct node, String key, DvConfigTree.ValueType type) {
        this.node = node;
        this.key = key;
        this.type = type;
    }

    @Override
    boolean isComplete() {
        DvConfigTree.ValueContainer attribute = node.getAttribute(key);
        return attribute != null && attribute.type == type;
    }
}
