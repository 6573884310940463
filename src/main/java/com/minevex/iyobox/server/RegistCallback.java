/*
 * Receives the outcome of a verification code check from VerifyCodeHandler.
 */
package com.minevex.iyobox.server;

public interface RegistCallback {
	public void onVerified(boolean result);
}
