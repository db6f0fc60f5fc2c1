/*
 * Checks what the manifest's application and launch activity set up under Robolectric: the module
 * lists given to the runtime and to KrollModule, the app info, and the scripts read through the
 * asset decrypter. Robolectric creates the application before each test, so modules and app info
 * are checked without an activity. app.js reaches the runtime only once BasenetActivity is set up.
 * The expected lengths are character counts of bundled scripts as the decrypter returns them.
 */
package nl.quarevia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.velladex.push.VelladexBootstrap;

/** The app as Android starts it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class BasenetApplicationTest
{
	/**
	 * Order counts: the runtime's module map and KrollModule's infos both keep insertion order, so
	 * lists are compared as they stand.
	 */
	private static final List<String> MODULES = Arrays.asList("ti.cloudpush", "ti.map", "com.velladex.push");

	@Test
	public void startRegistersModulesWithRuntime()
	{
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
		assertTrue(app instanceof BasenetApplication);
		assertTrue(app.getAppInfo() instanceof BasenetAppInfo);
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(MODULES, new ArrayList<>(runtime.getExternalModules().keySet()));
		assertEquals(VelladexBootstrap.class, runtime.getExternalModules().get("com.velladex.push"));
		List<String> infoIds = new ArrayList<>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			infoIds.add(info.getId());
		}
		assertEquals(MODULES, infoIds);
		// AssetCryptImpl is the installed decrypter.
		assertEquals(416, KrollAssetHelper.readAsset("windows/info.js").length());
	}

	@Test
	public void launchHandsAppJsToRuntime()
	{
		Robolectric.buildActivity(BasenetActivity.class).setup();
		assertEquals(4656, ((V8Runtime) KrollRuntime.getInstance()).getSource("app://app.js").length());
	}

	@Test
	public void appInfoIsBaseNet()
	{
		ITiAppInfo info = ((TiApplication) RuntimeEnvironment.getApplication()).getAppInfo();
		assertEquals("nl.quarevia.mobile", info.getId());
		assertEquals("BaseNet", info.getName());
		assertEquals("2.9", info.getVersion());
		assertEquals("production", info.getDeployType());
	}

	@Test
	public void bundledScriptsAreReadByPath()
	{
		AssetCryptImpl assets = new AssetCryptImpl();
		// Paths are relative to the assets root: an unbundled path or one with a leading slash
		// gives null rather than an exception.
		assertEquals(848, assets.readAsset("_app_props_.json").length());
		assertNull(assets.readAsset("windows/missing.js"));
		assertNull(assets.readAsset("/app.js"));
	}
}
