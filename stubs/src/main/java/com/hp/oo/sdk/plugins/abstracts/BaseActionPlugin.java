// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.plugins.abstracts;

import com.hp.oo.sdk.content.plugin.ActionExecution;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public abstract class BaseActionPlugin {

    /** OO's part of a run: resolve the action, invoke it and convert its result. */
    public Map<String, String> execute(String action, Map<?, ?> context, Map<String, ?> sessionInfo)
            throws IllegalAccessException, InvocationTargetException {
        ActionExecution execution = getActionExecution(action, context, sessionInfo);
        Object result = execution.getMethod().invoke(execution.getInstance(), execution.getArguments());
        return convertResult(result, execution, sessionInfo);
    }

    protected abstract ActionExecution getActionExecution(String action, Map<?, ?> context, Map<String, ?> sessionInfo);

    protected abstract Map<String, String> convertResult(Object result, ActionExecution execution, Map<?, ?> sessionInfo);
}
