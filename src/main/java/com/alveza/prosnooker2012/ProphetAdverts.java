/*
 * Prophet calls the lifecycle methods and onBackPressed, where true means the adverts took the
 * back key, and the engine calls the rest. Outcomes go back to the engine through ProphetNative's
 * setters, not through return values.
 */
package com.alveza.prosnooker2012;

/** The adverts that the native engine drives; it sets the flags before init(). */
public abstract class ProphetAdverts
{
    public boolean isEEA = false;
    public boolean isUSA = false;
    public boolean personalizedAds = false;

    public abstract void init();

    public abstract void initBanners();
    public abstract void releaseBanners();
    public abstract void setBannerVisibility(boolean visible);
    public abstract void loadBanner();

    public abstract void loadInterstitial();
    public abstract void presentInterstitial();
    public abstract void loadRewarded();
    public abstract void presentRewarded();

    public abstract boolean onBackPressed();
    public abstract void onDestroy();
    public abstract void onPause();
    public abstract void onResume();
    public abstract void onStart();
    public abstract void onStop();
}
