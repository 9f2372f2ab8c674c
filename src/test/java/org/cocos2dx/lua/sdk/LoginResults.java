package org.cocos2dx.lua.sdk;

import java.util.ArrayList;

/** Keeps what a login reports, one line a call. */
class LoginResults extends ArrayList<String> implements SDKLoginCallback {
    public void onLoginSuccess(String userId, String name, String pictureUrl, String gender) {
        add(userId + "|" + name + "|" + pictureUrl + "|" + gender);
    }

    public void onLoginFail(int code, String msg) {
        add(code + "|" + msg);
    }
}
