// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * A full-screen ad: a load reports loaded on the main thread, and show() only records that it
 * showed.
 */
public class InterstitialAd implements Runnable {

    public boolean shown;

    private final Handler handler;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        handler.post(this);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows nothing and calls no listener; the SDK opens the ad.
     */
    public void show() {
        shown = true;
    }

    @Override
    public void run() {
        loaded = true;
        if (listener != null)
            listener.onAdLoaded();
    }
}
