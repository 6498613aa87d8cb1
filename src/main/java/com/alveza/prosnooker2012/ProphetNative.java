/*
 * Hands ad states, serving network names and rewards to the engine as static native calls. Under
 * Robolectric, ShadowProphetNative logs these calls instead, and that log is what ProphetTest
 * reads.
 */
package com.alveza.prosnooker2012;

/** The bridge to the game's native engine, which implements these methods. */
public class ProphetNative
{
    public static native void SetMediationState(int state);
    public static native void SetBannerState(int state);
    public static native void SetBannerNetworkName(String name);
    public static native void SetInterstitialState(int state);
    public static native void SetInterstitialNetworkName(String name);
    public static native void SetRewardedState(int state);
    public static native void SetRewardedNetworkName(String name);
    public static native void GiveUserReward();
}
