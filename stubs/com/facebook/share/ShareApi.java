// Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.facebook.share;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.UUID;

/**
 * Posts a message for the current token: it fails without publish_actions, and with it returns
 * a new post id.
 */
public final class ShareApi {

    private ShareApi() {
    }

    public static void share(String message, FacebookCallback<Sharer.Result> callback) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null || !token.getPermissions().contains("publish_actions"))
            callback.onError(new FacebookException("publish_actions is not granted"));
        else
            callback.onSuccess(new Sharer.Result(UUID.randomUUID().toString()));
    }
}
