/*
 * Registers BooleanSerializer's unchanged behaviour as a Plexus Serializer component under the
 * hint "boolean".
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@SuppressWarnings({"PMD.ClassNamingConventions"})
@Component(role = Serializer.class, hint = "boolean")
class boolean_Serializer extends BooleanSerializer {
}
