/*
 * Handles clicks in the re-enter variant of WeiXinDialog. The confirm id notifies the optional
 * listener and closes the dialog, the cancel id only closes it, and other views are ignored.
 */
package com.minevex.iyobox.view.weiXinDialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.OnClickListener;

class ReenterClickListener implements OnClickListener {
    final ReenterListener listener;
    final WeiXinDialog owner;
    ReenterClickListener(WeiXinDialog owner, ReenterListener listener){
        this.listener = listener;
        this.owner = owner;
    }
    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.action_input_confirmed:
                if (listener != null)
                    listener.onReenter();

                // The dialog is dismissed whether or not a listener was supplied.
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
