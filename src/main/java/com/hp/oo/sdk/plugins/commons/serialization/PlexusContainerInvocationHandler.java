/*
 * Backs a PlexusContainer proxy that answers only the two lookup overloads, serving them from a
 * fixed map of components. The constructor finds the indexed classes that carry the Component
 * annotation, keeps those whose role is one of the requested classes, and instantiates each once.
 * Lookups then return those shared instances by role and hint. Any other container method throws
 * UnsupportedOperationException.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.codehaus.plexus.PlexusContainer;
import org.codehaus.plexus.component.annotations.Component;
import org.codehaus.plexus.component.repository.exception.ComponentLookupException;

class PlexusContainerInvocationHandler implements InvocationHandler {

    private Method lookupByRole;
    private Method lookupByRoleAndHint;
    /**
     * Keyed by role class name, a colon and the hint; e.g. IntegerSerializer is stored under
     * "com.hp.oo.sdk.plugins.commons.serialization.Serializer:java.lang.Integer". When two classes
     * share a role and hint, the last one loaded stays.
     */
    private Map<String, Object> components = new HashMap<>();

    PlexusContainerInvocationHandler(Map<String, Set<String>> annotationIndex, Class<?>... componentClasses) {
        try {
            lookupByRole = PlexusContainer.class.getMethod("lookup",
                                                           new Class<?>[] { Class.class });
            lookupByRoleAndHint = PlexusContainer.class.getMethod("lookup",
                                                                  new Class<?>[] { Class.class, String.class });

        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
        }

        Set<Class<?>> requiredClasses = new HashSet<>(Arrays.asList(componentClasses));
        Set<String> candidates = annotationIndex.get(Component.class.getName());
        try {
            for (String candidate : candidates) {
                Class<?> candidateClass = Class.forName(candidate);
                Component annotation = candidateClass.getAnnotation(Component.class);
                // Components with other roles are skipped; each one kept needs a no-argument
                // constructor.
                if (requiredClasses.contains(annotation.role())) {
                    components.put(annotation.role().getName() + ":" + annotation.hint(), candidateClass.newInstance());
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Methods are compared with equals against those found in the constructor, so only these
        // exact signatures are served.
        if (lookupByRole.equals(method)) {
            return lookup((Class<?>) args[0]);
        }
        if (lookupByRoleAndHint.equals(method)) {
            return lookup((Class<?>) args[0], (String) args[1]);
        }
        throw new UnsupportedOperationException(method.toString());
    }

    private <T> T lookup(Class<T> role) throws ComponentLookupException {
        // The role-only lookup uses an empty hint, so it finds only components stored under the
        // role name followed by a colon.
        return lookup(role, "");
    }

    private <T> T lookup(Class<T> role, String hint) throws ComponentLookupException {
        String key = role.getName() + ":" + hint;
        T component;
        if ((component = (T) components.get(key)) != null) {
            return component;
        } else {
            // Callers rely on this checked exception to fall back when nothing is registered.
            throw new ComponentLookupException("Component not found",
                                               role.getName(),
                                               hint);
        }
    }
}
