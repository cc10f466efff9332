/*
 * Runs ExampleActions methods through ExampleActionPlugin.execute and checks the string map it
 * returns: map results convert entry by entry, a single non-map result lands under
 * singleResultKey, and SESSION_ON is expected to be true when session.context or
 * global.session.context has entries. One test hands in a live Plexus container and checks that
 * its SerializationUtil is the one used; another rejects an unknown action name.
 */
package com.hp.oo.sdk.plugins.commons;

import com.hp.oo.sdk.plugins.commons.example.ExampleActionPlugin;
import com.hp.oo.sdk.plugins.commons.serialization.SerializationUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.plexus.DefaultPlexusContainer;
import org.codehaus.plexus.PlexusContainer;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class AnnotatedActionPluginTest {

    /**
     * Takes inputs as alternating name and value strings; an odd count throws
     * ArrayIndexOutOfBoundsException on inputs[i + 1]. Values stay strings here, leaving type
     * conversion to the plugin.
     */
    private static Map<String, String> run(ExampleActionPlugin plugin, String action, Map<String, ?> sessionInfo,
                                           String... inputs) throws Exception {
        Map<String, String> context = new HashMap<>();
        for (int i = 0; i < inputs.length; i += 2) {
            context.put(inputs[i], inputs[i + 1]);
        }
        return plugin.execute(action, context, sessionInfo);
    }

    @Test
    public void runsActionByNameAndReturnsMapResultAsStrings() throws Exception {
        Map<String, Object> sessionInfo = new HashMap<>();
        sessionInfo.put("session.context", Collections.singletonMap("user", "ann"));

        // times "2" becomes int 2, so the greeting repeats twice, and the returned Integer 2 comes
        // back as "2".
        Map<String, String> result = run(new ExampleActionPlugin(), "Greet", sessionInfo, "name", "Ann", "times", "2");

        Map<String, String> expected = new HashMap<>();
        expected.put("greeting", "Hello Ann!Hello Ann!");
        expected.put("times", "2");
        expected.put("SESSION_ON", "true");
        assertEquals(expected, result);
    }

    @Test
    public void returnsSingleResultUnderSingleResultKeyWithoutSession() throws Exception {
        Map<String, Object> sessionInfo = new HashMap<>();
        // An empty session context is expected to add no SESSION_ON entry.
        sessionInfo.put("session.context", new HashMap<>());

        Map<String, String> result = run(new ExampleActionPlugin(), "add", sessionInfo, "a", "1.5", "b", "2");

        // 1.5 + 2.0 = 3.5, returned as a Double rather than a map.
        assertEquals(Collections.singletonMap("singleResultKey", "3.5"), result);
    }

    @Test
    public void globalSessionContextAloneTurnsSessionOn() throws Exception {
        Map<String, Object> sessionInfo = new HashMap<>();
        sessionInfo.put("session.context", new HashMap<>());
        sessionInfo.put("global.session.context", Collections.singletonMap("user", "ann"));

        Map<String, String> result = run(new ExampleActionPlugin(), "add", sessionInfo, "a", "1", "b", "2");

        assertEquals("true", result.get("SESSION_ON"));
    }

    @Test
    public void convertsThroughTheSerializationUtilOfAHandedInContainer() throws Exception {
        final PlexusContainer container = new DefaultPlexusContainer();
        // Replaces the null container of ExampleActionPlugin with a real one.
        ExampleActionPlugin plugin = new ExampleActionPlugin() {
            @Override
            protected PlexusContainer getPlexusContainer() {
                return container;
            }
        };

        Map<String, String> result = run(plugin, "add", new HashMap<String, Object>(), "a", "1", "b", "0.25");

        assertEquals(Collections.singletonMap("singleResultKey", "1.25"), result);
        // assertSame proves the plugin took the container's SerializationUtil component instead of
        // building its own.
        assertSame(container.lookup(SerializationUtil.class), plugin.getSerializationUtil());
        container.dispose();
    }

    @Test
    public void unknownActionIsRejected() throws Exception {
        try {
            // No inputs are given, since the action name itself is expected to be rejected.
            run(new ExampleActionPlugin(), "missing", new HashMap<String, Object>());
            fail();
        } catch (IllegalArgumentException ex) {
            assertEquals("Action [missing] wasn't found", ex.getMessage());
        }
    }
}
