// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): the access token, with the
// profile that the sign-in screen returned (its result's extras, the user id among them). The
// extras' names of that screen's result are here.
package com.facebook;

import android.os.Bundle;

public class a_2 {
    public static final String EXTRA_TOKEN = "token", EXTRA_USER_ID = "id", EXTRA_EXPIRES = "expires",
            EXTRA_NAME = "name", EXTRA_GENDER = "gender", EXTRA_EMAIL = "email", EXTRA_ERROR = "error";

    private static a_2 current;

    public final String token;
    public final long expires;
    public final Bundle profile;

    public a_2(String token, long expires, Bundle profile) {
        this.token = token;
        this.expires = expires;
        this.profile = profile;
    }

    public static a_2 g() {
        return current;
    }

    public static void setCurrent(a_2 token) {
        current = token;
    }

    public boolean t() {
        return System.currentTimeMillis() >= expires;
    }
}
