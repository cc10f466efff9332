/*
 * Registers LongSerializer's unchanged behaviour as a Plexus Serializer component under the hint
 * "long".
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@SuppressWarnings({"PMD.ClassNamingConventions"})
@Component(role = Serializer.class, hint = "long")
class long_Serializer extends LongSerializer {
}
