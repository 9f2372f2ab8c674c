// Stand-in for Google Sign-In (a sign-in service, not rebuilt): the sign-in client.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class b_2 {
    private final GoogleSignInOptions options;

    b_2(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent p() {
        return new Intent(a_2.ACTION_SIGN_IN).putExtra("request_email", options.requestEmail);
    }

    public void r() {
        a_2.signedIn = null;
    }
}
