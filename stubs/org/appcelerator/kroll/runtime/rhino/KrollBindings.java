/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * Maps a module's Java class name to its Rhino prototype class.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

public class KrollBindings
{
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String javaClassName, Class<? extends Proxy> bindingClass)
	{
		externalBindings.put(javaClassName, bindingClass);
	}

	public static Class<? extends Proxy> getExternalBinding(String javaClassName)
	{
		return externalBindings.get(javaClassName);
	}
}
