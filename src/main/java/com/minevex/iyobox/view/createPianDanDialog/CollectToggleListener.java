/*
 * Routes clicks on the source picker's header views. The collect icon sends a favorite add or
 * delete request, the close icon dismisses the dialog, the anchor layout toggles the source
 * drop-down, and the confirm icon hands the chosen source key to the picker's callback. It reads
 * and writes SourcePicker's package-visible fields directly, so it relies on
 * VideoGroupResponseHandler having filled collectionState, popup and sourceInfoKey first.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.FavoriteApi;
import com.orhanobut.dialogplus.OnClickListener;

class CollectToggleListener implements OnClickListener {
    final SourcePicker picker;
    /**
     * The video id the picker was built with, sent as the third argument of the favorite request.
     */
    final int position;
    CollectToggleListener(SourcePicker p,int pos){
        this.picker=p;this.position=pos;
    }
    // Removes the group from favorites if collected, adds it otherwise
    private void toggleCollect() {
        // A null state, before the group detail arrives, counts as not collected and so leads to
        // "ADD".
        if ("1".equals(picker.collectionState)) {
            picker.action = "DEL";
        } else {
            picker.action = "ADD";
        }
        // The action is recorded even when no request is sent; a video id of 0 sends nothing.
        if (picker.videoId != 0) {
            FavoriteApi.operateFavoriteVideo(picker.groupId, picker.action, position, new CollectResponseHandler(this,picker.context));
        }
    }

    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_small_collect:
                toggleCollect();
                break;
            case R.id.iv_right_close:
                dialog.dismiss();
                break;
            case R.id.create_piandan_view:
                ColorDrawable dw = new ColorDrawable(picker.context.getResources().getColor(R.color.source_choose_bgcolor));
                // Example: the first click shows the drop-down and clears the flag, the second
                // only sets it back, and the third shows it again; while popup is still null each
                // click just sets the flag.
                if (null != picker.popup && picker.popupEnabled) {
                    picker.popup.setBackgroundDrawable(dw);
                    picker.popup.setOutsideTouchable(true);
                    picker.popup.update();
                    picker.popup.showAsDropDown(picker.anchorLayout);
                    picker.popupEnabled = false;
                } else {
                    picker.popupEnabled = true;
                }
                break;
            case R.id.iv_confirm:

                // The dialog is not dismissed here; it is passed to the callback along with the
                // key.
                if (null!=picker.callback&&!TextUtils.isEmpty(picker.sourceInfoKey)) {
                    picker.callback.onSourceSelected(dialog, picker.sourceInfoKey);
                }
                break;
            default:
                break;
        }
    }
}
