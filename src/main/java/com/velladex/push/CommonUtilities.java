package com.velladex.push;

/**
 * Constants shared by other classes in the module.
 */
public final class CommonUtilities {

    /**
     * Fully qualified class name of the GCM intent service.
     */
    public static final String CLASS_INTENT_SERVICE =
        "com.velladex.push.GCMIntentService";

}
