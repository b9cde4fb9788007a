/*
 * Builds a map holding a string and a one-element array, then prints what JSerializer.json()
 * produces for that map and for a new Client.
 */
package io.pelvavex.jserializer.tests;

import io.pelvavex.jserializer.JSerializer;

import java.util.HashMap;
import java.util.Map;

public class Test {

    public static void main(String[] args) {
        Map<String, Object> map = new HashMap<>();
        String[] array = new String[1];
        array[0] = "10";
        map.put("token", "asdsdjsdskldjslkdjd");
        // The map stores a String[] rather than a collection, so the printed output includes an
        // array nested inside a map.
        map.put("array", array);

        System.out.println(JSerializer.json().serialize(map));
        System.out.println(JSerializer.json().serialize(new Client()));

    }

}
