/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * A script object of Titanium's Rhino runtime. A prototype class's singleton holds the methods;
 * each object made by its constructor holds the Java proxy that those methods call.
 */
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

public abstract class Proxy extends IdScriptableObject
{
	protected boolean isModule;
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	/** The chain of the stand-in's prototypes has no toString, so a proxy names its class itself. */
	@Override
	public Object getDefaultValue(Class<?> typeHint)
	{
		return "[object " + getClassName() + "]";
	}

	protected abstract Class<? extends Proxy> getParent();

	protected abstract int getMaxPrototypeId();

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	/** Makes a new object of this prototype's class with its Java proxy. */
	protected Object jsConstructor(Scriptable scope, Object[] args)
	{
		try {
			Proxy object = getClass().getDeclaredConstructor().newInstance();
			object.setParentScope(scope);
			object.proxy = object.createProxy(null, args);
			return object;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
