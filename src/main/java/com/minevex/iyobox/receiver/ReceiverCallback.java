/*
 * Callback pair for reporting whether a binding succeeded or failed.
 */
package com.minevex.iyobox.receiver;

public interface ReceiverCallback {
	public void onBindSuccess();
	public void onBindFailure();
}
