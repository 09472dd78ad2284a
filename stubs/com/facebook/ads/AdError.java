// Stand-in for Facebook Audience Network, an ad service not rebuilt here (see README).
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {

    static final AdError NETWORK_ERROR = new AdError("Network Error");

    final String message;

    AdError(String message) {
        this.message = message;
    }
}
