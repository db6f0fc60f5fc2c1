/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 */
package org.appcelerator.kroll.common;

public class TiConfig
{
	/** Debug logging is off, as in a production build. */
	public static final boolean LOGD = false;
}
