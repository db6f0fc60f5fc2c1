/*
 * Bridges a script's push calls to Android's push service. registerVelladex and unregister send
 * REGISTER or UNREGISTER service intents to that service's package. The reply comes back later
 * through GCMBroadcastReceiver and GCMIntentService, which store the id in private shared
 * preferences. Because getRegistrationId reads those preferences, the id changes only once a reply
 * has been handled, never when registerVelladex returns.
 */
package com.velladex.push;

import java.util.HashMap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The push module's Java proxy: it asks the device's push service, by the C2DM/GCM intents, to
 * register or unregister the app, and reads the id that GCMIntentService keeps from the reply.
 */
public class C2dmModule extends KrollModule {

    private static final String GSF_PACKAGE = "com.google.android.gsf";

    /**
     * Lives only in this module object, so getSenderId gives null until registerVelladex has run
     * on the same instance.
     */
    private String senderId;

    public void registerVelladex(HashMap options) {
        // The sender is kept before the intent is sent, even if starting the service then fails.
        senderId = (String) options.get("senderId");
        Intent intent = pushServiceIntent("com.google.android.c2dm.intent.REGISTER");
        intent.putExtra("sender", senderId);
        getContext().startService(intent);
    }

    public void unregister() {
        getContext().startService(pushServiceIntent("com.google.android.c2dm.intent.UNREGISTER"));
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * Null until the push service has replied with an id.
     */
    public String getRegistrationId() {
        // This is the same file and key that GCMIntentService writes, so the value is null again
        // after an unregistered reply removes it.
        return getContext().getSharedPreferences(CommonUtilities.PREFERENCES, Context.MODE_PRIVATE)
                .getString(CommonUtilities.PROPERTY_REGISTRATION_ID, null);
    }

    private Intent pushServiceIntent(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(GSF_PACKAGE);
        // The "app" extra tells the push service which app asks.
        intent.putExtra("app", PendingIntent.getBroadcast(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return intent;
    }

    /**
     * Everything runs on the application context, so registering does not depend on an open
     * activity.
     */
    private static Context getContext() {
        return TiApplication.getInstance();
    }
}
