package com.alveza.prosnooker2012;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The jobs of the game's Java side, through the launcher activity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class ProphetTest
{
    static final String[] CONSENT = { "AppLovinPrivacySettings", "MetaData", "IronSource", "VunglePrivacySettings",
            "AdSettings", "InneractiveAdManager", "Chartboost" };

    private Application app;
    private ActivityController<Prophet> game;
    private ProphetAdverts adverts;

    @Before
    public void launch()
    {
        app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Prophet.class.getName(), launcher.getComponent().getClassName());
        game = Robolectric.buildActivity(Prophet.class, launcher).setup();
        adverts = Prophet.adverts;
        ShadowLog.clear();
    }

    /** The messages logged under the given tags, each as "tag message", one a line. */
    static String log(String... tags)
    {
        List<String> wanted = Arrays.asList(tags);
        return ShadowLog.getLogs().stream().filter(entry -> wanted.contains(entry.tag))
                .map(entry -> entry.tag + " " + entry.msg + "\n").collect(Collectors.joining());
    }

    /** The codes the native engine received. */
    static String codes() { return log("ProphetNative"); }

    @Test
    public void startCreatesTheAdverts()
    {
        assertSame(game.get(), Prophet.appActivity);
        assertSame(app, Prophet.appContext);
        assertTrue(adverts instanceof ProphetAppLovin);
    }

    @Test
    public void lifecycleReachesTheAdverts()
    {
        game.pause().resume();
        assertEquals("IronSource onPause\nIronSource onResume\n", log("IronSource"));
        game.get().onBackPressed();
        assertTrue(game.get().isFinishing());
        ShadowLog.clear();
        game.pause().stop().destroy();
        assertEquals("ProphetNative SetBannerState 0\n", codes());
    }

    @Test
    public void initAppliesEeaConsentThenStartsTheSdk()
    {
        adverts.isEEA = true;
        adverts.personalizedAds = true;
        adverts.init();
        assertEquals("""
                ProphetNative SetMediationState 1
                AppLovinPrivacySettings setHasUserConsent true
                AppLovinPrivacySettings setIsAgeRestrictedUser false
                MetaData set gdpr.consent=true
                MetaData commit
                IronSource setConsent true
                VunglePrivacySettings setGDPRStatus true 1.0.0
                AdSettings setDataProcessingOptions []
                AdSettings setMixedAudience false
                InneractiveAdManager setGdprConsent true
                InneractiveAdManager setUSPrivacyString 1---
                Chartboost addDataUseConsent GDPR=BEHAVIORAL
                Chartboost addDataUseConsent COPPA=false
                AppLovinSdk setMediationProvider max
                AppLovinSdk initializeSdk
                ProphetNative SetMediationState 2
                """, log("ProphetNative", "AppLovinPrivacySettings", "MetaData", "IronSource",
                        "VunglePrivacySettings", "AdSettings", "InneractiveAdManager", "Chartboost", "AppLovinSdk"));
    }

    @Test
    public void otherRegionsGetTheirConsent()
    {
        adverts.isUSA = true;
        adverts.personalizedAds = true;
        adverts.init();
        assertEquals("""
                AppLovinPrivacySettings setDoNotSell false
                AppLovinPrivacySettings setIsAgeRestrictedUser false
                MetaData set privacy.consent=true
                MetaData commit
                IronSource setMetaData do_not_sell=false
                VunglePrivacySettings setCCPAStatus true
                AdSettings setDataProcessingOptions []
                AdSettings setMixedAudience false
                InneractiveAdManager setUSPrivacyString 1YNN
                Chartboost addDataUseConsent CCPA=OPT_IN_SALE
                Chartboost addDataUseConsent COPPA=false
                """, log(CONSENT));

        ShadowLog.clear();
        adverts.personalizedAds = false;
        adverts.init();
        assertEquals("""
                AppLovinPrivacySettings setDoNotSell true
                AppLovinPrivacySettings setIsAgeRestrictedUser false
                MetaData set privacy.consent=false
                MetaData commit
                IronSource setMetaData do_not_sell=true
                VunglePrivacySettings setCCPAStatus false
                AdSettings setDataProcessingOptions [LDU] 0 0
                AdSettings setMixedAudience false
                InneractiveAdManager setUSPrivacyString 1YYN
                Chartboost addDataUseConsent CCPA=OPT_OUT_SALE
                Chartboost addDataUseConsent COPPA=false
                """, log(CONSENT));

        ShadowLog.clear();
        adverts.isUSA = false;
        adverts.personalizedAds = true;
        adverts.init();
        assertEquals("""
                AppLovinPrivacySettings setIsAgeRestrictedUser false
                AdSettings setDataProcessingOptions []
                AdSettings setMixedAudience false
                InneractiveAdManager setUSPrivacyString 1---
                Chartboost addDataUseConsent COPPA=false
                """, log(CONSENT));
    }

    @Test
    public void interstitialLoadsAndShows()
    {
        adverts.init();
        ShadowLog.clear();
        adverts.loadInterstitial();
        adverts.presentInterstitial();
        assertEquals("""
                ProphetNative SetInterstitialState 2
                ProphetNative SetInterstitialState 3
                ProphetNative SetInterstitialNetworkName AppLovin
                ProphetNative SetInterstitialState 5
                ProphetNative SetInterstitialState 7
                """, codes());
    }

    @Test
    public void rewardedLoadsShowsAndRewards()
    {
        adverts.init();
        ShadowLog.clear();
        adverts.loadRewarded();
        adverts.presentRewarded();
        assertEquals("""
                ProphetNative SetRewardedState 2
                ProphetNative SetRewardedState 3
                ProphetNative SetRewardedNetworkName AppLovin
                ProphetNative SetRewardedState 5
                ProphetNative GiveUserReward
                ProphetNative SetRewardedState 7
                """, codes());
    }

    @Test
    public void loadsBeforeInitFailAndLeaveNothingToPresent()
    {
        adverts.loadInterstitial();
        adverts.presentInterstitial();
        adverts.loadRewarded();
        adverts.presentRewarded();
        assertEquals("""
                ProphetNative SetInterstitialState 2
                ProphetNative SetInterstitialState 4
                ProphetNative SetInterstitialState 6
                ProphetNative SetRewardedState 2
                ProphetNative SetRewardedState 4
                ProphetNative SetRewardedState 6
                """, codes());
    }

    @Test
    public void presentingWithNothingLoadedReports6()
    {
        adverts.presentInterstitial();
        adverts.presentRewarded();
        assertEquals("ProphetNative SetInterstitialState 6\nProphetNative SetRewardedState 6\n", codes());
    }
}
