/*
 * Callback that receives one chat Message at a time.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.model.Message;

public interface MessageCallback{
    public abstract void onMessage(Message message);
}
