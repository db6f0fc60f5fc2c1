/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * The Rhino base of module prototypes. The stand-in's base has no script methods of its own, so
 * the chain of a module's prototype ends at the module's own prototype.
 */
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

public abstract class KrollModulePrototype extends Proxy
{
	public static KrollModulePrototype getProxyPrototype()
	{
		return null;
	}
}
