// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.google.android.gms.ads;

/**
 * Told of an ad's events.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
