/*
 * Handles clicks inside the text-entry WeiXinDialog and chooses the action from the clicked view's
 * id.
 */
package com.minevex.iyobox.view.weiXinDialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.OnClickListener;

class InputConfirmClickListener implements OnClickListener {
    final InputListener listener;
    final WeiXinDialog owner;

    InputConfirmClickListener(WeiXinDialog owner, InputListener listener) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.action_receive:
                // The text is stored on the owner before the listener runs, so the owner keeps the
                // last confirmed value even when no listener was given.
                owner.inputText = owner.editText.getText().toString();
                if (listener != null)
                    listener.onInputConfirmed(owner.inputText);
                dialog.dismiss();
                break;
            case R.id.action_cancel:
                dialog.dismiss();
                break;
            // Clicks on any other view leave the dialog open.
            default:
                break;
        }
    }
}
