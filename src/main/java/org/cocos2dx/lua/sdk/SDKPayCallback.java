/*
 * Reports a payment's outcome: order and product ids on success, or a code and message on failure.
 */
package org.cocos2dx.lua.sdk;

public interface SDKPayCallback {
	public void onPaySuccess(String orderId, String productsId);
	public void onPayFail(int Code, String msg);
}
