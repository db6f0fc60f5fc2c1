/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 */
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
