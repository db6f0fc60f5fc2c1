/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * Keeps the runtime that the app initialises.
 */
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	/**
	 * Ignores context and starts nothing, unlike Titanium's.
	 */
	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public abstract void runModule(String source, String filename);
}
