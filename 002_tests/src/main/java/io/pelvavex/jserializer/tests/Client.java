/*
 * Sample class whose private fields hold a string, a number and a string array.
 */
package io.pelvavex.jserializer.tests;

public class Client {

    private String name = "Maria";
    private int age = 30;
    private String[] phones = {"5551234", "5555678"};

}
