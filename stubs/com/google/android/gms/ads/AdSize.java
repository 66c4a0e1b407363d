// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.google.android.gms.ads;

/**
 * The size of a banner in dp; BANNER is the standard 320 x 50 banner.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
