// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): the login manager. Its sign-in
// screen is not rebuilt: a run or test hands the screen's result back through the activity.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.a_2;
import com.facebook.e_2;
import com.facebook.g;
import com.facebook.i;

import java.util.ArrayList;
import java.util.Collection;

public class n {
    public static final int REQUEST_CODE = 7001;
    public static final String ACTION_SIGN_IN = "com.facebook.login.SIGN_IN";
    private static final n instance = new n();
    private Collection<String> permissions = new ArrayList<>();

    public static n e() {
        return instance;
    }

    public void o(e_2 callbackManager, final g<p> callback) {
        callbackManager.register(REQUEST_CODE, new e_2.Handler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                Bundle extras = data == null ? null : data.getExtras();
                String error = extras == null ? null : extras.getString(a_2.EXTRA_ERROR);
                if (error != null) {
                    callback.c(new i(error));
                } else if (resultCode == Activity.RESULT_OK && extras != null) {
                    a_2 token = new a_2(extras.getString(a_2.EXTRA_TOKEN), extras.getLong(a_2.EXTRA_EXPIRES), extras);
                    a_2.setCurrent(token);
                    callback.a(new p(token, permissions));
                } else {
                    callback.b();
                }
            }
        });
    }

    /**
     * This only starts an intent with the stub's own action and code, which nothing answers,
     * unlike the SDK, which opens its own login activity.
     */
    public void j(Activity activity, Collection<String> permissions) {
        this.permissions = permissions;
        Intent intent = new Intent(ACTION_SIGN_IN).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Only the token is cleared here; the SDK's logout also clears the current profile.
     */
    public void k() {
        a_2.setCurrent(null);
    }
}
