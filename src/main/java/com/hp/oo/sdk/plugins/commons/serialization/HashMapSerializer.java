/*
 * Registers the value-to-string map copy under the exact class name java.util.HashMap.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import java.util.HashMap;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.util.HashMap")
class HashMapSerializer extends MapSerializer<HashMap<String, Object>> {
}
