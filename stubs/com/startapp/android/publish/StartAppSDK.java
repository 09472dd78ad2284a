// Stand-in for the StartApp SDK, an ad service not rebuilt here (see README).
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/** Sets up StartApp for the app; no StartAppAd shows before this has run. */
public class StartAppSDK {

    static boolean initialized;

    public static void init(Context context, String appId, boolean returnAds) {
        initialized = true;
        Log.i(StartAppAd.TAG, "init " + appId + " for " + context.getPackageName());
    }
}
