/*
 * Runs a login through the Facebook SDK and reports the outcome to an SDKLoginCallback. The
 * constructor calls logOut and registers a three-method handler along with mCallbackManager. login
 * either calls requestAuthInfo directly when isAuthorization holds, or starts a login that asks
 * for the public_profile and email permissions. The host activity must forward onActivityResult,
 * which passes its arguments on to mCallbackManager. The handler's first method then calls
 * requestAuthInfo, which reads the profile fields, maps gender to a code and ends in
 * onLoginSuccess or onLoginFail.
 */
package org.cocos2dx.lua.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.a_2;
import com.facebook.e_2;
import com.facebook.g;
import com.facebook.i;
import com.facebook.login.n;
import com.facebook.login.p;
import com.facebook.s;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class FacebookLoginHelper {
    /**
     * Assigned only in login and read by the handler and by requestAuthInfo, so login must run
     * before either of them reports anything.
     */
    private SDKLoginCallback mCallBack;
    private e_2 mCallbackManager = null;
    private static String TAG = "FacebookSdk";

    public FacebookLoginHelper(final Activity activity) {
        mCallbackManager = e_2.a_2.a();
        logOut();
        n.e().o(mCallbackManager,
                new g<p>() {
                    @Override
                    public void a(p loginResult) {
                        Log.e(TAG,"login onSuccess loginResult = " + loginResult.toString());
                        // The login result is only logged here; the user data passed to the
                        // callback comes from the follow-up profile request.
                        requestAuthInfo();
                    }

                    @Override
                    public void b() {
                        Log.e(TAG,"login onCancel");
                        // Cancel and error both report code 0, so a caller can tell them apart
                        // only by the message text.
                        mCallBack.onLoginFail(0,"login onCancel");
                    }

                    @Override
                    public void c(i exception) {
                        Log.e(TAG,"login onError error = "+ exception.toString());
                        mCallBack.onLoginFail(0,exception.toString());
                    }
                });
    }

    /**
     * True only when a_2.g() gives a non-null value whose t() is false; a null value gives false,
     * and login then starts a full login.
     */
    private boolean isAuthorization() {
        a_2 accessToken = a_2.g();
        if (accessToken == null) {
            return false;
        }

        return !accessToken.t();
    }

    private void requestAuthInfo() {
        Log.i(TAG, "requestAuthInfo");
        // The request is created with its completion callback first, then given the fields bundle
        // through a0 and sent by i at the end of this method.
        com.facebook.p request = com.facebook.p.K(
                a_2.g(),
            new com.facebook.p.g() {
                //完成回调
                @Override
                public void a(JSONObject object, s response)
                {
                    Log.e(TAG, "requestAuthInfo onCompleted object = " +object.toString()+" response = "+response.toString());

                    // A response error ends the login as a failure, with code 0 like the others.
                    if(null != response.g())
                    {
                        mCallBack.onLoginFail(0,response.g().toString());
                        return;
                    }

                    // optString never returns null here, so a missing id still produces a picture
                    // address built around an empty string.
                    String userId = object.optString("id");
                    String name = object.optString("name"); //注意：此处是用户昵称
                    String sex = object.optString("gender");
                    String email = object.optString("email");
                    // The picture address is built from userId by formatting, e.g. id 42 puts 42
                    // into the path of the large-picture address.
                    String  pictureUrl = String.format("https://graph.facebook.com/%s/picture?type=large", userId);

                    Log.e("登录成功、用户信息", userId + "\n" + name + "\n" + sex  + "\n" + email + "\n" +pictureUrl+"\n");

                    String gender = "0";//0:未知1:男2:女

                    // optString gives "" for a missing gender, which maps to 0 (unknown). "male"
                    // maps to 1, "female" to 2, and every other value stays 0.
                    if (sex.isEmpty())
                        gender = "0";
                    else if (sex.equals("male"))
                        gender = "1";
                    else if (sex.equals("female"))
                        gender = "2";

                    mCallBack.onLoginSuccess(userId,name,pictureUrl,gender);
                }
            });
        //发送数据
        Bundle param = new Bundle();
        // These names match the optString keys read in the callback; a name dropped from this list
        // would come back from optString as an empty string.
        param.putString("fields", "id,name,gender,email,picture");
        request.a0(param);
        request.i();
    }

    public void logOut() {
        Log.i(TAG, "logout");
        //退出
        n.e().k();
    }

    public void login(Activity activity, SDKLoginCallback loginCallback) {
        mCallBack = loginCallback;
        //已授权：直接请求用户信息，否则发起登录
        if (isAuthorization()) {
            // With an existing authorization no login screen is started and the profile is
            // requested straight away.
            requestAuthInfo();
        } else {
            final List<String> permissionNeeds = Arrays.asList("public_profile", "email");
            // The outcome arrives later through onActivityResult and the handler registered in the
            // constructor.
            n.e().j(activity, permissionNeeds);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            // Every result is passed on without checking requestCode, so the caller need not
            // filter results first.
            mCallbackManager.a(requestCode, resultCode, data);
        }
    }
}
