/*
 * Fallback serializer that writes any object as a JSON string and reads JSON text back into a
 * given class, using one shared Jackson ObjectMapper.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = DefaultSerializer.class)
public class DefaultSerializerImpl implements DefaultSerializer {

    private ObjectMapper mapper = new ObjectMapper();

    @Override
    public <T> T deserialize(Class<T> clazz, Object str) {
        try {
            // The input must be a String; JSON read failures are wrapped with the target class
            // named.
            return mapper.readValue((String) str, clazz);
        } catch (IOException ex) {
            throw new RuntimeException("Failed to create instance of class [" + clazz + "] from JSON", ex);
        }
    }

    @Override
    public String serialize(Object obj) {
        try {
            return mapper.writeValueAsString(obj);
        } catch (IOException ex) {
            throw new RuntimeException("Failed to create JSON", ex);
        }
    }
}
