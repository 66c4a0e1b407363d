/*
 * Login callback for the profile flow. On success, it stores the access token through
 * PreferenceManager.setName. It then sends an asynchronous me request for id, name, email, gender
 * and birthday, and FacebookMeRequestCallback handles its completion. Cancel and error do nothing.
 */
package com.lorrora.slot;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

final class FacebookProfileLoginCallback implements FacebookCallback<LoginResult> {

    final PlayingScreen screen;

    FacebookProfileLoginCallback(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        PreferenceManager.setName(loginResult.getAccessToken().getToken());
        // The request uses the SDK's current token, not the one read from loginResult.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new FacebookMeRequestCallback(this));
        Bundle bundle = new Bundle();
        bundle.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(bundle);
        request.executeAsync();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException facebookexception) {
    }
}
