/*
 * Parses text to Double with Double.valueOf, so forms such as "1e3" give 1000.0.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.Double")
class DoubleSerializer extends AbstractSerializer<Double> {

    @Override
    public Double deserialize(String str) {
        return Double.valueOf(str);
    }
}
