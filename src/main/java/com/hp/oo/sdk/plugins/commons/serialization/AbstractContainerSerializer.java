/*
 * Base for collection and map serializers: null stays null, other input goes to serializeData, and
 * deserializing is not supported.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

abstract class AbstractContainerSerializer<T> implements Serializer<T> {

    @Override
    public Object serialize(Object deser) {
        return deser != null ? serializeData((T) deser) : null;
    }

    @Override
    public T deserialize(Object ser) {
        throw new UnsupportedOperationException();
    }

    protected abstract T serializeData(T deser);
}
