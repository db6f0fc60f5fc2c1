/*
 * Forwards each received broadcast, extras and all, to the intent service, which does the work on
 * its own worker thread.
 */
package com.velladex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the push service's registration replies to the module's GCM intent service.
 */
public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reusing the intent keeps its action and extras; only the target changes.
        intent.setClassName(context, CommonUtilities.CLASS_INTENT_SERVICE);
        context.startService(intent);
    }
}
