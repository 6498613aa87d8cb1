/*
 * Relays each AppLovin MAX interstitial callback to the native layer as an integer state code,
 * using the same code per event as the rewarded listener.
 */
package com.alveza.prosnooker2012;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

class MaxInterstitialListener implements MaxAdListener
{
    @Override
    public void onAdLoaded(final MaxAd ad) {
        // The network name is sent only after a successful load, right after the loaded code.
        ProphetNative.SetInterstitialState(3);
        ProphetNative.SetInterstitialNetworkName(ad.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        ProphetNative.SetInterstitialState(4);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        ProphetNative.SetInterstitialState(6);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        ProphetNative.SetInterstitialState(5);
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        ProphetNative.SetInterstitialState(7);
    }

    /**
     * Clicks leave the reported interstitial state unchanged.
     */
    @Override
    public void onAdClicked(final MaxAd ad) {
    }
}
