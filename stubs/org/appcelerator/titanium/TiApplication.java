/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * An Android Application that keeps the app info and stylesheet that the app sets.
 */
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	private ITiAppInfo publishedAppInfo;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	/** Publishes appInfo as the app's info. */
	protected void postAppInfo()
	{
		publishedAppInfo = appInfo;
	}

	/** Nothing is left to finish: the stand-in starts no UI or services. */
	protected void postOnCreate()
	{
	}

	/**
	 * Null until postAppInfo runs; Titanium's returns appInfo as soon as it is set.
	 */
	public ITiAppInfo getAppInfo()
	{
		return publishedAppInfo;
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
