// Stand-in for Facebook Audience Network, an ad service not rebuilt here (see README).
package com.facebook.ads;

/** An ad of any format, as handed to a listener. */
public interface Ad {
}
