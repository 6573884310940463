package com.minevex.iyobox.view.weiXinDialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.w;

/**
 * Click handler for the reenter variant. The confirm button is its only visible action.
 */
class ReenterClickListener implements w {
    final ReenterListener listener;
    final WeiXinDialog owner;
    ReenterClickListener(WeiXinDialog owner, ReenterListener listener){
        this.listener = listener;
        this.owner = owner;
    }
    @Override
    public void a(com.orhanobut.dialogplus.a dialog, View view) {
        switch (view.getId()) {
            case R.id.action_input_confirmed:
                // A null listener still reaches the dialog call below.
                if (listener != null)
                    listener.onReenter();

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
