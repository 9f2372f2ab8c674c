/*
 * Drives Google Sign-In for the activity and reports the account to an SDKLoginCallback. The
 * constructor builds sign-in options from a default set and creates googleSignInClient. login
 * calls r(), the same call logOut makes, when an account is already present, then starts the
 * sign-in activity with request code Google_Code. The host activity must forward onActivityResult;
 * there a matching code leads to onLoginSuccess with the account's values or to onLoginFail with a
 * code and message.
 */
package org.cocos2dx.lua.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import c.c.a.c.j.i;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.auth.api.signin.b_2;

public class GoogleLoginHelper {
    /**
     * The request code onActivityResult matches; results with any other code are ignored.
     */
    private static int Google_Code = 101;
    /**
     * Set on each login and used by onActivityResult, so login must come first.
     */
    private SDKLoginCallback mCallBack;

    private b_2 googleSignInClient;
    private GoogleSignInOptions gso;
    public GoogleLoginHelper(Activity activity) {

        //初始化谷歌登录配置参数
        GoogleSignInOptions.a_2 gsoBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.z);
        gsoBuilder.b();
        gso = gsoBuilder.a();

        //初始化帐号登录客户端对象
        googleSignInClient =  a_2.a(activity, gso);
    }

    public void logOut() {
        //登出
        googleSignInClient.r();
    }

    public void login(Activity activity, SDKLoginCallback loginCallback) {
        //登录
        mCallBack = loginCallback;

        //已经是登录状态就先退出登录
        if(a_2.c(activity) != null)
        {
            if(googleSignInClient != null)
                googleSignInClient.r();
        }

        //打开登录视图，走下面回调
        activity.startActivityForResult(googleSignInClient.p(), Google_Code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == Google_Code)
        {
            //登陆结果
            i<GoogleSignInAccount> task = a_2.d(data);

            try {
                // Any b_2 thrown here goes to the catch, which reports e.a() as the failure code.
                GoogleSignInAccount account = task.l(com.google.android.gms.common.api.b_2.class);

                if (account != null)
                {
                    Log.e("登录成功、用户信息", account.w() + "\n" + account.A() + "\n" + account.k().name + "\n" + account.v() + "\n" + account.z() + "\n");


                    // String.valueOf turns a null name into the text "null" instead of failing,
                    // and the same holds for the photo value. Gender is always reported as 0
                    // (unknown).
                    mCallBack.onLoginSuccess(account.A(),String.valueOf(account.v()),String.valueOf(account.C()),"0");
                }else
                {
                    // A null account fails with code 0.
                    mCallBack.onLoginFail(0,"account data is abnormal");
                }
            } catch (com.google.android.gms.common.api.b_2 e) {
                Log.e("谷歌登录异常状态码", String.valueOf(e.a()));
                Log.e("谷歌登录异常信息", e.getMessage());
                // Unlike the other failure path, the code reported here is e.a() rather than 0.
                mCallBack.onLoginFail(e.a(),e.getMessage());
            }
        }
    }
}
