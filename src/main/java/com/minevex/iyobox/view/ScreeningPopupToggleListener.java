/*
 * Opens the screening popup from a title click, controlled by the dialog's hasMore flag. When the
 * flag is true the popup drops below the title and the flag is cleared; otherwise the click only
 * sets the flag back to true.
 */
package com.minevex.iyobox.view;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.minevex.iyobox.R;

class ScreeningPopupToggleListener implements View.OnClickListener {

    final AddVideoDialog dialog;

    ScreeningPopupToggleListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ColorDrawable background = new ColorDrawable(dialog.getResources().getColor(R.color.transparent));
        // With no popup created yet, a click only sets hasMore and shows nothing.
        if ((dialog.popupWindow == null) || (!dialog.hasMore)) {
            dialog.hasMore = true;
            return;
        }
        dialog.mImScreening.setBackgroundResource(R.drawable.popup_red_down);
        // Giving the popup a background together with outside-touchable lets a tap outside it
        // dismiss the popup.
        dialog.popupWindow.setBackgroundDrawable(background);
        dialog.popupWindow.setOutsideTouchable(true);
        dialog.popupWindow.update();
        dialog.popupWindow.showAsDropDown(dialog.mTvTitleName);
        dialog.hasMore = false;
    }

}
