/*
 * Parses text to Long; malformed or out-of-range text throws NumberFormatException.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.Long")
class LongSerializer extends AbstractSerializer<Long> {

    @Override
    public Long deserialize(String str) {
        return Long.valueOf(str);
    }
}
