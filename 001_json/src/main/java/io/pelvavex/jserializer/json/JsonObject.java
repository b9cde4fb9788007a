/*
 * Holds name-to-JsonValue pairs that come either from a Map's entries or, by reflection, from an
 * object's non-static declared fields, and prints them as a JSON object. Each key and value is
 * printed through JsonValue, and JsonValue recurses back into JsonObject for nested objects. The
 * to method reverses the process: it creates an instance and copies the stored raw values into
 * fields with matching names.
 */
package io.pelvavex.jserializer.json;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonObject implements JsonStructure, JsonData
{
	/**
	 * A LinkedHashMap keeps insertion order, so the output follows the map's iteration order or
	 * the order of getDeclaredFields.
	 */
	private Map<String, JsonValue> values = new LinkedHashMap<String, JsonValue>();

	/**
	 * Reads a Map's entries, or any other object's non-static fields
	 */
	JsonObject(Object object)
	{
		if(object instanceof Map)
		{
			for(Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet())
			{
				// String.valueOf turns any key into a name, so keys 1 and "1" both become "1" and
				// the later entry overwrites the earlier one.
				values.put(String.valueOf(entry.getKey()), new JsonValue(entry.getValue()));
			}
			return;
		}
		try
		{
			// getDeclaredFields covers only the runtime class itself, so superclass fields are not
			// read.
			for(Field field : fields(object.getClass()))
			{
				values.put(field.getName(), new JsonValue(field.get(object)));
			}
		}
		catch(IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Builds a type with its no-arg constructor and sets each field from the value under its name
	 */
	public <T> T to(Class<T> type)
	{
		try
		{
			T instance = type.getDeclaredConstructor().newInstance();
			for(Field field : fields(type))
			{
				// Fields with no matching name keep their value from the constructor or
				// initializer. Stored values are assigned raw, so Map.of("number", 5) unboxes
				// Integer 5 into an int, while a mismatched type makes set throw.
				if(values.containsKey(field.getName())) field.set(instance, values.get(field.getName()).value);
			}
			return instance;
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static List<Field> fields(Class<?> type)
	{
		Field[] fields = type.getDeclaredFields();
		// Access is granted before filtering, so private fields such as Sample.text can be both
		// read and written.
		AccessibleObject.setAccessible(fields, true);
		return Arrays.stream(fields).filter(field -> !Modifier.isStatic(field.getModifiers())).toList();
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("{");
		for(Map.Entry<String, JsonValue> entry : values.entrySet())
		{
			// A length above 1 means an entry already follows the "{", so commas appear only
			// between entries.
			if(builder.length() > 1) builder.append(",");
			// Wrapping the key in a JsonValue gives it the same quoting and escaping as string
			// values.
			builder.append(new JsonValue(entry.getKey())).append(":").append(entry.getValue());
		}
		return builder.append("}").toString();
	}
}
