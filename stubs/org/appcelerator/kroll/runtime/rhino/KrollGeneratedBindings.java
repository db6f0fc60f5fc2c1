/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * Keeps the prototype classes in use, so that disposing the runtime drops their singletons.
 */
package org.appcelerator.kroll.runtime.rhino;

import java.util.LinkedHashSet;
import java.util.Set;

public class KrollGeneratedBindings
{
	private static final Set<Class<?>> usedPrototypeClasses = new LinkedHashSet<>();

	public static void registerUsedPrototypeClass(Class<?> prototypeClass)
	{
		usedPrototypeClasses.add(prototypeClass);
	}

	/** Calls each used prototype class's static dispose(). */
	public static void dispose() throws ReflectiveOperationException
	{
		for (Class<?> prototypeClass : usedPrototypeClasses) {
			prototypeClass.getMethod("dispose").invoke(null);
		}
		usedPrototypeClasses.clear();
	}
}
