/*
 * A Handler that shows a toast asking the user to turn on voice permission in settings for any
 * message it gets, such as the one HandlerForwarder sends.
 */
package com.minevex.iyobox.util.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class PermissionHandler extends Handler {
    WeakReference<Context> contextRef;
    final RtmpController owner;

    public PermissionHandler(RtmpController owner, Context context) {
        this.owner = owner;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The weak reference only decides whether the toast is shown; the toast itself is shown
        // with owner.context.
        if (contextRef.get() != null) {
            ToastUtils.showToast(owner.context, "去设置里打开语音权限，别人才能听到你噢。");
        }
    }
}
