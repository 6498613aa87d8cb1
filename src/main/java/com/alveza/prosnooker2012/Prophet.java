/*
 * Starts the game's Java side: onCreate stores the activity, the application context and a new
 * ProphetAppLovin in static fields, and these stay null until onCreate has run. Each later
 * lifecycle callback and the back key are passed on to those adverts. Setup callbacks reach the
 * adverts after super, and teardown callbacks reach them before it.
 */
package com.alveza.prosnooker2012;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** The launcher activity: creates the adverts that the engine drives and forwards the lifecycle. */
public class Prophet extends Activity
{
    public static final String TAG = "Prophet";

    public static Context appContext = null;
    public static Activity appActivity = null;
    public static ProphetAdverts adverts = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        appActivity = this;
        appContext = getApplicationContext();
        adverts = new ProphetAppLovin();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        adverts.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        adverts.onResume();
    }

    @Override
    protected void onPause()
    {
        adverts.onPause();
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        adverts.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        adverts.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Back leaves the activity only when adverts.onBackPressed returns false.
        if(!adverts.onBackPressed())
            super.onBackPressed();
    }
}
