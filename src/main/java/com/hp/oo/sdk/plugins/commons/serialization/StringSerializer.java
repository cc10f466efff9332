/*
 * Passes strings through unchanged in both directions, since a String's toString returns the
 * string itself.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.String")
class StringSerializer extends AbstractSerializer<String> {

    @Override
    public String deserialize(String str) {
        return str;
    }
}
