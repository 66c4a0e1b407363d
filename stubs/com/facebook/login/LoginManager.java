// Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;

/**
 * Logs in: the login succeeds on the main thread with a new token that holds the permissions
 * asked for, and the registered callback gets it.
 */
public final class LoginManager implements Runnable {

    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private AccessToken pending;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(FacebookCallback<LoginResult> facebookCallback) {
        callback = facebookCallback;
    }

    /**
     * Ignores the activity and always succeeds; in the SDK a login can be cancelled or fail.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    private void logIn(Collection<String> permissions) {
        pending = new AccessToken(new HashSet<>(permissions));
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        AccessToken.setCurrentAccessToken(pending);
        callback.onSuccess(new LoginResult(pending));
    }
}
