// Stand-in for Facebook Audience Network, an ad service not rebuilt here (see README).
// It does no network: loadAd and destroy only log that the banner was loaded or destroyed.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A banner slot, a View to add to a layout. */
public class AdView extends View implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        Log.i("AudienceNetwork", "banner " + placementId + " loaded");
    }

    public void destroy() {
        Log.i("AudienceNetwork", "banner " + placementId + " destroyed");
    }
}
