/*
 * Copies a map into a new instance of its own runtime class, keeping the keys and replacing each
 * value with its toString.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import java.util.Map;

abstract class MapSerializer<T extends Map<String, Object>> extends AbstractContainerSerializer<T> {

    @Override
    protected T serializeData(T deser) {
        T ser = null;
        try {
            ser = (T) deser.getClass().newInstance();
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException("Failed to create instance of " + deser.getClass(), ex);
            }
        }
        // Null values are kept as null entries: {a=1, b=null} becomes {a="1", b=null}.
        for (Map.Entry<String, Object> entry : deser.entrySet()) {
            if (entry.getValue() != null) {
                ser.put(entry.getKey(), entry.getValue().toString());
            } else {
                ser.put(entry.getKey(), null);
            }
        }
        return ser;
    }
}
