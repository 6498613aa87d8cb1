package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

/** Stand-in for a MAX banner view (an ad service, not rebuilt): logs each call, loads at once. */
public class MaxAdView extends FrameLayout
{
    private static final String TAG = "MaxAdView";
    private final String adUnitId;
    private MaxAdViewAdListener listener = null;

    public MaxAdView(String adUnitId, Activity activity)
    {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setExtraParameter(String key, String value) { Log.d(TAG, "setExtraParameter " + key + "=" + value); }
    public void startAutoRefresh() { Log.d(TAG, "startAutoRefresh"); }
    public void stopAutoRefresh() { Log.d(TAG, "stopAutoRefresh"); }
    public void destroy() { Log.d(TAG, "destroy"); }

    /**
     * The SDK fetches the ad over the network; here the load succeeds exactly when AppLovinSdk has
     * been initialized.
     */
    public void loadAd()
    {
        Log.d(TAG, "loadAd " + adUnitId);
        MaxInterstitialAd.report(listener, adUnitId, MaxInterstitialAd.serve(getContext()));
    }
}
