/*
 * Tests SerializationUtilImpl built from ActionHandler's annotation index: scalar strings to typed
 * values and back, classes by name, lists and maps converted element by element, other types
 * through JSON, and the rejected cases. All tests share one instance built in @BeforeClass.
 */
package com.hp.oo.sdk.plugins.commons.serialization;

import com.hp.oo.sdk.plugins.commons.ActionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SerializationUtilImplTest {

    private static SerializationUtil util;

    @BeforeClass
    public static void buildFromAnnotationIndex() throws Exception {
        util = new SerializationUtilImpl(new ActionHandler().getAnnotationIndex());
    }

    @Test
    public void convertsStringsToTypesAndBack() {
        Long value = util.deserialize(Long.class, "42");
        assertEquals(Long.valueOf(42), value);
        assertEquals("42", util.serialize(value));
        // null serializes to null, not to the text "null".
        assertNull(util.serialize(null));
    }

    @Test
    public void primitiveHintsStandBesideTheirWrappers() {
        // An int.class hint yields a boxed Integer.
        assertEquals(Integer.valueOf(7), util.deserialize(int.class, "7"));
    }

    @Test
    public void convertsClassByName() {
        assertEquals(TreeMap.class, util.deserialize(Class.class, "java.util.TreeMap"));
        // A Class serializes to its fully qualified name.
        assertEquals("java.util.TreeMap", util.serialize(TreeMap.class));
    }

    @Test
    public void containersKeepTheirTypeWithStringValues() {
        // Elements become strings, nulls stay null, and the result keeps the ArrayList class.
        Object list = util.serialize(new ArrayList<>(Arrays.asList(1, null)));
        assertEquals(ArrayList.class, list.getClass());
        assertEquals(Arrays.asList("1", null), list);

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("a", 3.5);
        map.put("b", null);
        // The TreeMap class is kept; the value 3.5 becomes "3.5" and the null value stays null.
        Object mapResult = util.serialize(map);
        assertEquals(TreeMap.class, mapResult.getClass());
        TreeMap<String, Object> expected = new TreeMap<>();
        expected.put("a", "3.5");
        expected.put("b", null);
        assertEquals(expected, mapResult);
    }

    @Test
    public void otherTypesGoThroughJson() {
        // A String array serializes to JSON array text and parses back from it.
        assertEquals("[\"a\",\"b\"]", util.serialize(new String[] { "a", "b" }));
        assertArrayEquals(new String[] { "a", "b" }, util.deserialize(String[].class, "[\"a\",\"b\"]"));
    }

    @Test
    public void textThatIsNotJsonIsRejected() {
        try {
            util.deserialize(String[].class, "not json");
            fail();
        } catch (RuntimeException ex) {
            // Only the message prefix is checked, so the text after it may change.
            assertTrue(ex.getMessage(), ex.getMessage().startsWith("Failed to create instance of class ["));
        }
    }

    @Test(expected = UnsupportedOperationException.class)
    public void containersCannotBeDeserialized() {
        // A HashMap is expected to be refused on deserialization, although maps serialize.
        util.deserialize(HashMap.class, "{}");
    }
}
