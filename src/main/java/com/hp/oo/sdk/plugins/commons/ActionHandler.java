/*
 * Finds Action-annotated methods by scanning the classpath with scannotation and matching action
 * names. getAnnotationIndex produces a map from annotation class name to the names of annotated
 * classes. resolveMethod searches that map's Action entry and uses resolveActionName to derive
 * each method's name.
 */
package com.hp.oo.sdk.plugins.commons;

import com.hp.oo.sdk.content.annotations.Action;
import com.hp.oo.sdk.plugins.commons.serialization.SerializationUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Set;

import org.codehaus.plexus.util.StringUtils;
import org.scannotation.AnnotationDB;

public class ActionHandler {

    public Map<String, Set<String>> getAnnotationIndex() {
        AnnotationDB db = new AnnotationDB();
        try {
            // With a URLClassLoader, every URL on its classpath is scanned; otherwise only the
            // code locations of this class and of SerializationUtil are scanned.
            if (this.getClass().getClassLoader() instanceof URLClassLoader) {
                db.scanArchives(((URLClassLoader) this.getClass().getClassLoader()).getURLs());
            } else {
                db.scanArchives(new URL[]{this.getClass().getProtectionDomain().getCodeSource().getLocation(),
                                SerializationUtil.class.getProtectionDomain().getCodeSource().getLocation()});
            }
            return db.getAnnotationIndex();
        } catch (IOException ex) {
            throw new RuntimeException("Failed to scan annotations", ex);
        }
    }

    public Method resolveMethod(Map<String, Set<String>> annotationIndex, String actionName) {
        // If no class is indexed for Action this is null, and the loop's NullPointerException is
        // wrapped in the RuntimeException below.
        Set<String> candidateClasses = annotationIndex.get(Action.class.getName());
        try {
            for (String candidateClassName : candidateClasses) {
                Class<?> candidateClass = this.getClass().getClassLoader().loadClass(candidateClassName);
                for (Method method : candidateClass.getMethods()) {
                    Action annotation = method.getAnnotation(Action.class);
                    if (annotation != null) {
                        String foundActionName = resolveActionName(method, annotation);
                        // When two actions share a name, the first match in the set's iteration
                        // order wins.
                        if (actionName.equals(foundActionName)) {
                            return method;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException("Failed to resolve action method", ex);
        }
        // Reached only after every candidate class was searched without a match.
        throw new IllegalArgumentException("Action [" + actionName + "] wasn't found");
    }

    public String resolveActionName(Method method, Action annotation) {
        // Precedence is name, then value, then method name: @Action(name = "x") gives "x", and an
        // annotation with both empty on a method called run gives "run".
        if (!StringUtils.isEmpty(annotation.name())) {
            return annotation.name();
        }
        if (!StringUtils.isEmpty(annotation.value())) {
            return annotation.value();
        }
        return method.getName();
    }
}
