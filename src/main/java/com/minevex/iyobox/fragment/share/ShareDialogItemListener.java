package com.minevex.iyobox.fragment.share;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.a;
import com.orhanobut.dialogplus.w;

/**
 * Only tv_cancel acts here; other views are ignored. Share icons carry their own click listeners.
 */
class ShareDialogItemListener implements w {
    final ShareHelper owner;

    ShareDialogItemListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a(a dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.c();
                break;
            default:
                break;
        }
    }
}
