/*
 * Test action plugin that fills an action method's arguments from the context by @Param name and
 * reports no Plexus container.
 */
package com.hp.oo.sdk.plugins.commons.example;

import com.hp.oo.sdk.content.annotations.Param;
import com.hp.oo.sdk.plugins.commons.AbstractAnnotatedActionPlugin;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

import org.codehaus.plexus.PlexusContainer;

public class ExampleActionPlugin extends AbstractAnnotatedActionPlugin {

    @Override
    protected Object[] resolveActionArguments(Method method, Map<?, ?> context, Map<String, ?> sessionInfo) {
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        // Parameters without @Param, or whose input is absent, stay null; reflective invocation
        // rejects null for a primitive parameter such as int times.
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Param) {
                    Object value = context.get(((Param) annotation).value());
                    // Converts by declared type, e.g. "2" to int for times.
                    args[i] = value == null ? null : getSerializationUtil().deserialize(types[i], value);
                }
            }
        }
        return args;
    }

    @Override
    protected PlexusContainer getPlexusContainer() {
        return null;
    }
}
