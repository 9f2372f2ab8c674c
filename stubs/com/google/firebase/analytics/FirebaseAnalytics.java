// Stand-in for Firebase Analytics (analytics, not rebuilt): each event goes to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void b(String userId) {
        Log.i("FirebaseAnalytics", "user " + userId);
    }

    public void a(String name, Bundle parameters) {
        Log.i("FirebaseAnalytics", name + " " + parameters);
    }
}
