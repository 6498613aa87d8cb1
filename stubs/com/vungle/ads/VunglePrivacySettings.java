package com.vungle.ads;

import android.util.Log;

/** Stand-in for Vungle's privacy settings: logs each value it is given. */
public class VunglePrivacySettings
{
    private static final String TAG = "VunglePrivacySettings";

    public static void setGDPRStatus(boolean consent, String version) { Log.d(TAG, "setGDPRStatus " + consent + " " + version); }
    public static void setCCPAStatus(boolean optIn) { Log.d(TAG, "setCCPAStatus " + optIn); }
}
