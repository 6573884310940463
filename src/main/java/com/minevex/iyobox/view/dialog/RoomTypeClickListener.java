package com.minevex.iyobox.view.dialog;

import android.view.View;

import com.minevex.iyobox.R;

/**
 * Only rp_cancel is handled; the callback runs after the dialog call and gets that same dialog.
 */
class RoomTypeClickListener implements com.orhanobut.dialogplus.w {
    RoomTypeDialog owner;

    RoomTypeClickListener(RoomTypeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.orhanobut.dialogplus.a dialog, View view) {
        switch (view.getId()) {
            case R.id.rp_cancel:
                dialog.c();
                if (owner.callback != null) {
                    owner.callback.onSelected(dialog);
                }
                break;
        }
    }
}
