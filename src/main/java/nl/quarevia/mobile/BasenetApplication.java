/*
 * Android application entry point that brings up the Titanium runtime in a fixed order. onCreate
 * first runs TiApplication's own setup, publishes the app metadata and sets AssetCryptImpl as the
 * asset decryptor. It then builds a V8 runtime, registers the three external module bootstraps
 * under their ids, and passes that runtime to KrollRuntime.init. After the stylesheet is set and
 * postOnCreate runs, each module's descriptive info is recorded with KrollModule.
 * verifyCustomModules is overridden with an empty body, so it checks nothing.
 */
package nl.quarevia.mobile;

import com.velladex.push.VelladexBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.cloudpush.CloudpushBootstrap;
import ti.map.MapBootstrap;

public final class BasenetApplication
	extends TiApplication
{
	private static final String TAG = "BasenetApplication";
	@Override
	public void onCreate()
	{
		super.onCreate();

		appInfo = new BasenetAppInfo(this);
		postAppInfo();


		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime v8Runtime = new V8Runtime();

		// external modules
		v8Runtime.addExternalModule("ti.cloudpush", CloudpushBootstrap.class);
		v8Runtime.addExternalModule("ti.map", MapBootstrap.class);
		v8Runtime.addExternalModule("com.velladex.push", VelladexBootstrap.class);

		KrollRuntime.init(this, v8Runtime);

		stylesheet = new ApplicationStylesheet();

		postOnCreate();



	// The module ids given here match the ids passed to addExternalModule above.
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.2.0", "ACS Push notifications for Android", "Alex Example, Sam Example, Kim Example and Lee Example", "Appcelerator Commercial License", "Copyright (c) 2012-2013 by Appcelerator, Inc."));
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.1.3", "External version of Map module to support new Google Map v2 sdk", "Chris Example", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
	KrollModule.addCustomModuleInfo(new KrollModuleInfo("velladex", "com.velladex.push", "27330267-3329-4a39-bdf9-3d0b0472f67a", "0.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2012 by Your Company"));

	}

	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{

	}

}
