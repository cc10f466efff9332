/*
 * Parses text to Boolean; Boolean.valueOf gives true only for "true" in any letter case, and false
 * otherwise.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.Boolean")
class BooleanSerializer extends AbstractSerializer<Boolean> {

    @Override
    public Boolean deserialize(String str) {
        return Boolean.valueOf(str);
    }
}
