// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): the SDK's exception.
package com.facebook;

public class i extends RuntimeException {
    public i(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
