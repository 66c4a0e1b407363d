// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.google.android.gms.ads;

/**
 * Builds an ad request; a() returns the request.
 */
public final class c_2 {

    public c_2 a() {
        return this;
    }
}
