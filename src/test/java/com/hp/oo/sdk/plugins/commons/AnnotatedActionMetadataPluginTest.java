/*
 * Checks the action metadata that the annotation-based metadata plugin reports through its empty
 * ExampleMetadataPlugin subclass, with expected values taken from the annotations in
 * ExampleActions. The tests cover one action looked up by name, every action for a null or empty
 * name, and an unknown name; each builds its own plugin, so no state carries between them.
 */
package com.hp.oo.sdk.plugins.commons;

import com.hp.oo.sdk.content.plugin.ActionMetadata.OOActionInput;
import com.hp.oo.sdk.content.plugin.ActionMetadata.OOActionMetadata;
import com.hp.oo.sdk.plugins.commons.example.ExampleMetadataPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AnnotatedActionMetadataPluginTest {

    @Test
    public void describesOneActionByName() {
        List<OOActionMetadata> metadata = new ExampleMetadataPlugin().getMetadata("Greet");

        assertEquals(1, metadata.size());
        OOActionMetadata greet = metadata.get(0);
        assertEquals("Greet", greet.name);
        assertEquals("Greets a person", greet.description);
        List<String> inputs = new ArrayList<>();
        for (OOActionInput input : greet.inputs) {
            // Flattening each input to name:description:required:encrypted lets one assertion
            // check both the order and all four fields.
            inputs.add(input.name + ":" + input.description + ":" + input.required + ":" + input.encrypted);
        }
        // times has an empty description and required false from the @Param defaults; the
        // SessionParam parameter is expected not to appear as an input.
        assertEquals(Arrays.asList("name:Who to greet:true:false", "times::false:false"), inputs);
        assertEquals("greeting", greet.outputs.get(0).name);
        assertEquals("The greeting", greet.outputs.get(0).description);
        assertEquals(2, greet.outputs.size());
        assertEquals("success", greet.responses.get(0).text);
        assertEquals("ALWAYS_MATCH", greet.responses.get(0).matchType);
        assertTrue(greet.responses.get(0).isDefault);
        assertTrue(greet.responses.get(1).isOnFail);
    }

    @Test
    public void describesAllActionsForNoName() {
        for (String noName : new String[] { null, "" }) {
            HashSet<String> names = new HashSet<>();
            for (OOActionMetadata action : new ExampleMetadataPlugin().getMetadata(noName)) {
                names.add(action.name);
            }
            // add declares no name, so its method name is expected as the action name.
            assertEquals(new HashSet<>(Arrays.asList("Greet", "add")), names);
        }
    }

    @Test
    public void unknownActionIsRejected() {
        try {
            new ExampleMetadataPlugin().getMetadata("missing");
            fail();
        } catch (IllegalArgumentException ex) {
            // The exact message is compared, so rewording it in the plugin breaks this test.
            assertEquals("Action [missing] wasn't found", ex.getMessage());
        }
    }
}
