/*
 * Builds named app events with parameter Bundles and hands them to logger, through h for plain
 * events and through g for events that carry a price or value. The constructor creates logger from
 * the activity and, when AppActivity.sContext reports a first start, logs the first-open event at
 * once. setUserId stores sUserId, which later events attach as fb_content_id, so it must be called
 * before those events if they are to carry the user. Purchase and checkout events always use USD
 * and an item count of 1.
 */
package org.cocos2dx.lua.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.e0.g;

import org.cocos2dx.lua.AppActivity;

public class FbLogEventHelper {
    /**
     * Assigned in the constructor; every logging method dereferences it.
     */
    private g logger;
    /**
     * Starts true and is not reassigned in this class; the methods that check it return before
     * logging while it is false.
     */
    private boolean isOpen = true;
    /**
     * Empty until setUserId runs, so events logged before that carry an empty fb_content_id.
     */
    private String sUserId = "";

    public FbLogEventHelper(Activity activity) {
        if(1==0)
        {
            return;
        }

        logger = g.i(activity);
        //记录初次打开事件
        if(AppActivity.sContext.isFirstStart())
        {
            logFirstOpenAppEvent();
        }
    }

    // 记录初次打开事件
    public void logFirstOpenAppEvent() {
        if(!isOpen)
        {
            return;
        }
        Log.e("FbLogEvent","first start event");

        Bundle params = new Bundle();
        // fb_content holds the launch time in epoch milliseconds.
        params.putLong("fb_content", System.currentTimeMillis());
        logger.h("fb_mobile_first_start",params);
    }

    // 记录购买事件
    public void logPayEvent(String productId,double price) {
        if(!isOpen)
        {
            return;
        }
        Log.e("FbLogEvent","pay event");

        Bundle params = new Bundle();
        params.putString("fb_currency","USD");
        params.putInt("fb_num_items",1);
        params.putString("fb_content_type","product");
        params.putString("fb_content_id", productId);
        // price goes in as the separate value argument, not inside the Bundle.
        logger.g("fb_mobile_purchase", price,params);
    }

    // 记录用户注册事件
    public void logRegisterEvent(String type) {
        Log.e("FbLogEvent","register event");

        Bundle params = new Bundle();
        params.putString("fb_registration_method", type);
        params.putString("fb_content_id", sUserId);
        logger.h("fb_mobile_complete_registration", params);
    }

    // 记录用户登录事件
    public void logLoginEvent(String type) {
        if(!isOpen)
        {
            return;
        }
        Log.e("FbLogEvent","login event");

        Bundle params = new Bundle();
        params.putString("fb_content_type", type);
        params.putString("fb_content_id", sUserId);
        logger.h("fb_mobile_game_login", params);
    }

    public void setUserId(String userId) {
        sUserId = userId;
    }

    //记录游戏事件
    public void logGameEvent(String event)
    {
        if(!isOpen)
        {
            return;
        }
        Log.e("FbLogEvent","logGameEvent");

        // level_up_10 and guide_over map to named events; any other string gets a prefix, e.g.
        // boss_win becomes fb_mobile_boss_win with only fb_content_id. A null event throws at the
        // first equals call.
        if (event.equals("level_up_10")) {
            Bundle params = new Bundle();
            params.putString("fb_level", "10");
            params.putString("fb_content_id", sUserId);
            logger.h("fb_mobile_level_achieved", params);
        }else if (event.equals("guide_over")) {
            Bundle params = new Bundle();
            params.putString("fb_content_id", sUserId);
            // fb_success is 1 because this branch only runs for a finished guide.
            params.putInt("fb_success", 1);
            logger.h("fb_mobile_tutorial_completion", params);
        }else{
            Bundle params = new Bundle();
            params.putString("fb_content_id", sUserId);
            logger.h("fb_mobile_" + event, params);
        }
    }

    //记录发起结账事件
    public void logInitiatedCheckoutEvent(String contentId, double value) {
        Bundle parameters = new Bundle();
        // contentId comes from the caller here rather than from sUserId.
        parameters.putString("fb_content_id", contentId);
        parameters.putString("fb_content_type", "product");
        parameters.putInt("fb_num_items", 1);
        parameters.putInt("fb_payment_info_available", 1);
        parameters.putString("fb_currency", "USD");
        logger.g("fb_mobile_initiated_checkout", value, parameters);
    }
}
