/*
 * Prepares an Action-annotated method for execution and turns its return value into a string map.
 * getActionExecution loads the annotation index and sets up serialization. It then finds the
 * method by action name through ActionHandler, using a per-instance cache, creates a new instance
 * of the declaring class and asks the subclass for the arguments. convertResult later serializes
 * the result. The index, cache and serializer live in fields shared across calls, and the index
 * must be ready before the serializer is built from it.
 */
package com.hp.oo.sdk.plugins.commons;

import com.hp.oo.sdk.content.plugin.ActionExecution;
import com.hp.oo.sdk.plugins.abstracts.BaseActionPlugin;
import com.hp.oo.sdk.plugins.commons.serialization.SerializationUtil;
import com.hp.oo.sdk.plugins.commons.serialization.SerializationUtilImpl;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.codehaus.plexus.PlexusContainer;
import org.codehaus.plexus.component.repository.exception.ComponentLookupException;

public abstract class AbstractAnnotatedActionPlugin extends BaseActionPlugin {

    private Map<String, Set<String>> annotationIndex;
    private Map<String, Method> methodsCache = new HashMap<>();
    private SerializationUtil serializationUtil;
    private ActionHandler actionHandler = new ActionHandler();

    @Override
    protected ActionExecution getActionExecution(String action,
                                                 Map<?, ?> context,
                                                 Map<String, ?> sessionInfo) {
        // Order matters: initConverters may build SerializationUtilImpl from annotationIndex,
        // which must already be set.
        initAnnotationIndex();
        initConverters();
        // The entry is taken out of the context before resolveActionArguments reads it, so
        // subclasses never see it.
        context.remove("INTERNAL_OO_ACTION_REGISTRY_MAP");
        Method method = resolveActionMethod(action);
        // A new action object is created on every call.
        final Object instance = resolveActionInstance(method);
        final Object[] args = resolveActionArguments(method, context, sessionInfo);
        return new ActionExecution() {

            @Override
            public Object getInstance() {
                return instance;
            }

            @Override
            public Method getMethod() {
                return method;
            }

            @Override
            public Object[] getArguments() {
                return args;
            }
        };
    }

    protected abstract Object[] resolveActionArguments(Method method,
                                                       Map<?, ?> context,
                                                       Map<String, ?> sessionInfo);

    protected abstract PlexusContainer getPlexusContainer();

    private void initAnnotationIndex() {
        if (annotationIndex == null) {
            annotationIndex = actionHandler.getAnnotationIndex();
        }
    }

    private void initConverters() {
        if (serializationUtil == null) {
            try {
                // Without a Plexus container, the serializer builds its own lookup from the
                // scanned Component annotations; otherwise the container supplies it.
                if (getPlexusContainer() == null) {
                    serializationUtil = new SerializationUtilImpl(annotationIndex);
                } else {
                    serializationUtil = getPlexusContainer().lookup(SerializationUtil.class);
                }
            } catch (ComponentLookupException ex) {
                throw new RuntimeException("Failed to initialize serialization", ex);
            }

        }
    }

    private Method resolveActionMethod(String actionName) {
        // Only successful lookups are cached; an unknown name throws from resolveMethod every time
        // it is asked for.
        Method method = methodsCache.get(actionName);
        if (method == null) {
            method = actionHandler.resolveMethod(annotationIndex, actionName);
            methodsCache.put(actionName, method);
        }
        return method;
    }

    private Object resolveActionInstance(Method actionMethod) {
        try {
            // The declaring class needs an accessible no-argument constructor; any failure is
            // wrapped.
            return actionMethod.getDeclaringClass().newInstance();
        } catch (Exception ex) {
            throw new RuntimeException("Failed to create action instance", ex);
        }
    }

    @Override
    protected Map<String, String> convertResult(Object result, ActionExecution execution, Map<?, ?> sessionInfo) {
        Object obj = serializationUtil.serialize(result);
        Map<String, String> map;
        // A Map result, such as a HashMap serialized entry by entry, is used as the output
        // directly.
        if (obj instanceof Map) {
            map = (Map<String, String>) obj;
        } else {
            map = new HashMap<>();
            // Any other non-null result is stored under one key, e.g. Integer 5 gives
            // {singleResultKey=5}; a null result gives an empty map.
            if (obj != null) {
                map.put("singleResultKey", obj.toString());
            }
        }
        Map<String, Object> sessionMap = (Map<String, Object>) sessionInfo.get("session.context");
        Map<String, Object> globalSessionMap = (Map<String, Object>) sessionInfo.get("global.session.context");
        // The flag is set when either session context map is present and non-empty.
        if ( (sessionMap != null && !sessionMap.isEmpty()) || (globalSessionMap != null && !globalSessionMap.isEmpty())) {
            map.put("SESSION_ON", Boolean.TRUE.toString());
        }
        return map;
    }

    public SerializationUtil getSerializationUtil() {
        return serializationUtil;
    }
}
