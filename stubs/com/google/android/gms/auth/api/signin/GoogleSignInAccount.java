// Stand-in for Google Sign-In (a sign-in service, not rebuilt): a signed-in account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public class GoogleSignInAccount {
    private final String id, email, displayName, givenName;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String email, String displayName, String givenName, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.photoUrl = photoUrl;
    }

    public String A() {
        return id;
    }

    public String w() {
        return email;
    }

    public String v() {
        return displayName;
    }

    public String z() {
        return givenName;
    }

    /**
     * The library gives null when there is no email; here a null email goes straight to Account.
     */
    public Account k() {
        return new Account(email, "com.google");
    }

    public Uri C() {
        return photoUrl;
    }
}
