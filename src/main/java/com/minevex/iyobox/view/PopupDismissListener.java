/*
 * When the popup closes, puts the dialog's screening icon back to its closed background, undoing
 * the red-down image that ScreeningPopupToggleListener sets when it opens.
 */
package com.minevex.iyobox.view;

import android.widget.PopupWindow;

import com.minevex.iyobox.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AddVideoDialog dialog;

    PopupDismissListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        this.dialog.mImScreening.setBackgroundResource(R.drawable.popup_black_22);
    }
}
