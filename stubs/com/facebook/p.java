// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): the Graph "me" request, answered
// from the profile that the token carries.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class p {
    public interface g {
        void a(JSONObject object, s response);
    }

    private final a_2 token;
    private final g callback;
    private Bundle parameters = new Bundle();

    private p(a_2 token, g callback) {
        this.token = token;
        this.callback = callback;
    }

    public static p K(a_2 token, g callback) {
        return new p(token, callback);
    }

    public void a0(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * The request is answered at once from the token's stored profile with no network call, unlike
     * a Graph request, which goes to the server.
     */
    public void i() {
        JSONObject object = new JSONObject();
        i error = token == null || token.t() ? new i("access token missing or expired") : null;
        if (error == null) {
            try {
                for (String field : parameters.getString("fields", "id").split(",")) {
                    object.put(field, token.profile.get(field));
                }
            } catch (JSONException e) {
                error = new i(e.getMessage());
            }
        }
        callback.a(object, new s(error));
    }
}
