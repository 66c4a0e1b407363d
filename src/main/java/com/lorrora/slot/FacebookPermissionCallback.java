/*
 * Decides the next step after a permissions query: it hides the progress dialog, parses the raw
 * response and searches its data array for the publish_actions entry. A granted status shares
 * directly; any other status, or no such entry, asks for publish permission instead.
 */
package com.lorrora.slot;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

final class FacebookPermissionCallback implements GraphRequest.Callback {

    final PlayingScreen screen;

    FacebookPermissionCallback(PlayingScreen playingscreen) {
        screen = playingscreen;
    }

    @Override
    public final void onCompleted(GraphResponse graphresponse) {
        try {
            if (screen.progressDialog != null && screen.progressDialog.isShowing())
                screen.progressDialog.dismiss();

            JSONArray data = (new JSONObject(graphresponse.getRawResponse())).getJSONArray("data");
            // Example: a data array holding only an email entry leaves found false, so
            // askPublishPermission runs. A malformed response throws, is caught, and neither step
            // runs.
            boolean found = false;
            for (int i = 0; i < data.length(); i++)
                if (data.getJSONObject(i).getString("permission").equals("publish_actions")) {
                    found = true;
                    if (data.getJSONObject(i).getString("status").equals("granted"))
                        screen.share();
                    else
                        screen.askPublishPermission();
                    break;
                }

            if (!found)
                screen.askPublishPermission();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
