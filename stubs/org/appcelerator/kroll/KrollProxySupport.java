/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * What a Rhino Proxy holds: the Java side of a script object.
 */
package org.appcelerator.kroll;

public interface KrollProxySupport
{
}
