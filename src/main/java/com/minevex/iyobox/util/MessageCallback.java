/*
 * Single-method callback that receives the app's own Message model from com.minevex.iyobox.model,
 * not a Smack packet.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.Message;

/**
 * 用于在收到消息时候的回调
 */
public interface MessageCallback {
	void handle(Message message);
}
