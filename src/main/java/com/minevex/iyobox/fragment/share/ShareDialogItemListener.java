/*
 * Handles clicks on the share dialog's own views. Only the view with id tv_cancel does anything,
 * closing the dialog. The share icons carry their own listeners, set by the icon adapter.
 */
package com.minevex.iyobox.fragment.share;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

class ShareDialogItemListener implements OnClickListener {
    final ShareHelper owner;

    ShareDialogItemListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
