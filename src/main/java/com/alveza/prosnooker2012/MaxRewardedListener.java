/*
 * Relays AppLovin MAX rewarded-ad callbacks to the native layer with the same integer state codes
 * the interstitial listener uses, and also tells the native side when a reward has been earned.
 */
package com.alveza.prosnooker2012;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

class MaxRewardedListener implements MaxRewardedAdListener
{
    @Override
    public void onAdLoaded(final MaxAd ad) {
        ProphetNative.SetRewardedState(3);
        ProphetNative.SetRewardedNetworkName(ad.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        ProphetNative.SetRewardedState(4);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        ProphetNative.SetRewardedState(6);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        ProphetNative.SetRewardedState(5);
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        ProphetNative.SetRewardedState(7);
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        // Only the fact of the reward is passed on, not its amount or label, and it is separate
        // from the hidden code 7, so the native side can receive both.
        ProphetNative.GiveUserReward();
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    /**
     * Video start and completion report nothing; only the display and hide codes mark playback.
     */
    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
    }
}
