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

    /**
     * SharedPreferences file and key where the GCM intent service keeps the registration id.
     */
    public static final String PREFERENCES = "com.velladex.push";
    public static final String PROPERTY_REGISTRATION_ID = "registration_id";

}
