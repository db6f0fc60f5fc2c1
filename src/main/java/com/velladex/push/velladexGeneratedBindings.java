/*
 * When init is called, maps the C2dmModule class name to C2dmModulePrototype in Kroll's external
 * Rhino bindings.
 */
package com.velladex.push;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class velladexGeneratedBindings
{
	public static void init()
	{
		KrollBindings.addExternalBinding("com.velladex.push.C2dmModule", C2dmModulePrototype.class);
	}
}
