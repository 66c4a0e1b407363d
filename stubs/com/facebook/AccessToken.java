// Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.facebook;

import java.util.Set;
import java.util.UUID;

/**
 * A login's token and the permissions that it holds; the current one is the last login's.
 */
public final class AccessToken {

    private static AccessToken current;

    /**
     * Random here; the SDK's comes from login.
     */
    private final String token = UUID.randomUUID().toString();
    private final Set<String> permissions;

    public AccessToken(Set<String> permissions) {
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
