/*
 * Plays the engine's part under Robolectric: builds and starts Prophet, sets the consent flags
 * from system properties, calls the ProphetAdverts methods named in -Dcalls, then tears the
 * activity down, printing every log line to standard output.
 */
package com.alveza.prosnooker2012;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The engine's part, run by the README's start command with -Dregion, -Dpersonalized and -Dcalls. */
@RunWith(RobolectricTestRunner.class)
public class EngineExample
{
    @Test
    public void run() throws Exception
    {
        ShadowLog.stream = System.out;
        ActivityController<Prophet> game = Robolectric.buildActivity(Prophet.class).setup();
        ProphetAdverts adverts = Prophet.adverts;
        // Any region but EEA or USA, or none, leaves both flags false, and a missing personalized
        // property parses as false.
        adverts.isEEA = "EEA".equals(System.getProperty("region"));
        adverts.isUSA = "USA".equals(System.getProperty("region"));
        adverts.personalizedAds = Boolean.parseBoolean(System.getProperty("personalized"));
        // The default is init alone. An entry like setBannerVisibility:true calls the one-boolean
        // overload, as in init,initBanners,loadBanner,setBannerVisibility:true, and an unknown
        // name makes getMethod throw, which fails the run.
        for (String call : System.getProperty("calls", "init").split(","))
        {
            String[] parts = call.split(":");
            if (parts.length > 1)
                ProphetAdverts.class.getMethod(parts[0], boolean.class).invoke(adverts, Boolean.parseBoolean(parts[1]));
            else
                ProphetAdverts.class.getMethod(parts[0]).invoke(adverts);
        }
        game.pause().stop().destroy();
    }
}
