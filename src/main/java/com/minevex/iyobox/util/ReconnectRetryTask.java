/*
 * Timer task that retries XmppManager.reconnect; it is scheduled one second after a reconnection
 * failure.
 */
package com.minevex.iyobox.util;

import java.util.TimerTask;

class ReconnectRetryTask extends TimerTask {
	final XmppManager owner;
	
	ReconnectRetryTask(XmppManager xmppManager) {
		owner = xmppManager;
	}
	
	public void run() {
		owner.reconnect();
	}
}
