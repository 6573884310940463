/*
 * RoomTypeCallback for HomePagerActivity: when the dialog reports a selection, the activity's
 * overlay view becomes visible. The DialogPlus passed in is left untouched.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.view.dialog.RoomTypeCallback;
import com.orhanobut.dialogplus.DialogPlus;

class HomePagerDialogShowListener implements RoomTypeCallback {

    final HomePagerActivity activity;

    HomePagerDialogShowListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(DialogPlus dialog){
        activity.overlay.setVisibility(View.VISIBLE);
    }
}
