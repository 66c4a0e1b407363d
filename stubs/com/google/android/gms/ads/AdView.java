// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: a plain placeholder box that reports loaded on the main thread after a load.
 */
public class AdView extends TextView implements Runnable {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Never fails in this stub; the SDK may call onAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request) {
        post(this);
    }

    @Override
    public void run() {
        if (listener != null)
            listener.onAdLoaded();
    }
}
