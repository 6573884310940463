/*
 * Handles footer taps in the room entry dialog. The charge link opens MyFundActivity with a
 * "charge" extra and closes the dialog, and cancel only closes it; other ids are ignored.
 */
package com.minevex.iyobox.view.dialog;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.MyFundActivity;

class RoomEntryClickListener implements com.orhanobut.dialogplus.OnClickListener {
    RoomEntryDialog owner;

    RoomEntryClickListener(RoomEntryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                Intent intent = new Intent(owner.context, MyFundActivity.class);
                intent.putExtra("charge", "charge");
                // The activity is started before the dismiss, using the context given to
                // RoomEntryDialog.
                owner.context.startActivity(intent);
                dialog.dismiss();
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }
}
