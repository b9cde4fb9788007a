package io.pelvavex.jserializer.json;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class JsonArray implements JsonStructure, JsonData 
{
	/**
	 * Store a List of {@link JsonValue} objects. <br/><br/>
	 * If this is a Json Array, its {@link JsonValue}'s objects DOESN'T HAS A KEY associated with it, like below:<br/>
	 * {"foo",... "bar", 90.0, ... [1, 3], {} }
	 */
	private List<JsonValue> values = new LinkedList<JsonValue>();

	/**
	 * Empty {@link JsonArray}
	 */
	public JsonArray() {}
	
	/**
	 * Construct a JsonArray instance from objects
	 * @param values ...values
	 */
	public JsonArray(Object[] values) 
	{
		fromIterable(Arrays.asList(values));
	}
	
	/**
	 * Construct a JsonArray instance from a collection
	 * @param values a collection containing values
	 */
	public JsonArray(Collection<Object> values)
	{
		fromIterable(values);
	}
	
	private void fromIterable(Iterable<Object> iterable)
	{
		for(Object object : iterable) 
		{
			values.add(new JsonValue(object));
		}
	}
	
	public <T> T[] to(Class<? extends T> type)
	{
		// The cast holds because Array.newInstance builds an array whose runtime component type is
		// the given type.
		@SuppressWarnings("unchecked")
		T[] objectInstances = (T[]) Array.newInstance(type, values.size());
		
		System.out.println("O type do array é: " + type.getSimpleName());
		int index = 0;
		for (JsonValue value : values) 
		{
			System.out.println(value.toString());
			// Every element is read through asJsonObject, so this expects the array to hold JSON
			// objects; the result keeps the list's order and length.
			objectInstances[index] = value.asJsonObject().to(type);
			index++;
		}
		
		return objectInstances;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		
		builder.append("[");
		
		int current = 0; 
		int size = this.values.size();
		for(JsonValue jsonValue : values) 
		{
			builder.append(jsonValue.toString());
			// Commas go only between elements, so three values print as [a,b,c] and an empty array
			// prints as [].
			if(current < size - 1) builder.append(",");
			current++;
		}
		
		builder.append("]");
		
		return builder.toString();		
	}
	
	/**
	 * Wraps the given value in a {@link JsonValue} and appends it to this array
	 * @param value the value to add
	 */
	void addValue(Object value) 
	{
		values.add(new JsonValue(value));		
	}

	public List<JsonValue> getValues() {
		// Returns the backing list itself, so changes to it change this array.
		return values;
	}
}
