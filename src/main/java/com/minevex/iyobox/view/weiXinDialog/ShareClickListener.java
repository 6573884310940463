package com.minevex.iyobox.view.weiXinDialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.w;

/**
 * Click handler for the share variant. The orientation passed on is "vertical" or "landscape", as
 * set by the share constructor.
 */
class ShareClickListener implements w {
    final ShareListener listener;
    final WeiXinDialog owner;

    ShareClickListener(WeiXinDialog owner, ShareListener listener) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public void a(com.orhanobut.dialogplus.a dialog, View view) {
        switch (view.getId()) {
            case R.id.action_input_confirmed:
                // The listener is notified before c() runs. A null listener skips only the
                // notification.
                if (listener != null)
                    listener.onShareConfirmed(owner.orientation);
                dialog.c();
                break;
            case R.id.action_cancel:
                dialog.c();
                break;
            default:
                break;
        }
    }
}
