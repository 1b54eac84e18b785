/*
 * Tags each attribute value with its kind: the constructor used sets type, so an int becomes INT
 * holding a boxed Integer and a String becomes STRING.
 */
package com.evtator.dv.config;

public class DvConfigTree {
    public static enum ValueType {
        INT, STRING
    }

    public static class ValueContainer {
        public final ValueType type;
        public final Object value;

        public ValueContainer(int value) {
            this.type = ValueType.INT;
            this.value = value;
        }

        public ValueContainer(String value) {
            this.type = ValueType.STRING;
            this.value = value;
        }
    }
}
