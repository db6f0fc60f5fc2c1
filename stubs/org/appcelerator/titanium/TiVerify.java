/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * It hands the asked range back as it is: the stand-in decrypts nothing.
 */
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
