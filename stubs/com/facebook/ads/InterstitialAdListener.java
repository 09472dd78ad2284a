// Stand-in for Facebook Audience Network, an ad service not rebuilt here (see README).
package com.facebook.ads;

/** Told what becomes of an InterstitialAd. */
public interface InterstitialAdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
