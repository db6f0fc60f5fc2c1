/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * Converts script values to Java: objects to HashMaps, undefined to null.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class TypeConverter
{
	public static Object jsObjectToJavaObject(Object value, Scriptable scope)
	{
		if (value instanceof Wrapper) {
			return ((Wrapper) value).unwrap();
		}
		// Arrays become maps here too; Titanium's converter turns script arrays into Java arrays.
		if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			HashMap<String, Object> map = new HashMap<>();
			for (Object id : object.getIds()) {
				String key = id.toString();
				map.put(key, jsObjectToJavaObject(ScriptableObject.getProperty(object, key), scope));
			}
			return map;
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		return value == Undefined.instance ? null : value;
	}
}
