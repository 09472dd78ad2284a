// Stand-in for the StartApp SDK, an ad service not rebuilt here (see README).
// It does no network: once StartAppSDK.init has run an ad is ready; showAd shows it once and
// loadAd readies the next one.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

/** A full-screen ad, made with its activity before that activity is created. */
public class StartAppAd {

    static final String TAG = "StartApp";

    private boolean shownSinceLoad;

    public StartAppAd(Context context) {
    }

    public boolean showAd() {
        if (!StartAppSDK.initialized || shownSinceLoad) {
            Log.w(TAG, "ad not shown: " + (shownSinceLoad ? "none loaded" : "SDK not initialized"));
            return false;
        }
        shownSinceLoad = true;
        Log.i(TAG, "ad shown");
        return true;
    }

    public void loadAd() {
        shownSinceLoad = false;
        Log.i(TAG, "next ad loaded");
    }

    public void onBackPressed() {
        Log.i(TAG, "back pressed");
    }
}
