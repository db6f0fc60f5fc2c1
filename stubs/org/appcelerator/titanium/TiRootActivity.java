/*
 * Stand-in for Titanium's SDK, written from how this project calls it.
 * The launch activity: it lets the app verify its modules and hands app.js to the runtime.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset("app.js"), "app://app.js");
	}
}
