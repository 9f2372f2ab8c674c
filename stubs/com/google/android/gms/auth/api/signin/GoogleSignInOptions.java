// Stand-in for Google Sign-In (a sign-in service, not rebuilt): the sign-in options.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions z = new GoogleSignInOptions(false);

    /**
     * Only the email flag is kept; the library's options also carry scopes and IDs.
     */
    public final boolean requestEmail;

    private GoogleSignInOptions(boolean requestEmail) {
        this.requestEmail = requestEmail;
    }

    public static class a_2 {
        private boolean requestEmail;

        public a_2(GoogleSignInOptions options) {
            requestEmail = options.requestEmail;
        }

        public a_2 b() {
            requestEmail = true;
            return this;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(requestEmail);
        }
    }
}
