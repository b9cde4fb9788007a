/*
 * Tests field serialization order, escaping and nesting, array printing, and building instances
 * from maps and objects.
 */
package io.pelvavex.jserializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.pelvavex.jserializer.json.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JSerializerTest {

    public static class Sample {
        /**
         * This static field must be left out of the expected output.
         */
        static int skipped = 1;
        private String text = "a\"b\\";
        int number = 2;
        boolean flag = true;
        Object none;
        int[] numbers = {1, 2};
        List<Object> list = List.of("x", Map.of("k", 3.5));
    }

    @Test
    public void serializesFieldsInOrderAndNestsValues() {
        assertEquals("{\"text\":\"a\\\"b\\\\\",\"number\":2,\"flag\":true,\"none\":null,\"numbers\":[1,2],\"list\":[\"x\",{\"k\":3.5}]}", JSerializer.json().serialize(new Sample()));
    }

    @Test
    public void printsArraysWithCommasBetweenElements() {
        assertEquals("[1,\"a\"]", new JsonArray(new Object[] {1, "a"}).toString());
        assertEquals("[]", new JsonArray(new ArrayList<Object>()).toString());
    }

    @Test
    public void buildsInstancesFromMapsAndObjects() {
        Sample source = new Sample();
        source.number = 7;
        // The Map sets only number, so text keeps its initializer value, while source is copied
        // field by field and carries number 7.
        Sample[] samples = new JsonArray(new Object[] {Map.of("number", 5), source}).to(Sample.class);
        assertEquals(5, samples[0].number);
        assertEquals("a\"b\\", samples[0].text);
        assertEquals(7, samples[1].number);
        // Converting a plain String element into a Sample is expected to fail with some
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> new JsonArray(new Object[] {"text"}).to(Sample.class));
    }
}
