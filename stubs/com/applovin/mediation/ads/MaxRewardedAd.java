package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** Stand-in for a MAX rewarded ad: an interstitial that rewards the user while it is shown. */
public class MaxRewardedAd extends MaxInterstitialAd
{
    private MaxRewardedAd(String adUnitId, Activity activity) { super(adUnitId, activity); }

    /**
     * Builds a new ad on each call, unlike the SDK, which returns one shared instance per ad unit
     * ID.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(adUnitId, activity); }

    @Override
    void onShown(MaxAd shown) { ((MaxRewardedAdListener) listener).onUserRewarded(shown, new MaxReward()); }
}
