/*
 * Two-way conversion for a single type, looked up by that type's class name.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

public interface Serializer<T> {

    T deserialize(Object ser);

    Object serialize(Object deser);
}
