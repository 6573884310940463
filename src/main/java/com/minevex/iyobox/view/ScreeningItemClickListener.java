package com.minevex.iyobox.view;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ScreeningItemClickListener implements AdapterView.OnItemClickListener {
    final AddVideoDialog dialog;

    ScreeningItemClickListener(AddVideoDialog paramAddVideoDialog) {
        this.dialog = paramAddVideoDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        List<String> localList1 = this.dialog.screeningAdapter.getTitles();
        List<String> localList2 = this.dialog.screeningAdapter.getNames();
        this.dialog.filterKeyword = localList2.get(paramInt);
        this.dialog.popupWindow.dismiss();
        this.dialog.mTvTitleName.setText(localList1.get(paramInt));
        this.dialog.showScreeningPopup(this.dialog.screeningSearchModel, localList2.get(paramInt));
        AddVideoDialog localAddVideoDialog = this.dialog;
        boolean bool = "".equals(localList2.get(paramInt));
        localAddVideoDialog.loadVideoList(false, bool);
    }
}
