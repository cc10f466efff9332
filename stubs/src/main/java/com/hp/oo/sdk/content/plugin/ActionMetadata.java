// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.content.plugin;

import java.util.List;

/** What OO is told of an action, as plain values. */
public class ActionMetadata {

    public static class OOActionMetadata {
        public final String name;
        public final String description;
        public final List<OOActionInput> inputs;
        public final List<OOActionOutput> outputs;
        public final List<OOActionResponse> responses;

        public OOActionMetadata(String name, String description, List<OOActionInput> inputs,
                                List<OOActionOutput> outputs, List<OOActionResponse> responses) {
            this.name = name;
            this.description = description;
            this.inputs = inputs;
            this.outputs = outputs;
            this.responses = responses;
        }
    }

    public static class OOActionInput {
        public final String name;
        public final String description;
        public final boolean required;
        public final boolean encrypted;

        public OOActionInput(String name, String description, boolean required, boolean encrypted) {
            this.name = name;
            this.description = description;
            this.required = required;
            this.encrypted = encrypted;
        }
    }

    public static class OOActionOutput {
        public final String name;
        public final String description;

        public OOActionOutput(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    public static class OOActionResponse {
        public final String text;
        public final String field;
        public final String value;
        public final String description;
        public final boolean ruleDefined;
        public final boolean isDefault;
        public final String matchType;
        public final String responseType;
        public final boolean isOnFail;

        public OOActionResponse(String text, String field, String value, String description, boolean ruleDefined,
                                boolean isDefault, String matchType, String responseType, boolean isOnFail) {
            this.text = text;
            this.field = field;
            this.value = value;
            this.description = description;
            this.ruleDefined = ruleDefined;
            this.isDefault = isDefault;
            this.matchType = matchType;
            this.responseType = responseType;
            this.isOnFail = isOnFail;
        }
    }
}
