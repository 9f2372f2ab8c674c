// Stand-in for Google Play services (sign-in, not rebuilt): the API exception, with a status code.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
    private final int statusCode;

    public b_2(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int a() {
        return statusCode;
    }
}
