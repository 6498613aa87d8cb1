/*
 * Applies the user's privacy choices to AppLovin and to each mediated network, then starts the
 * AppLovin SDK and drives one banner, one interstitial and one rewarded ad. Every lifecycle change
 * goes to ProphetNative as an integer state code. initBanners must run before the other banner
 * calls do anything, while the full-screen ads are created on their first load and reused. Banner
 * callbacks arrive on this object itself, and the full-screen ads report through the two listeners
 * built in the constructor.
 */
package com.alveza.prosnooker2012;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.privacy.model.CCPA;
import com.chartboost.sdk.privacy.model.COPPA;
import com.chartboost.sdk.privacy.model.GDPR;
import com.facebook.ads.AdSettings;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

public class ProphetAppLovin extends ProphetAdverts implements MaxAdViewAdListener
{
    public static final boolean TEST_SUITE = false;

    /**
     * Stays null until the first loadInterstitial or loadRewarded call; presenting before that
     * reports a display failure.
     */
    public MaxInterstitialAd interstitialView = null;
    public MaxRewardedAd rewardedView = null;
    public MaxAdView bannerView = null;

    private RelativeLayout bannerLayout = null;

    public MaxInterstitialListener interstitialListener = null;
    public MaxRewardedListener rewardedListener = null;

    /**
     * One listener per full-screen ad type, attached to each ad object when it is first created.
     */
    ProphetAppLovin()
    {
        interstitialListener = new MaxInterstitialListener();
        rewardedListener = new MaxRewardedListener();
    }

    public void init()
    {
        // Mediation state is 1 from here until the SDK initialization callback sets it to 2.
        ProphetNative.SetMediationState(1);
        // EEA users get an explicit consent flag, US users a do-not-sell flag that is the inverse
        // of personalizedAds, and users in neither region get no AppLovin consent call.
        if(isEEA) {
            AppLovinPrivacySettings.setHasUserConsent(personalizedAds, Prophet.appContext);
        } else if(isUSA) {
            AppLovinPrivacySettings.setDoNotSell(!personalizedAds, Prophet.appContext);
        }
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, Prophet.appContext);

        // Setup Unity Ads data-compliance
        if(isEEA) {
            // The metadata key differs by region, but the value is personalizedAds in both cases.
            MetaData gdprMetaData = new MetaData(Prophet.appActivity);
            gdprMetaData.set("gdpr.consent", personalizedAds);
            gdprMetaData.commit();
        } else if(isUSA) {
            MetaData privacyMetaData = new MetaData(Prophet.appActivity);
            privacyMetaData.set("privacy.consent", personalizedAds);
            privacyMetaData.commit();
        }

        if(isEEA) {
            IronSource.setConsent(personalizedAds);
        } else if(isUSA) {
            // ironSource takes a string here, so do_not_sell is "false" with consent and "true"
            // without.
            if(personalizedAds)
                IronSource.setMetaData("do_not_sell", "false");
            else
                IronSource.setMetaData("do_not_sell", "true");
        }

        if(isEEA) {
            VunglePrivacySettings.setGDPRStatus(personalizedAds, "1.0.0");
        } else if(isUSA) {
            VunglePrivacySettings.setCCPAStatus(personalizedAds);
        }

        // Facebook Audience Network
        if(isUSA && !personalizedAds) {
            // The LDU option is set only for US users who declined personalized ads; everyone else
            // gets an empty options array.
            AdSettings.setDataProcessingOptions(new String[] { "LDU" }, 0, 0);
        } else {
            AdSettings.setDataProcessingOptions(new String[0]);
        }
        AdSettings.setMixedAudience(false);


        // Setup Fyber data-compliance
        try {
            // Reads the region and consent flags through Prophet.adverts; a thrown exception only
            // logs and skips the Fyber settings, so the rest of init still runs.
            if (Prophet.adverts.isEEA) {
                InneractiveAdManager.setGdprConsent(Prophet.adverts.personalizedAds);
                InneractiveAdManager.setUSPrivacyString("1---");
            } else if (Prophet.adverts.isUSA) {
                if (Prophet.adverts.personalizedAds)
                    InneractiveAdManager.setUSPrivacyString("1YNN");
                else
                    InneractiveAdManager.setUSPrivacyString("1YYN");
            } else {
                InneractiveAdManager.setUSPrivacyString("1---");
            }
        } catch(Exception exception) {
            Log.d(Prophet.TAG, "gmAdverts::init, Skipping Fyber GDPR and CCPA setup due to exception!");
        }

        // Setup Chartboost consent for GDPR and CCPA
        if(isEEA) {
            // EEA users get behavioral or non-behavioral GDPR consent and US users opt in or out
            // of sale; the COPPA entry below is added for every user.
            GDPR gdprConsent;
            if (personalizedAds)
                gdprConsent = new GDPR(GDPR.GDPR_CONSENT.BEHAVIORAL);
            else
                gdprConsent = new GDPR(GDPR.GDPR_CONSENT.NON_BEHAVIORAL);
            Chartboost.addDataUseConsent(Prophet.appContext, gdprConsent);
        } else if(isUSA){
            CCPA ccpaConsent;
            if (personalizedAds)
                ccpaConsent = new CCPA(CCPA.CCPA_CONSENT.OPT_IN_SALE);
            else
                ccpaConsent = new CCPA(CCPA.CCPA_CONSENT.OPT_OUT_SALE);
            Chartboost.addDataUseConsent(Prophet.appContext, ccpaConsent);
        }
        // COPPA - not treated as child-directed
        COPPA coppaConsent =  new COPPA(false);
        Chartboost.addDataUseConsent(Prophet.appContext, coppaConsent);

