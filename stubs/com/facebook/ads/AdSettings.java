package com.facebook.ads;

import android.util.Log;

import java.util.Arrays;

/** Stand-in for Meta Audience Network's settings: logs each value it is given. */
public class AdSettings
{
    private static final String TAG = "AdSettings";

    /**
     * Logs only, while Meta's SDK keeps these options for ad requests.
     */
    public static void setDataProcessingOptions(String[] options) { Log.d(TAG, "setDataProcessingOptions " + Arrays.toString(options)); }
    public static void setDataProcessingOptions(String[] options, int country, int state) { Log.d(TAG, "setDataProcessingOptions " + Arrays.toString(options) + " " + country + " " + state); }
    public static void setMixedAudience(boolean mixed) { Log.d(TAG, "setMixedAudience " + mixed); }
}
