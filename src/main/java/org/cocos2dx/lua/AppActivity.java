/*
 * Sets up the game's activity: onCreate stores it in a static field, records whether this is the
 * first launch, and builds the four SDK helpers that other code reaches through its public fields.
 * Activity results are passed on to both login helpers.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.cocos2dx.lua.sdk.FacebookLoginHelper;
import org.cocos2dx.lua.sdk.FbLogEventHelper;
import org.cocos2dx.lua.sdk.FirebaseHelper;
import org.cocos2dx.lua.sdk.GoogleLoginHelper;

/**
 * The game's activity: it makes the SDK helpers and keeps them for the game to call.
 */
public class AppActivity extends Activity {
    /**
     * Set in onCreate; SDKHelper.uploadToken reads it, so it stays null until an activity has been
     * created.
     */
    public static AppActivity sContext;
    private boolean mFirstStart;

    public FacebookLoginHelper facebookLoginHelper;
    public GoogleLoginHelper googleLoginHelper;
    public FbLogEventHelper fbLogEventHelper;
    public FirebaseHelper firebaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;

        //首次启动：只在第一次打开应用时为真
        SharedPreferences prefs = getSharedPreferences("app", MODE_PRIVATE);
        // A missing key reads as true, so only the launch after install sees true; false is then
        // stored, and every later onCreate, even of a new activity, reads false.
        mFirstStart = prefs.getBoolean("first_start", true);
        if (mFirstStart) {
            prefs.edit().putBoolean("first_start", false).apply();
        }

        facebookLoginHelper = new FacebookLoginHelper(this);
        googleLoginHelper = new GoogleLoginHelper(this);
        fbLogEventHelper = new FbLogEventHelper(this);
        firebaseHelper = new FirebaseHelper(this);
    }

    public boolean isFirstStart() {
        return mFirstStart;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both helpers whichever one started it, so each has to ignore
        // request codes that are not its own.
        facebookLoginHelper.onActivityResult(requestCode, resultCode, data);
        googleLoginHelper.onActivityResult(requestCode, resultCode, data);
    }
}