        AppLovinSdk sdk = AppLovinSdk.getInstance( Prophet.appContext );
        sdk.setMediationProvider("max");
        // Initialization is asynchronous, so init returns with mediation state still 1.
        AppLovinSdk.initializeSdk( Prophet.appContext, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration config)
            {
                // AppLovin SDK is initialized
                Log.d(Prophet.TAG, "gmAdverts::init, AppLovin SDK initialized!");
                ProphetNative.SetMediationState(2);
            }
        });
    }

    public void initBanners()
    {
        // Hidden, so that the first setBannerVisibility(true) starts its auto refresh.
        bannerView = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", Prophet.appActivity );
        bannerView.setListener( this );
        bannerView.setVisibility( View.GONE );

        // Full-width, wrap-height banner aligned to the bottom of a screen-filling layout that is
        // laid over the activity's existing content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        params.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );
        bannerLayout = new RelativeLayout( Prophet.appActivity );
        bannerLayout.addView( bannerView, params );
        Prophet.appActivity.addContentView( bannerLayout, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
        ProphetNative.SetBannerState(0);
    }

    public void releaseBanners()
    {
        if(bannerView != null)
        {
            // Detaches the banner before destroying it, then clears both references so later
            // banner calls do nothing until initBanners runs again.
            final ViewGroup viewGroup = (ViewGroup)bannerView.getParent();
            viewGroup.removeView(bannerView);

            bannerView.destroy();
            bannerView = null;
            bannerLayout = null;
        }
        ProphetNative.SetBannerState(0);
    }

    public void setBannerVisibility(boolean visible)
    {
        if(bannerView != null)
        {
            if(visible)
            {
                // Acts only when visibility actually changes, so show, show, hide starts auto
                // refresh once and stops it once.
                if (bannerView.getVisibility() != View.VISIBLE)
                {
                    bannerView.startAutoRefresh();
                    bannerView.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                if (bannerView.getVisibility() != View.GONE)
                {
                    bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    bannerView.stopAutoRefresh();
                    bannerView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void loadBanner()
    {
        if(bannerView != null)
        {
            // Loads manually with auto refresh stopped; if the banner is already visible,
            // setBannerVisibility(true) then does nothing, so refresh stays off until the banner
            // is hidden and shown again.
            ProphetNative.SetBannerState(2);
            bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            bannerView.stopAutoRefresh();
            bannerView.loadAd();
        }
    }

    public boolean onBackPressed() { return false; }
    /**
     * Only the banner is released; the full-screen ad objects are left as they are.
     */
    public void onDestroy()
    {
        releaseBanners();
    }

    public void onPause()
    {
        // Pause ironSource mediation
        IronSource.onPause(Prophet.appActivity);
    }

    public void onResume()
    {
        // Resume ironSource mediation
        IronSource.onResume(Prophet.appActivity);
    }

    public void onStart() { }
    public void onStop() { }

    // MaxAdViewAdListener
    public void onAdLoaded(final MaxAd ad)
    {
        if(bannerView != null)
        {
            // The null check means a load finishing after releaseBanners reports nothing;
            // otherwise the native side gets -1, then 3, then the network name.
            ProphetNative.SetBannerState(-1);
            ProphetNative.SetBannerState(3);
            ProphetNative.SetBannerNetworkName(ad.getNetworkName());
        }
    }

    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Failures are reported even after the banner has been released.
        ProphetNative.SetBannerState(4);
    }

    public void onAdClicked(final MaxAd ad) { }
    public void onAdExpanded(final MaxAd ad)
    {
        // Expand and collapse send the same codes the full-screen listeners use for displayed and
        // hidden.
        ProphetNative.SetBannerState(5);
    }

    public void onAdCollapsed(final MaxAd ad)
    {
        ProphetNative.SetBannerState(7);
    }

    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { }
    public void onAdDisplayed(final MaxAd ad) { }
    public void onAdHidden(final MaxAd ad) { }

    public void loadInterstitial()
    {
        // State 2 is sent on every call, before the ad object is first created.
        ProphetNative.SetInterstitialState(2);
        if ( interstitialView == null )
        {
            interstitialView = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID", Prophet.appActivity );
            interstitialView.setListener( interstitialListener );
        }

        interstitialView.loadAd();
    }

    public void presentInterstitial()
    {
        // Nothing loaded and not yet ready both report code 6, the same code as a display failure.
        if(interstitialView != null && interstitialView.isReady())
            interstitialView.showAd();
        else
            ProphetNative.SetInterstitialState(6);
    }

    public void loadRewarded()
    {
        ProphetNative.SetRewardedState(2);
        if ( rewardedView == null )
        {
            // Comes from getInstance rather than a constructor, and the listener is attached only
            // on first creation.
            rewardedView = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", Prophet.appActivity );
            rewardedView.setListener( rewardedListener );
        }

        rewardedView.loadAd();
    }

    public void presentRewarded()
    {
        // Same fallback as presentInterstitial, with the rewarded state code 6.
        if(rewardedView != null && rewardedView.isReady())
            rewardedView.showAd();
        else
            ProphetNative.SetRewardedState(6);
    }
}
