/*
 * Robolectric runs these bodies in place of ProphetNative's static methods with matching
 * signatures whenever a test configures this shadow.
 */
package com.alveza.prosnooker2012;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the game's native engine: a Robolectric shadow that logs each code it is sent. */
@Implements(ProphetNative.class)
public class ShadowProphetNative
{
    private static final String TAG = "ProphetNative";

    @Implementation protected static void SetMediationState(int state) { Log.d(TAG, "SetMediationState " + state); }
    @Implementation protected static void SetBannerState(int state) { Log.d(TAG, "SetBannerState " + state); }
    @Implementation protected static void SetBannerNetworkName(String name) { Log.d(TAG, "SetBannerNetworkName " + name); }
    @Implementation protected static void SetInterstitialState(int state) { Log.d(TAG, "SetInterstitialState " + state); }
    @Implementation protected static void SetInterstitialNetworkName(String name) { Log.d(TAG, "SetInterstitialNetworkName " + name); }
    @Implementation protected static void SetRewardedState(int state) { Log.d(TAG, "SetRewardedState " + state); }
    @Implementation protected static void SetRewardedNetworkName(String name) { Log.d(TAG, "SetRewardedNetworkName " + name); }
    @Implementation protected static void GiveUserReward() { Log.d(TAG, "GiveUserReward"); }
}
