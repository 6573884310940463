/*
 * Handles the cancel footer of the room type dialog: it closes the dialog, then passes it to the
 * callback when one is set. Other ids are ignored.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

import com.minevex.iyobox.R;

class RoomTypeClickListener implements com.orhanobut.dialogplus.OnClickListener {
    RoomTypeDialog owner;

    RoomTypeClickListener(RoomTypeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.rp_cancel:
                dialog.dismiss();
                if (owner.callback != null) {
                    owner.callback.onSelected(dialog);
                }
                break;
        }
    }
}
