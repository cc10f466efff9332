/*
 * Two sample actions whose annotations and results the plugin tests check: Greet returns a map and
 * add returns a single Double.
 */
package com.hp.oo.sdk.plugins.commons.example;

import com.hp.oo.sdk.content.annotations.Action;
import com.hp.oo.sdk.content.annotations.Output;
import com.hp.oo.sdk.content.annotations.Param;
import com.hp.oo.sdk.content.annotations.Response;
import com.hp.oo.sdk.content.plugin.SessionParam;

import java.util.HashMap;
import java.util.Map;

public class ExampleActions {

    /**
     * The first response is the default and always matches on the greeting field; the second is
     * the on-fail response.
     */
    @Action(name = "Greet",
            description = "Greets a person",
            outputs = { @Output(value = "greeting", description = "The greeting"), @Output("times") },
            responses = { @Response(text = "success", field = "greeting", matchType = "ALWAYS_MATCH",
                                    responseType = "RESOLVED", isDefault = true),
                          @Response(text = "failure", responseType = "ERROR", isOnFail = true) })
    public Map<String, Object> greet(@Param(value = "name", description = "Who to greet", required = true) String name,
                                     @Param("times") int times,
                                     @Param("session") SessionParam session) {
        StringBuilder greeting = new StringBuilder();
        // A times value of zero or less leaves the greeting empty.
        for (int i = 0; i < times; i++) {
            greeting.append("Hello ").append(name).append('!');
        }
        Map<String, Object> result = new HashMap<>();
        result.put("greeting", greeting.toString());
        result.put("times", times);
        return result;
    }

    /**
     * No name is given, so the tests expect the method name; a missing a makes the unboxing in a +
     * b throw NullPointerException.
     */
    @Action(description = "Adds two numbers")
    public Double add(@Param(value = "a", required = true) Double a, @Param(value = "b", encrypted = true) double b) {
        return a + b;
    }
}
