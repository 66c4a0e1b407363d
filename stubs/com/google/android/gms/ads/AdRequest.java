// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.google.android.gms.ads;

/**
 * An ad request, made by its Builder.
 */
public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
