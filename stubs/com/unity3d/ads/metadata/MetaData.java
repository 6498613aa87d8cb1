package com.unity3d.ads.metadata;

import android.content.Context;
import android.util.Log;

/** Stand-in for Unity Ads' metadata: logs each value set and the commit. */
public class MetaData
{
    public MetaData(Context context) { }

    public void set(String key, Object value) { Log.d("MetaData", "set " + key + "=" + value); }
    public void commit() { Log.d("MetaData", "commit"); }
}
