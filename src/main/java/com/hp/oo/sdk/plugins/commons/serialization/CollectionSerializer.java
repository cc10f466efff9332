/*
 * Copies a collection into a new instance of its own runtime class, replacing each element with
 * its toString and keeping nulls, e.g. [1, null] becomes ["1", null].
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import java.util.Collection;

abstract class CollectionSerializer<T extends Collection<Object>> extends AbstractContainerSerializer<T> {

    @Override
    protected T serializeData(T deser) {
        T ser = null;
        try {
            // The runtime class needs an accessible no-argument constructor; checked failures are
            // wrapped with the class name.
            ser = (T) deser.getClass().newInstance();
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException("Failed to create instance of " + deser.getClass(), ex);
            }
        }
        for (Object value : deser) {
            ser.add(value != null ? value.toString() : null);
        }
        return ser;
    }
}
