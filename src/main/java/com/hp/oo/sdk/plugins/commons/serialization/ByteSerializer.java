/*
 * Parses text to Byte; text outside -128 to 127, such as "200", throws NumberFormatException.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.Byte")
class ByteSerializer extends AbstractSerializer<Byte> {

    @Override
    public Byte deserialize(String str) {
        return Byte.valueOf(str);
    }
}
