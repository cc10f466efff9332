/*
 * Registers the element-to-string collection copy under the exact class name java.util.HashSet.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import java.util.HashSet;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.util.HashSet")
class HashSetSerializer extends CollectionSerializer<HashSet<Object>> {

}
