/*
 * Wraps any value and renders it as JSON, choosing the form by runtime type. Strings are quoted,
 * numbers and booleans are printed as they are, collections and arrays go through JsonArray, and
 * anything else goes through JsonObject. The value field is package-visible so that JsonObject.to
 * can read the raw value back.
 */
package io.pelvavex.jserializer.json;

import java.lang.reflect.Array;
import java.util.Collection;

public class JsonValue implements JsonData
{
	Object value;

	public JsonValue(Object value)
	{
		this.value = value;
	}

	/**
	 * @return a {@link JsonObject} of a Map's entries, or of any other object's fields
	 */
	public JsonObject asJsonObject()
	{
		return new JsonObject(value);
	}

	@Override
	public String toString()
	{
		if(value == null) return "null";
		// Backslashes are escaped first so the backslashes added before quotes are not doubled
		// again: a"b\ becomes "a\"b\\".
		if(value instanceof String) return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		if(value instanceof Number || value instanceof Boolean) return value.toString();
		if(value instanceof Collection) return new JsonArray(((Collection<?>) value).toArray()).toString();
		// Maps reach this branch too, and JsonObject reads their entries.
		if(!value.getClass().isArray()) return asJsonObject().toString();
		JsonArray array = new JsonArray();
		// Array.get boxes primitive elements, so int[] {1, 2} adds 1 and 2 one at a time.
		for(int index = 0; index < Array.getLength(value); index++)
		{
			array.addValue(Array.get(value, index));
		}
		return array.toString();
	}
}
