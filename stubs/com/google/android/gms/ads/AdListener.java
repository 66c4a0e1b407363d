// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.google.android.gms.ads;

/**
 * Told of an ad's events: a() when it has loaded; b(), c() and d() for the others.
 */
public class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
