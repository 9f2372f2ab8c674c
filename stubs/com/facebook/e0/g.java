// Stand-in for Facebook's app events logger (analytics, not rebuilt): each event goes to the
// Android log as one line with its name, value and parameters.
package com.facebook.e0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class g {
    public static final String TAG = "AppEvents";

    public static g i(Context context) {
        return new g();
    }

    public void h(String name, Bundle parameters) {
        Log.i(TAG, name + " " + parameters);
    }

    public void g(String name, double value, Bundle parameters) {
        Log.i(TAG, name + " value=" + value + " " + parameters);
    }
}
