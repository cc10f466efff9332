/*
 * Fallback conversion contract, used when no type-specific Serializer is registered.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

public interface DefaultSerializer {

    <T> T deserialize(Class<T> clazz, Object ser);

    Object serialize(Object deser);
}
