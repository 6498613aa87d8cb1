/*
 * Drives Prophet as the launcher intent starts it and checks the Java side only through the log:
 * the SDK stubs log each call under their class names, and the shadow logs each engine code under
 * ProphetNative. The helpers turn those entries into strings that the tests compare with expected
 * text. launch clears the log after setup, so each test sees only its own calls. consent sets the
 * flags and reruns init, so it captures one region's calls at a time.
 */
package com.alveza.prosnooker2012;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;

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
    /**
     * Log tags of the stubs that receive consent. log() keeps only these, so AppLovinSdk's
     * initializeSdk line and the engine codes stay out of the consent strings.
     */
    static final String[] NETWORKS = { "AppLovinPrivacySettings", "MetaData", "IronSource", "VunglePrivacySettings",
            "AdSettings", "InneractiveAdManager", "Chartboost" };

    private ActivityController<Prophet> game;
    private ProphetAdverts adverts;

    @Before
    public void launch()
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the manifest's launcher activity is Prophet, so every test starts the game
        // the way Android would.
        assertEquals(Prophet.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so onStart and onResume have already reached the
        // adverts when a test begins.
        game = Robolectric.buildActivity(Prophet.class, launcher).setup();
        adverts = Prophet.adverts;
        // Without this clear, the onResume from setup would show up ahead of the onPause that
        // lifecycleReachesTheAdverts expects first.
        ShadowLog.clear();
    }

    /** The messages logged under the given tags, one a line. */
    static String log(String... tags)
    {
        // Keeps the entries whose tag is one of tags, in log order; after pause and resume,
        // log("IronSource") gives "onPause\nonResume\n".
        return ShadowLog.getLogs().stream().filter(entry -> List.of(tags).contains(entry.tag))
                .map(entry -> entry.msg + "\n").collect(Collectors.joining());
    }

    /** The values the engine received for one kind (Mediation, Banner, Interstitial, Reward), in order. */
    static String codes(String kind)
    {
        // Keeps the text after the last space of each matching ProphetNative entry, so
        // "SetRewardedNetworkName AppLovin" gives AppLovin. GiveUserReward has no space, so
        // lastIndexOf returns -1 and the whole message is kept. The match is on a substring, so
        // "Reward" also catches SetRewarded entries and GiveUserReward, and "Banner" catches
        // SetBannerNetworkName.
        return ShadowLog.getLogsForTag("ProphetNative").stream().filter(entry -> entry.msg.contains(kind))
                .map(entry -> entry.msg.substring(entry.msg.lastIndexOf(' ') + 1)).collect(Collectors.joining(" "));
    }

    /** What the networks were told by an init with the given flags. */
    String consent(boolean isEEA, boolean isUSA, boolean personalizedAds)
    {
        // Clears first so the result holds only this init's calls, even when one test calls
        // consent several times.
        ShadowLog.clear();
        adverts.isEEA = isEEA;
        adverts.isUSA = isUSA;
        adverts.personalizedAds = personalizedAds;
        adverts.init();
        return log(NETWORKS);
    }

    @Test
    public void startCreatesTheAdverts()
    {
        // appActivity is the built activity, while appContext is the application rather than the
        // activity.
        assertSame(game.get(), Prophet.appActivity);
        assertSame(RuntimeEnvironment.getApplication(), Prophet.appContext);
        assertTrue(adverts instanceof ProphetAppLovin);
    }

    @Test
    public void lifecycleReachesTheAdverts()
    {
        game.pause().resume();
        assertEquals("onPause\nonResume\n", log("IronSource"));
        // With no ad showing, the adverts do not take the key, so Activity.onBackPressed finishes
        // the activity.
        game.get().onBackPressed();
        assertTrue(game.get().isFinishing());
        game.pause().stop().destroy();
        // Teardown alone sends one Banner code, 0, even though no banner was ever created.
        assertEquals("0", codes("Banner"));
    }

    @Test
    public void initAppliesEachRegionsConsentAndStartsTheSdk()
    {
        // EEA with personalization: AppLovin, Unity, ironSource, Vungle, Fyber and Chartboost all
        // receive a GDPR consent, and Fyber's US privacy string is 1---.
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
        addDataUseConsent GDPR[consent=BEHAVIORAL]
        addDataUseConsent COPPA[childDirected=false]
        """, consent(true, false, true));
        // These codes come only from the first consent call's init, because consent clears the log
        // when it starts.
        assertEquals("1 2", codes("Mediation"));
        // USA with personalization: each network gets CCPA-style do-not-sell values instead of
        // GDPR consent.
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
        addDataUseConsent CCPA[consent=OPT_IN_SALE]
        addDataUseConsent COPPA[childDirected=false]
        """, consent(false, true, true));
        // Only personalizedAds changed from the previous case: do-not-sell flips, Meta gets LDU
        // with 0 0, Chartboost switches to OPT_OUT_SALE, and the US privacy string differs only in
        // its third character.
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
        addDataUseConsent CCPA[consent=OPT_OUT_SALE]
        addDataUseConsent COPPA[childDirected=false]
        """, consent(false, true, false));
        // Neither region: no network receives a consent value, only the age, audience and COPPA
        // calls and Fyber's 1---.
        assertEquals("""
        setIsAgeRestrictedUser false
        setDataProcessingOptions []
        setMixedAudience false
        setUSPrivacyString 1---
        addDataUseConsent COPPA[childDirected=false]
        """, consent(false, false, true));
    }

    @Test
    public void interstitialLoadsAndShows()
    {
        // init must come first, because the stubs serve an ad only after
        // AppLovinSdk.initializeSdk. The load then succeeds and reports the network name.
        adverts.init();
        adverts.loadInterstitial();
        adverts.presentInterstitial();
        // The codes cover both the load and the show.
        assertEquals("2 3 AppLovin 5 7", codes("Interstitial"));
    }

    @Test
    public void rewardedLoadsShowsAndRewards()
    {
        adverts.init();
        adverts.loadRewarded();
        adverts.presentRewarded();
        // GiveUserReward falls between 5 and 7 because MaxRewardedAd grants the reward inside
        // showAd, between onAdDisplayed and onAdHidden.
        assertEquals("2 3 AppLovin 5 GiveUserReward 7", codes("Reward"));
    }

    @Test
    public void presentingWithNothingReadyReports6AndLoadsBeforeInitReport4()
    {
        // Without init the SDK stubs never serve an ad. Presenting with nothing loaded gives 6,
        // and a load gives 2 and then 4 as it fails, so each full-screen kind reads 6 2 4 6.
        adverts.presentInterstitial();
        adverts.presentRewarded();
        adverts.loadInterstitial();
        adverts.presentInterstitial();
        adverts.loadRewarded();
        adverts.presentRewarded();
        adverts.initBanners();
        adverts.loadBanner();
        assertEquals("6 2 4 6", codes("Interstitial"));
        assertEquals("6 2 4 6", codes("Reward"));
        // Banners have no present step, so only initBanners and the failed load add codes.
        assertEquals("0 2 4", codes("Banner"));
    }

    @Test
    public void bannerLoadsShowsHidesAndReleasesItsView()
    {
        adverts.init();
        adverts.initBanners();
        adverts.loadBanner();
        // Reads ProphetAppLovin's bannerView field directly, so renaming that field breaks this
        // test.
        MaxAdView banner = ((ProphetAppLovin) adverts).bannerView;
        View layout = (View) banner.getParent();
        // The banner sits inside a layout that has been added to the activity's content view.
        assertSame(game.get().findViewById(android.R.id.content), layout.getParent());
        adverts.setBannerVisibility(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
        adverts.setBannerVisibility(false);
        assertEquals(View.GONE, banner.getVisibility());
        ((ProphetAppLovin) adverts).onAdExpanded(null);
        ((ProphetAppLovin) adverts).onAdCollapsed(null);
        adverts.releaseBanners();
        // releaseBanners detaches the view from its layout.
        assertNull(banner.getParent());
        ((ProphetAppLovin) adverts).onAdLoaded(new MaxAd("AppLovin"));
        // The codes run through the whole sequence, including the expand and collapse callbacks
        // and the onAdLoaded that arrives after release.
        assertEquals("0 2 -1 3 AppLovin 5 7 0", codes("Banner"));
        String stop = "setExtraParameter allow_pause_auto_refresh_immediately=true\nstopAutoRefresh\n";
        // MaxAdView sees stop, then load, then start, then stop again, then destroy, and each stop
        // follows the allow_pause_auto_refresh_immediately extra.
        assertEquals(stop + "loadAd YOUR_BANNER_AD_UNIT_ID\nstartAutoRefresh\n" + stop + "destroy\n", log("MaxAdView"));
    }
}
