/*
 * Passes the view's t.a() callback on to RtmpController's PermissionHandler as an empty message
 * with the code handlerMessage.
 */
package com.minevex.iyobox.util.player;

import io.cine.android.t;

class HandlerForwarder implements t {
    final RtmpController owner;

    HandlerForwarder(RtmpController owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.handler.sendEmptyMessage(owner.handlerMessage);
    }

}
