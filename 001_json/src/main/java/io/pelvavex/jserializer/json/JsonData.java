/*
 * Empty marker interface that JsonObject and JsonValue both implement.
 */
package io.pelvavex.jserializer.json;

public interface JsonData
{
}
