// Stand-in for Facebook Audience Network, an ad service not rebuilt here (see README).
package com.facebook.ads;

/** Banner sizes. */
public class AdSize {

    /** A banner 50dp high, as wide as its slot. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
