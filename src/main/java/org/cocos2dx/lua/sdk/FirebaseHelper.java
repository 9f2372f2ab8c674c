/*
 * Logs first start, registration, login, purchase and arbitrary game events to Firebase Analytics,
 * each under a google_mobile_ prefixed name with a Bundle of parameters. Most of these Bundles
 * hold a millisecond timestamp, and some also hold the stored user id as gameId. setUserId keeps
 * the id in sUserId for later events and also passes it to mFirebaseAnalytics. Every method first
 * checks isOpen and returns when it is false.
 */
package org.cocos2dx.lua.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lua.AppActivity;

public class FirebaseHelper
{
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Gates every method; while it is false, each one returns before touching mFirebaseAnalytics.
     */
    private boolean isOpen= false;
    private String sUserId = "";

    public FirebaseHelper(Activity activity)
    {
        if(0 == 0)
        {
            return;
        }
        // 获取initialize Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        //记录初次打开事件
        if(AppActivity.sContext.isFirstStart())
        {
            logFirstOpenAppEvent();
        }
    }

    /**
     * @descr 用于将app实例与特定用户ID关联。
     * @param userId uid
     */
    public void setUserId(String userId)
    {
        if(!isOpen)
        {
            return;
        }
        // Stored before the call so that later register, login and game events include it as
        // gameId.
        sUserId = userId;
        mFirebaseAnalytics.b(userId);
    }

    //记录游戏事件
    public void logGameEvent(String event)
    {
        if(!isOpen)
        {
            return;
        }
        Log.e("Firebase","logGameEvent");

        Bundle params = new Bundle();
        params.putLong("time",System.currentTimeMillis());
        params.putString("gameId",sUserId);
        // The event string is appended to the prefix, e.g. win is logged as google_mobile_win;
        // gameId is empty until setUserId has run.
        mFirebaseAnalytics.a("google_mobile_"+event, params);
    }

    // 记录初次打开事件
    public void logFirstOpenAppEvent()
    {
        if(!isOpen)
        {
            return;
        }
        Log.e("Firebase","first start event");

        Bundle params = new Bundle();
        params.putLong("time",System.currentTimeMillis());
        mFirebaseAnalytics.a("google_mobile_first_start", params);
    }

    // 记录注册事件
    public void logRegisterEvent()
    {
        if (!isOpen)
        {
            return;
        }
        Log.e("Firebase","register event");

        Bundle params = new Bundle();
        params.putLong("time",System.currentTimeMillis());
        params.putString("gameId",sUserId);
        mFirebaseAnalytics.a("google_mobile_register", params);
    }

    // 记录登录事件
    public void logLoginEvent()
    {
        if (!isOpen)
        {
            return;
        }
        Log.e("Firebase","login event");

        Bundle params = new Bundle();
        params.putLong("time",System.currentTimeMillis());
        params.putString("gameId",sUserId);
        mFirebaseAnalytics.a("google_mobile_login", params);
    }

    //记录购买事件
    public void logPayEvent(String productId, Double price)
    {
        if (!isOpen)
        {
            return;
        }

        Log.e("Firebase","pay event");

        Bundle params = new Bundle();
        params.putString("productId", productId );
        // putDouble takes a primitive, so the Double price is unboxed here and a null price throws
        // NullPointerException.
        params.putDouble("price", price);
        mFirebaseAnalytics.a("google_mobile_in_app_purchase", params);
    }
}
