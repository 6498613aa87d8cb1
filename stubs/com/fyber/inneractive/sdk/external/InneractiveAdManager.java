package com.fyber.inneractive.sdk.external;

import android.util.Log;

/** Stand-in for Fyber's ad manager: logs each value it is given. */
public class InneractiveAdManager
{
    public static void setGdprConsent(boolean consent) { Log.d("InneractiveAdManager", "setGdprConsent " + consent); }
    public static void setUSPrivacyString(String privacy) { Log.d("InneractiveAdManager", "setUSPrivacyString " + privacy); }
}
