/*
 * Opens the filter popup from the title bar, guided by popupShown. If the popup exists and the
 * flag is true, it swaps the image, reapplies the background and outside-touch setting, shows the
 * popup under the heading and clears the flag. Any other tap only sets the flag. Taps therefore
 * alternate between opening the popup and doing nothing, whatever closed it in between.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.minevex.iyobox.R;

//点击筛选事件
class ScreeningToggleListener implements View.OnClickListener {
    private final NewSearchMovieDialog dialog;

    ScreeningToggleListener(NewSearchMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ColorDrawable dw = new ColorDrawable(dialog.getResources().getColor(R.color.search_screening_down));
        // filterPopup stays null until the first successful hot load, so until then taps only set
        // the flag.
        if (dialog.filterPopup != null && dialog.popupShown) {
            dialog.mImScreening.setBackgroundResource(R.mipmap.shiaixuanshang);
            dialog.filterPopup.setBackgroundDrawable(dw);
            //外部点击时候隐藏弹出窗口
            dialog.filterPopup.setOutsideTouchable(true);
            dialog.filterPopup.update();
            dialog.filterPopup.showAsDropDown(dialog.mTvTitleName);
            dialog.popupShown = false;
        } else {
            dialog.popupShown = true;
        }
    }
}
