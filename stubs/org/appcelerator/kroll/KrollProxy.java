/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * The Java side of a script object.
 */
package org.appcelerator.kroll;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport
{
	/** Creates the proxy of the given class for a new script object. */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject, Object[] args, String creationUrl)
	{
		try {
			return proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
