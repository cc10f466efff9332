/*
 * Converts values by picking the Serializer whose hint is the value's exact class name, and falls
 * back to the JSON DefaultSerializer when none is registered. It is built either by Plexus, which
 * fills both fields, or from an annotation index, which builds a proxy container over the scanned
 * components.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;

import org.codehaus.plexus.PlexusContainer;
import org.codehaus.plexus.component.annotations.Component;
import org.codehaus.plexus.component.annotations.Requirement;
import org.codehaus.plexus.component.repository.exception.ComponentLookupException;

@Component(role = SerializationUtil.class)
public class SerializationUtilImpl implements SerializationUtil {

    @Requirement
    private PlexusContainer container;
    @Requirement
    private DefaultSerializer defaultConverter;

    public SerializationUtilImpl() {
    }

    public SerializationUtilImpl(Map<String, Set<String>> annotationIndex) throws ComponentLookupException {
        container = (PlexusContainer) Proxy.newProxyInstance(PlexusContainer.class.getClassLoader(),
                                                             new Class[] { PlexusContainer.class },
                                                             new PlexusContainerInvocationHandler(annotationIndex,
                                                                                                  DefaultSerializer.class,
                                                                                                  Serializer.class));
        // The default converter is fetched once here; if it is not found, the constructor throws.
        defaultConverter = container.lookup(DefaultSerializer.class);
    }

    @Override
    public <T> T deserialize(Class<T> clazz, Object ser) {
        try {
            return resolveConverter(clazz).deserialize(ser);
        } catch (ComponentLookupException e) {
            // Only a missing converter falls back; failures inside a converter that was found
            // propagate.
            return defaultConverter.deserialize(clazz, ser);
        }
    }

    @Override
    public Object serialize(Object deser) {
        try {
            // Lookup uses the runtime class: Integer 5 gives "5" through IntegerSerializer, while
            // a class with no registered Serializer gives a JSON string.
            return deser == null ? null : resolveConverter(deser.getClass()).serialize(deser);
        } catch (ComponentLookupException e) {
            return defaultConverter.serialize(deser);
        }
    }

    private <T> Serializer<T> resolveConverter(Class<T> clazz) throws ComponentLookupException {
        return container.lookup(Serializer.class, clazz.getName());
    }
}
