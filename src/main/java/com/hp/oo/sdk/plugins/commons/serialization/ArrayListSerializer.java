/*
 * Registers the element-to-string collection copy under the exact class name java.util.ArrayList.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import java.util.ArrayList;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.util.ArrayList")
class ArrayListSerializer extends CollectionSerializer<ArrayList<Object>> {
}
