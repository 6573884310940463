/*
 * Runs when the filter popup closes, by a cell tap or an outside touch, and sets the title-bar
 * image back to its closed-state resource.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.widget.PopupWindow;

import com.minevex.iyobox.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final NewSearchMovieDialog dialog;

    PopupDismissListener(NewSearchMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        dialog.mImScreening.setBackgroundResource(R.mipmap.shiaixuanxiaxiao);
    }
}
