/*
 * Drives the push module through Start.runScript as a script would, checking the intents it sends
 * and the id it reads back. Robolectric records started services instead of running them, so tests
 * pull them off in order with getNextStartedService. reply plays the push service: it broadcasts a
 * REGISTRATION intent, lets the manifest's receiver forward it, and runs GCMIntentService by hand.
 * Each runScript builds a fresh scope and module, so only shared preferences carry the id from one
 * script to the next.
 */
package com.velladex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.kroll.runtime.rhino.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.RhinoException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import android.content.Intent;
import android.os.Looper;

/** The push module as a script holds it, and the push service's replies. */
@RunWith(RobolectricTestRunner.class)
public class C2dmModuleTest
{
	/**
	 * The shadow application queues every startService call, oldest first.
	 */
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	@Test
	public void scriptRegistersSender() throws Exception
	{
		assertEquals("4711", Start.runScript("push.registerVelladex({senderId: '4711'}); push.getSenderId()"));
		Intent register = app.getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTER", register.getAction());
		assertEquals("com.google.android.gsf", register.getPackage());
		assertEquals("4711", register.getStringExtra("sender"));
		assertNotNull(register.getParcelableExtra("app"));
		// Both a missing argument and a misspelt function name surface from the script layer as
		// RhinoException.
		assertScriptError("push.registerVelladex()", "Expected 1 but got 0");
		assertScriptError("push.unregistor()", "Cannot find function unregistor");
	}

	@Test
	public void registrationReplyKeepsId() throws Exception
	{
		Start.runScript("push.registerVelladex({senderId: '4711'})");
		// The REGISTER intent is drained here so that reply finds the receiver's forwarded intent
		// next, not this one.
		app.getNextStartedService();
		reply("registration_id", "X");
		assertEquals("X", Start.runScript("push.getRegistrationId()"));
		Start.runScript("push.unregister()");
		assertEquals("com.google.android.c2dm.intent.UNREGISTER", app.getNextStartedService().getAction());
		// The unregistered reply removes the stored id, so the script sees null again.
		reply("unregistered", "nl.quarevia.mobile");
		assertNull(Start.runScript("push.getRegistrationId()"));
		// An error reply only logs, so the id stays null rather than coming back.
		reply("error", "SERVICE_NOT_AVAILABLE");
		assertNull(Start.runScript("push.getRegistrationId()"));
	}

	/** Plays the push service: its reply goes through the manifest's receiver to the service. */
	private void reply(String key, String value)
	{
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION")
			.addCategory("nl.quarevia.mobile").putExtra(key, value));
		// Broadcasts are delivered on the main looper; idling it runs the receiver, which starts
		// the service.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = app.getNextStartedService();
		assertEquals(CommonUtilities.CLASS_INTENT_SERVICE, started.getComponent().getClassName());
		// Started services do not run by themselves here, so the service is built and handed the
		// forwarded intent directly.
		Robolectric.buildIntentService(GCMIntentService.class, started).create().handleIntent();
	}

	private static void assertScriptError(String script, String message) throws Exception
	{
		try {
			Start.runScript(script);
			fail(script);
		} catch (RhinoException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}
}
