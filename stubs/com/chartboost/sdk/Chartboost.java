package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

import com.chartboost.sdk.privacy.model.DataUseConsent;

/** Stand-in for Chartboost's SDK: logs each consent it is given. */
public class Chartboost
{
    public static void addDataUseConsent(Context context, DataUseConsent consent) { Log.d("Chartboost", "addDataUseConsent " + consent); }
}
