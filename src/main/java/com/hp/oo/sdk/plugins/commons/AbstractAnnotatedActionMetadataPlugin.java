/*
 * Builds action metadata for the host by reflecting over classes that carry the Action annotation,
 * which it finds through a classpath annotation index. getMetadata either resolves one named
 * action through ActionHandler or walks every indexed class. For each action method, it turns the
 * Action annotation and the parameters' Param annotations into OOActionMetadata through
 * getDescription, getInputs, getOutputs and getResponses. The index is scanned on the first
 * getMetadata call and then kept in a field for later calls on the same instance.
 */
package com.hp.oo.sdk.plugins.commons;

import com.hp.oo.sdk.content.annotations.Action;
import com.hp.oo.sdk.content.annotations.Output;
import com.hp.oo.sdk.content.annotations.Param;
import com.hp.oo.sdk.content.annotations.Response;
import com.hp.oo.sdk.content.plugin.ActionMetadata.OOActionInput;
import com.hp.oo.sdk.content.plugin.ActionMetadata.OOActionMetadata;
import com.hp.oo.sdk.content.plugin.ActionMetadata.OOActionOutput;
import com.hp.oo.sdk.content.plugin.ActionMetadata.OOActionResponse;
import com.hp.oo.sdk.content.plugin.SessionParam;
import com.hp.oo.sdk.plugins.abstracts.actionMetadata.BaseActionMetadataPlugin;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractAnnotatedActionMetadataPlugin extends BaseActionMetadataPlugin{

    /**
     * Maps an annotation class name to the names of the classes that carry it; it stays null until
     * the first getMetadata call fills it.
     */
    private Map<String, Set<String>> annotationIndex;

    @Override
    public List<OOActionMetadata> getMetadata(String action) {
        // A fresh handler is made per call; it scans only while the index is still empty, and
        // otherwise just resolves names.
        ActionHandler actionHandler = new ActionHandler();
        initAnnotationIndex(actionHandler);
        List<OOActionMetadata> result = new ArrayList<>();
        // A non-empty name yields a one-element list; resolveMethod throws
        // IllegalArgumentException when no action carries that name, so no null check follows.
        if (action != null && !action.isEmpty()) {
            Method actionMethod = actionHandler.resolveMethod(annotationIndex, action);
            Action actionAnnotation = actionMethod.getAnnotation(Action.class);
            result.add(new OOActionMetadata(action,
                                            getDescription(actionAnnotation),
                                            getInputs(actionMethod),
                                            getOutputs(actionAnnotation),
                                            getResponses(actionAnnotation)));
        } else {
            // A null or empty name lists every action; class loading and reflection failures are
            // wrapped in a RuntimeException.
            try {
                Set<String> actionClasses = annotationIndex.get(Action.class.getName());
                // When no class is indexed for Action, the result stays empty instead of failing.
                if (actionClasses != null && actionClasses.size() > 0) {
                    for (String className : actionClasses) {
                        Class<?> classWithAction = this.getClass().getClassLoader().loadClass(className);
                        // getMethods returns public methods, including inherited ones, so only
                        // public action methods are listed.
                        for (Method method : classWithAction.getMethods()) {
                            Action annotation = method.getAnnotation(Action.class);
                            if (annotation != null) {
                                // The name comes from the annotation's name, then its value, then
                                // the method name.
                                result.add(new OOActionMetadata(actionHandler.resolveActionName(method, annotation),
                                                                getDescription(annotation),
                                                                getInputs(method),
                                                                getOutputs(annotation),
                                                                getResponses(annotation)));
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                throw new RuntimeException("Failed to resolve action method", ex);
            }
        }
        return result;
    }

    private void initAnnotationIndex(ActionHandler actionHandler) {
        if (annotationIndex == null) {
            annotationIndex = actionHandler.getAnnotationIndex();
        }
    }

    public List<OOActionInput> getInputs(Method actionMethod) {
        List<OOActionInput> inputs = new ArrayList<>();
        // Parameters are counted from one, so index - 1 is the position of the parameter whose
        // annotations are being read.
        int index = 0;
        for (Annotation[] annotations : actionMethod.getParameterAnnotations()) {
            index++;
            for (Annotation annotation : annotations) {
                // Parameters typed SessionParam or a subtype are left out even when marked Param;
                // e.g. run(@Param("host") String h, @Param("s") SessionParam s) gives one input,
                // "host".
                if (annotation instanceof Param && !IsSessionParam(actionMethod.getParameterTypes()[index - 1])) {
                    Param param = (Param) annotation;
                    inputs.add(new OOActionInput(param.value(),
                                                 param.description(),
                                                 param.required(),
                                                 param.encrypted()));
                }
            }
        }
        return inputs;
    }

    /**
     * @param aClass class which need to be checked
     * @return true if aClass or it's superclass is SessionParam (SessionParam is part of SDK exposed to content developer))
     */
    private boolean IsSessionParam(Class<?> aClass) {
        // isAssignableFrom is true for SessionParam itself and for any subclass or implementor; a
        // null type counts as not a session parameter.
        if (aClass != null && SessionParam.class.isAssignableFrom(aClass)) {
            return true;
        }
        return false;
    }

    public List<OOActionResponse> getResponses(Action actionAnnotation) {

        // Responses keep the order in which they are declared in the annotation.
        List<Response> responsesAnnotations = Arrays.asList(actionAnnotation.responses());
        List<OOActionResponse> resObjList = new ArrayList<>();
        for (Response res: responsesAnnotations) {
            OOActionResponse resObj = new OOActionResponse(res.text() ,res.field(),
                                                           res.value(), res.description(),
                                                           res.ruleDefined(),res.isDefault(),
                                                           res.matchType(), res.responseType(),
                                                           res.isOnFail());
            resObjList.add(resObj);
        }
        return resObjList;
    }

    public List<OOActionOutput> getOutputs(Action actionAnnotation) {
        // Each Output in the annotation becomes one output holding its value and description, in
        // declared order.
        List<Output> outputsAnnotations = Arrays.asList(actionAnnotation.outputs());
        List<OOActionOutput> outObjList = new ArrayList<>();
        for (Output out : outputsAnnotations) {
            OOActionOutput outObj = new OOActionOutput(out.value(),out.description());
            outObjList.add(outObj);
        }
        return outObjList;
    }

    public String getDescription(Action actionAnnotation) {
        return actionAnnotation.description();
    }
}
