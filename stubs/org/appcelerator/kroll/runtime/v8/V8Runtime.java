/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * Titanium's V8 engine is not here: this runtime keeps the external modules it is given and the
 * sources it is handed, bootstraps no module, runs no script and calls no native code.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();
	private final Map<String, String> sources = new LinkedHashMap<>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public Map<String, Class<? extends KrollExternalModule>> getExternalModules()
	{
		return externalModules;
	}

	@Override
	public void runModule(String source, String filename)
	{
		sources.put(filename, source);
	}

	public String getSource(String filename)
	{
		return sources.get(filename);
	}
}
