package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for AppLovin's MAX SDK (an ad service, not rebuilt): initializeSdk calls back at once. */
public class AppLovinSdk
{
    /** The application whose SDK has been initialized; a new one starts without. */
    private static Context initialized = null;
    private final Context application;

    public interface SdkInitializationListener { void onSdkInitialized(AppLovinSdkConfiguration config); }

    private AppLovinSdk(Context context) { application = context.getApplicationContext(); }

    /**
     * Builds a new object on each call, unlike the SDK's shared instance; isInitialized still
     * agrees across these objects through the static field.
     */
    public static AppLovinSdk getInstance(Context context) { return new AppLovinSdk(context); }

    public static void initializeSdk(Context context, SdkInitializationListener listener)
    {
        Log.d("AppLovinSdk", "initializeSdk");
        initialized = context.getApplicationContext();
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public void setMediationProvider(String provider) { Log.d("AppLovinSdk", "setMediationProvider " + provider); }

    public boolean isInitialized() { return application == initialized; }
}
