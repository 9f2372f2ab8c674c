package org.cocos2dx.lua.sdk;

/**
 * Receives a login's outcome, either success or failure.
 */
public interface SDKLoginCallback {
	public void onLoginSuccess(String userId, String name, String pictureUrl, String gender);
	public void onLoginFail(int code, String msg);
}
