// Stand-in for Facebook Audience Network, an ad service not rebuilt here (see README).
// It does no network: loadAd readies an ad when the device has a connection and fails with
// AdError.NETWORK_ERROR when it has none; the listener hears either later, on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A full-screen ad: load it, then show it once it has loaded. */
public class InterstitialAd implements Ad {

    private static final String TAG = "AudienceNetwork";

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "interstitial " + placementId + " loading");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = online;
                Log.i(TAG, "interstitial " + placementId + (online ? " loaded" : " failed: " + AdError.NETWORK_ERROR.message));
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, AdError.NETWORK_ERROR);
                }
            }
        });
    }

    /** Shows a loaded ad, once; returns false when none is loaded. */
    public boolean show() {
        if (!loaded) {
            Log.w(TAG, "interstitial " + placementId + " not shown: not loaded");
            return false;
        }
        loaded = false;
        Log.i(TAG, "interstitial " + placementId + " shown");
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    /** Drops the ad and its listener; a load still under way is then not reported. */
    public void destroy() {
        loaded = false;
        listener = null;
        Log.i(TAG, "interstitial " + placementId + " destroyed");
    }
}
