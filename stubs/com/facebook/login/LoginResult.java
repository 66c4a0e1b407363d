// Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
