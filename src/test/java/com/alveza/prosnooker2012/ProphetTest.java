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
    static final String[] NETWORKS = { "AppLovinPrivacySettings", "MetaData", "IronSource", "VunglePrivacySettings",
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

    /** The messages logged under the given tags, one a line. */
    static String log(String... tags)
    {
        List<String> wanted = Arrays.asList(tags);
        return ShadowLog.getLogs().stream().filter(entry -> wanted.contains(entry.tag))
                .map(entry -> entry.msg + "\n").collect(Collectors.joining());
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
        assertEquals("onPause\nonResume\n", log("IronSource"));
        game.get().onBackPressed();
        assertTrue(game.get().isFinishing());
        ShadowLog.clear();
        game.pause().stop().destroy();
        assertEquals("SetBannerState 0\n", codes());
    }

    @Test
    public void initAppliesEeaConsentAndStartsTheSdk()
    {
        adverts.isEEA = true;
        adverts.personalizedAds = true;
        adverts.init();
        assertEquals("""
        setHasUserConsent true
        setIsAgeRestrictedUser false
        set gdpr.consent=true
        commit
        setConsent true
        setGDPRStatus true 1.0.0
        setDataProcessingOptions []
        setMixedAudience false
        setGdprConsent true
        setUSPrivacyString 1---
        addDataUseConsent GDPR=BEHAVIORAL
        addDataUseConsent COPPA=false
        """, log(NETWORKS));
        assertEquals("SetMediationState 1\nSetMediationState 2\n", codes());
    }

    @Test
    public void otherRegionsGetTheirConsent()
    {
        adverts.isUSA = true;
        adverts.personalizedAds = true;
        adverts.init();
        assertEquals("""
        setDoNotSell false
        setIsAgeRestrictedUser false
        set privacy.consent=true
        commit
        setMetaData do_not_sell=false
        setCCPAStatus true
        setDataProcessingOptions []
        setMixedAudience false
        setUSPrivacyString 1YNN
        addDataUseConsent CCPA=OPT_IN_SALE
        addDataUseConsent COPPA=false
        """, log(NETWORKS));

        ShadowLog.clear();
        adverts.personalizedAds = false;
        adverts.init();
        assertEquals("""
        setDoNotSell true
        setIsAgeRestrictedUser false
        set privacy.consent=false
        commit
        setMetaData do_not_sell=true
        setCCPAStatus false
        setDataProcessingOptions [LDU] 0 0
        setMixedAudience false
        setUSPrivacyString 1YYN
        addDataUseConsent CCPA=OPT_OUT_SALE
        addDataUseConsent COPPA=false
        """, log(NETWORKS));

        ShadowLog.clear();
        adverts.isUSA = false;
        adverts.personalizedAds = true;
        adverts.init();
        assertEquals("""
        setIsAgeRestrictedUser false
        setDataProcessingOptions []
        setMixedAudience false
        setUSPrivacyString 1---
        addDataUseConsent COPPA=false
        """, log(NETWORKS));
    }

    @Test
    public void interstitialLoadsAndShows()
    {
        adverts.init();
        ShadowLog.clear();
        adverts.loadInterstitial();
        adverts.presentInterstitial();
        assertEquals("SetInterstitialState 2\nSetInterstitialState 3\nSetInterstitialNetworkName AppLovin\n"
                + "SetInterstitialState 5\nSetInterstitialState 7\n", codes());
    }

    @Test
    public void rewardedLoadsShowsAndRewards()
    {
        adverts.init();
        ShadowLog.clear();
        adverts.loadRewarded();
        adverts.presentRewarded();
        assertEquals("SetRewardedState 2\nSetRewardedState 3\nSetRewardedNetworkName AppLovin\n"
                + "SetRewardedState 5\nGiveUserReward\nSetRewardedState 7\n", codes());
    }

    @Test
    public void presentingWithNothingReadyReports6()
    {
        adverts.presentInterstitial();
        adverts.presentRewarded();
        // Loads before the SDK is initialized fail, and leave nothing ready either.
        adverts.loadInterstitial();
        adverts.presentInterstitial();
        adverts.loadRewarded();
        adverts.presentRewarded();
        assertEquals("SetInterstitialState 6\nSetRewardedState 6\nSetInterstitialState 2\nSetInterstitialState 4\n"
                + "SetInterstitialState 6\nSetRewardedState 2\nSetRewardedState 4\nSetRewardedState 6\n", codes());
    }
}
