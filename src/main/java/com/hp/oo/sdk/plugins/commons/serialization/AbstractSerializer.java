/*
 * Base for scalar serializers: serialize uses toString, and deserialize casts its input to String
 * before the typed parse.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

abstract class AbstractSerializer<T> implements Serializer<T> {

    @Override
    public String serialize(Object obj) {
        return obj.toString();
    }

    @Override
    public T deserialize(Object str) {
        return deserialize((String) str);
    }

    protected abstract T deserialize(String str);
}
