/*
 * Converts between a Class and its binary name, loading the class through this class's loader.
 * Overriding serialize keeps the output loadable: String.class gives "java.lang.String", not
 * toString's "class java.lang.String".
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import org.codehaus.plexus.component.annotations.Component;

@Component(role = Serializer.class, hint = "java.lang.Class")
class ClassSerializer extends AbstractSerializer<Class<?>> {

    @Override
    public Class<?> deserialize(String str) {
        try {
            return this.getClass().getClassLoader().loadClass(str);
        } catch (ClassNotFoundException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public String serialize(Object obj) {
        return ((Class<?>) obj).getName();
    }
}
