// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): a Graph response.
package com.facebook;

public class s {
    private final i error;

    public s(i error) {
        this.error = error;
    }

    public i g() {
        return error;
    }

    @Override
    public String toString() {
        return "{error=" + error + "}";
    }
}
