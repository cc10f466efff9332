/*
 * Registers ByteSerializer's unchanged behaviour as a Plexus Serializer component under the hint
 * "byte".
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@SuppressWarnings({"PMD.ClassNamingConventions"})
@Component(role = Serializer.class, hint = "byte")
class byte_Serializer extends ByteSerializer {
}
