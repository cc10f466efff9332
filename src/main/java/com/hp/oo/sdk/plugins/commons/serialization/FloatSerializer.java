/*
 * Parses text to Float with Float.valueOf; malformed text throws NumberFormatException.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.Float")
class FloatSerializer extends AbstractSerializer<Float> {

    @Override
    public Float deserialize(String str) {
        return  Float.valueOf(str);
    }
}
