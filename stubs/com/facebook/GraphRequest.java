// Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Graph API request for "me" or "/me/permissions", answered from the token on the main thread.
 */
public final class GraphRequest implements Runnable {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private GraphJSONObjectCallback objectCallback;

    public GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest request = new GraphRequest(accessToken, "me", null);
        request.objectCallback = callback;
        return request;
    }

    /** The fields asked for; this stand-in answers the id alone. */
    public void setParameters(Bundle bundle) {
    }

    /**
     * No network call here, unlike the SDK, which sends the request to the Graph API.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        try {
            JSONObject answer = new JSONObject();
            if (graphPath.equals("/me/permissions")) {
                JSONArray data = new JSONArray();
                for (String permission : accessToken.getPermissions())
                    data.put(new JSONObject().put("permission", permission).put("status", "granted"));
                answer.put("data", data);
            } else {
                answer.put("id", accessToken.getToken().substring(0, 8));
            }
            GraphResponse response = new GraphResponse(answer.toString());
            if (objectCallback != null)
                objectCallback.onCompleted(answer, response);
            else
                callback.onCompleted(response);
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
