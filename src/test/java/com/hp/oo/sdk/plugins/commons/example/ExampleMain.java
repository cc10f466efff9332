/*
 * Takes the action name from args[0] and inputs from the remaining arguments, then prints the
 * execute result followed by that action's serialized metadata.
 */
package com.hp.oo.sdk.plugins.commons.example;

import com.hp.oo.sdk.plugins.commons.serialization.DefaultSerializerImpl;

import java.util.HashMap;
import java.util.Map;

/** Does OO's part: runs an action with name=value inputs, then describes it. */
public class ExampleMain {

    public static void main(String[] args) throws Exception {
        Map<String, String> context = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            // Limit 2 keeps any later '=' in the value, e.g. x=a=b gives the value a=b; an
            // argument without '=' throws on input[1].
            String[] input = args[i].split("=", 2);
            context.put(input[0], input[1]);
        }
        System.out.println(new ExampleActionPlugin().execute(args[0], context, new HashMap<String, Object>()));
        System.out.println(new DefaultSerializerImpl().serialize(new ExampleMetadataPlugin().getMetadata(args[0])));
    }
}
