package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for ironSource's mediation SDK: logs each call. */
public class IronSource
{
    private static final String TAG = "IronSource";

    /**
     * Logs only, while ironSource's SDK stores consent and metadata.
     */
    public static void setConsent(boolean consent) { Log.d(TAG, "setConsent " + consent); }
    public static void setMetaData(String key, String value) { Log.d(TAG, "setMetaData " + key + "=" + value); }
    public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
    public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
}
