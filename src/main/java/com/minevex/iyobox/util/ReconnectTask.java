/*
 * Timer task that calls XmppManager.reconnect; it is scheduled one second after a non-conflict
 * connection error.
 */
package com.minevex.iyobox.util;

import java.util.TimerTask;

class ReconnectTask extends TimerTask {
	final XmppManager owner;
	
	ReconnectTask(XmppManager xmppManager) {
		this.owner = xmppManager;
	}
	
	public void run() {
		owner.reconnect();
	}
}
