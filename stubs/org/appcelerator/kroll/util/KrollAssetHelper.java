/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * Reads the app's bundled scripts through the installed decrypter.
 */
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt assetCrypt)
	{
		KrollAssetHelper.assetCrypt = assetCrypt;
	}

	public static String readAsset(String path)
	{
		// No fallback to plain assets, unlike Titanium's.
		return assetCrypt.readAsset(path);
	}
}
