package com.vungle.ads;

import android.util.Log;

/** Stand-in for Vungle's privacy settings: logs each value it is given. */
public class VunglePrivacySettings
{
    public static void setGDPRStatus(boolean consent, String version) { Log.d("VunglePrivacySettings", "setGDPRStatus " + consent + " " + version); }
    public static void setCCPAStatus(boolean optIn) { Log.d("VunglePrivacySettings", "setCCPAStatus " + optIn); }
}
