package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for AppLovin's privacy settings: logs each value it is given. */
public class AppLovinPrivacySettings
{
    private static final String TAG = "AppLovinPrivacySettings";

    /**
     * Logs only, while AppLovin's SDK stores these flags.
     */
    public static void setHasUserConsent(boolean consent, Context context) { Log.d(TAG, "setHasUserConsent " + consent); }
    public static void setDoNotSell(boolean doNotSell, Context context) { Log.d(TAG, "setDoNotSell " + doNotSell); }
    public static void setIsAgeRestrictedUser(boolean restricted, Context context) { Log.d(TAG, "setIsAgeRestrictedUser " + restricted); }
}
