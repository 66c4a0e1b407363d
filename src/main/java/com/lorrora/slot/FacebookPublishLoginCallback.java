/*
 * Login callback for the publish flow: on success, it stores the access token through
 * PreferenceManager.setName and shares at once, with no further permission check. Cancel and error
 * are ignored.
 */
package com.lorrora.slot;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

final class FacebookPublishLoginCallback implements FacebookCallback<LoginResult> {

    final PlayingScreen screen;

    FacebookPublishLoginCallback(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        PreferenceManager.setName(loginResult.getAccessToken().getToken());
        screen.share();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException facebookexception) {
    }


}
