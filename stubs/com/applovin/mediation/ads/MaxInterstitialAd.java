package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/** Stand-in for a MAX interstitial: ready from a load until it is shown. Callbacks come at once. */
public class MaxInterstitialAd
{
    private final String adUnitId;
    private final Activity activity;
    MaxAdListener listener = null;
    private MaxAd ad = null;

    public MaxInterstitialAd(String adUnitId, Activity activity)
    {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    /** An ad once the SDK has been initialized, none before. */
    static MaxAd serve(Context context)
    {
        return AppLovinSdk.getInstance(context).isInitialized() ? new MaxAd("AppLovin") : null;
    }

    /** Tells the listener at once how a load went. */
    static void report(MaxAdListener listener, String adUnitId, MaxAd ad)
    {
        if (ad != null)
            listener.onAdLoaded(ad);
        else
            listener.onAdLoadFailed(adUnitId, new MaxError());
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd()
    {
        Log.d(getClass().getSimpleName(), "loadAd " + adUnitId);
        ad = serve(activity);
        report(listener, adUnitId, ad);
    }

    public boolean isReady() { return ad != null; }

    /**
     * All three callbacks run inside showAd after ad is cleared, so isReady is already false
     * within them. The SDK calls them later, as the ad appears and closes.
     */
    public void showAd()
    {
        Log.d(getClass().getSimpleName(), "showAd");
        MaxAd shown = ad;
        ad = null;
        listener.onAdDisplayed(shown);
        onShown(shown);
        listener.onAdHidden(shown);
    }

    void onShown(MaxAd shown) { }
}
