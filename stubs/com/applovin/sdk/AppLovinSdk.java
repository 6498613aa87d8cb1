package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AppLovin's MAX SDK (an ad service, not rebuilt). One instance per application
 * context; initializeSdk marks it initialized and calls back at once.
 */
public class AppLovinSdk
{
    private static final String TAG = "AppLovinSdk";
    private static final Map<Context, AppLovinSdk> instances = new WeakHashMap<>();

    private boolean initialized = false;

    public interface SdkInitializationListener
    {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    public static synchronized AppLovinSdk getInstance(Context context)
    {
        return instances.computeIfAbsent(context.getApplicationContext(), key -> new AppLovinSdk());
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener)
    {
        Log.d(TAG, "initializeSdk");
        getInstance(context).initialized = true;
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public void setMediationProvider(String provider)
    {
        Log.d(TAG, "setMediationProvider " + provider);
    }

    public boolean isInitialized() { return initialized; }
}
