/*
 * Posts a push token as the raw UTF-8 body of an HTTP POST to the URL in the app's
 * token_upload_url string. Each call runs on a new thread and only logs the response code or the
 * failure.
 */
package org.cocos2dx.lua.sdk;

import android.util.Log;

import com.flowerzone.dny.friendpower.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.cocos2dx.lua.AppActivity;

public class SDKHelper {
    private static String TAG = "SDKHelper";

    /**
     * Posts the push token to the game's server, off the main thread, and logs the outcome.
     */
    public static void uploadToken(final String token) {
        // Read on the caller's thread through AppActivity.sContext, which is null before any
        // activity is created, so an earlier call throws before a thread starts.
        final String url = AppActivity.sContext.getString(R.string.token_upload_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(token.getBytes("UTF-8"));
                    out.close();
                    // getResponseCode blocks until the server answers. A failure at any step is
                    // logged by the catch and not retried.
                    Log.i(TAG, "uploadToken response code = " + connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    Log.e(TAG, "uploadToken failed", e);
                }
            }
        }).start();
    }
}
