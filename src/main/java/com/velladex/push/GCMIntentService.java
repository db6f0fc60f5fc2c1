/*
 * Turns each push-service reply into a change of the stored registration id. An id reply stores
 * it, an unregistered reply deletes it, and anything else is logged and leaves the stored id as it
 * was. IntentService handles the replies one at a time on its worker thread.
 */
package com.velladex.push;

import org.appcelerator.kroll.common.Log;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Keeps the registration id from the push service's REGISTRATION replies, where C2dmModule reads
 * it.
 */
public class GCMIntentService extends IntentService {

    private static final String TAG = "GCMIntentService";

    public GCMIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences preferences = getSharedPreferences(CommonUtilities.PREFERENCES, Context.MODE_PRIVATE);
        String registrationId = intent.getStringExtra("registration_id");
        // An id wins, so a reply carrying both registration_id and unregistered stores the id.
        if (registrationId != null) {
            // commit writes synchronously, so the id is readable as soon as this method returns.
            preferences.edit().putString(CommonUtilities.PROPERTY_REGISTRATION_ID, registrationId).commit();
        } else if (intent.getStringExtra("unregistered") != null) {
            preferences.edit().remove(CommonUtilities.PROPERTY_REGISTRATION_ID).commit();
        } else {
            Log.e(TAG, "Registration failed: " + intent.getStringExtra("error"));
        }
    }
}
