/*
 * Runs the packaged app end to end under Robolectric, then hosts scripts for the push tests. start
 * sets up BasenetActivity, which also creates the application. It prints the app info, external
 * modules, module infos and the size of app.js, then runs the script property if it is set,
 * printing the result or the RhinoException message. runScript is static and self-contained: each
 * call gets a new context, scope and module, and always disposes the bindings and exits the
 * context, so nothing carries into the next call.
 */
package org.appcelerator.kroll.runtime.rhino;

import nl.quarevia.mobile.BasenetActivity;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.velladex.push.velladexGeneratedBindings;

/**
 * Starts BaseNet under Robolectric as Android starts it from its manifest and prints what it
 * started. Then it plays the part of Titanium's Rhino runtime for the push module: the script
 * given by -Dscript runs with com.velladex.push.C2dmModule bound as push.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		TiApplication app = (TiApplication) Robolectric.buildActivity(BasenetActivity.class).setup().get().getApplication();
		ITiAppInfo info = app.getAppInfo();
		System.out.println("app: id " + info.getId() + ", name " + info.getName() + ", version " + info.getVersion() + ", deploy type " + info.getDeployType());
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		System.out.println("external modules: " + runtime.getExternalModules().keySet());
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfos()) {
			System.out.println("module info: " + module.getId() + " " + module.getVersion() + " (" + module.getName() + ")");
		}
		System.out.println("app.js: " + runtime.getSource("app://app.js").length() + " chars read");
		String script = System.getProperty("script");
		if (script != null) {
			try {
				// Context.toString gives Rhino's string form, so an undefined result prints as
				// undefined.
				System.out.println("script result: " + Context.toString(runScript(script)));
			} catch (RhinoException e) {
				System.out.println("script error: " + e.getMessage());
			}
		}
	}

	/** Runs a script in a new scope with the push module bound as push. */
	public static Object runScript(String script) throws Exception
	{
		Context cx = Context.enter();
		try {
			ScriptableObject scope = cx.initStandardObjects();
			// getExternalBinding below reads a map that only addExternalBinding fills, so the
			// bindings must be set up first.
			velladexGeneratedBindings.init();
			// The first instance of the bound class becomes the shared prototype.
			Proxy prototype = KrollBindings.getExternalBinding("com.velladex.push.C2dmModule").getDeclaredConstructor().newInstance();
			prototype.setParentScope(scope);
			// This makes the prototype's ids up to the maximum live, so its methods become
			// callable properties.
			prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
			// push is a new object from jsConstructor, not the prototype, because only such
			// objects carry the Java module that the methods call.
			ScriptableObject.putProperty(scope, "push", prototype.jsConstructor(scope, new Object[0]));
			return cx.evaluateString(scope, script, "script", 1, null);
		} finally {
			// Runs even when the script throws, dropping the prototype singletons so the next call
			// starts afresh.
			KrollGeneratedBindings.dispose();
			Context.exit();
		}
	}
}
