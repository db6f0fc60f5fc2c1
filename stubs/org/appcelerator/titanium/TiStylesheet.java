/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
