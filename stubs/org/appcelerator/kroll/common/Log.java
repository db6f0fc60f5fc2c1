/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * Logs through Android's log.
 */
package org.appcelerator.kroll.common;

public class Log
{
	public static void d(String tag, String msg)
	{
		android.util.Log.d(tag, msg);
	}

	public static void e(String tag, String msg)
	{
		android.util.Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable t)
	{
		android.util.Log.e(tag, msg, t);
	}
}
