// Stand-in for Google Sign-In (a sign-in service, not rebuilt): its entry point. The sign-in screen
// is not rebuilt: a run or test hands its result back, with the extras named here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import c.c.a.c.j.i;

public class a_2 {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    public static final String EXTRA_ID = "id", EXTRA_EMAIL = "email", EXTRA_DISPLAY_NAME = "display_name",
            EXTRA_GIVEN_NAME = "given_name", EXTRA_PHOTO_URL = "photo_url",
            EXTRA_STATUS_CODE = "status_code", EXTRA_STATUS_MESSAGE = "status_message";
    public static final int STATUS_NO_RESULT = 13;

    /**
     * Kept only in memory, whereas the library stores the last signed-in account so that it
     * outlives a restart; c ignores its context.
     */
    static GoogleSignInAccount signedIn;

    public static b_2 a(Activity activity, GoogleSignInOptions options) {
        return new b_2(options);
    }

    public static GoogleSignInAccount c(Context context) {
        return signedIn;
    }

    public static i<GoogleSignInAccount> d(Intent data) {
        if (data == null) {
            return new i<>(null, new com.google.android.gms.common.api.b_2(STATUS_NO_RESULT, "no sign-in result"));
        }
        if (data.hasExtra(EXTRA_STATUS_CODE)) {
            return new i<>(null, new com.google.android.gms.common.api.b_2(
                    data.getIntExtra(EXTRA_STATUS_CODE, STATUS_NO_RESULT), data.getStringExtra(EXTRA_STATUS_MESSAGE)));
        }
        String photoUrl = data.getStringExtra(EXTRA_PHOTO_URL);
        signedIn = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_GIVEN_NAME),
                photoUrl == null ? null : android.net.Uri.parse(photoUrl));
        return new i<>(signedIn, null);
    }
}
