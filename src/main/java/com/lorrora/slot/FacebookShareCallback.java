/*
 * Reports a finished share: a toast appears only when the result carries a post id, so a success
 * without one stays silent. Cancel and error are ignored and give no feedback.
 */
package com.lorrora.slot;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

final class FacebookShareCallback implements FacebookCallback<Sharer.Result> {

    final PlayingScreen screen;

    FacebookShareCallback(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onSuccess(Sharer.Result result) {
        if (result.getPostId() != null)
            Toast.makeText(screen, "Your post successfully shared on facebook", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException facebookexception) {
    }


}
