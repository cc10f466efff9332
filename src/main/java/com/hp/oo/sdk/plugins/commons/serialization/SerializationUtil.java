/*
 * Entry point for converting action values to and from their serialized form.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

public interface SerializationUtil {

    <T> T deserialize(Class<T> clazz, Object ser);

    Object serialize(Object deser);
}
