/*
 * Entry point that turns any object into JSON text by wrapping it in a JsonValue.
 */
package io.pelvavex.jserializer;

import io.pelvavex.jserializer.json.JsonValue;

public class JSerializer
{
	public static JSerializer json()
	{
		return new JSerializer();
	}

	public String serialize(Object object)
	{
		return new JsonValue(object).toString();
	}
}
