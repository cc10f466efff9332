/*
 * Parses text to Integer; text such as "12a", or a number beyond the int range, throws
 * NumberFormatException.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.Integer")
class IntegerSerializer extends AbstractSerializer<Integer> {

    @Override
    public Integer deserialize(String str) {
        return Integer.valueOf(str);
    }
}
