/*
 * Handles clicks in the image-sharing variant of WeiXinDialog and passes the owner's orientation
 * string to the optional listener on confirm.
 */
package com.minevex.iyobox.view.weiXinDialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.OnClickListener;

class ShareClickListener implements OnClickListener {
    final ShareListener listener;
    final WeiXinDialog owner;

    ShareClickListener(WeiXinDialog owner, ShareListener listener) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.action_input_confirmed:
                if (listener != null)
                    listener.onShareConfirmed(owner.orientation);
                dialog.dismiss();
                break;
            case R.id.action_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
