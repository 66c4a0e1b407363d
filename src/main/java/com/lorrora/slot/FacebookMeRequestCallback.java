/*
 * Handles completion of the profile request sent after a successful login. It shows the screen's
 * progress dialog if the dialog exists and is hidden, then asks the screen to read permissions.
 * The returned profile data and response are not read, and any exception is printed and swallowed.
 */
package com.lorrora.slot;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

final class FacebookMeRequestCallback implements GraphRequest.GraphJSONObjectCallback {

    final FacebookProfileLoginCallback loginCallback;

    FacebookMeRequestCallback(FacebookProfileLoginCallback facebookprofilelogincallback) {
        loginCallback = facebookprofilelogincallback;
    }

    @Override
    public final void onCompleted(JSONObject jsonobject, GraphResponse graphresponse) {
        try {
            if (loginCallback.screen.progressDialog != null && !loginCallback.screen.progressDialog.isShowing())
                loginCallback.screen.progressDialog.show();
            loginCallback.screen.readPermissions();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
