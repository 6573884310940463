package com.minevex.iyobox.view;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ScreeningItemClickListener implements AdapterView.OnItemClickListener {
    final AddVideoDialog dialog;

    ScreeningItemClickListener(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<String> localList1 = this.dialog.screeningAdapter.getTitles();
        List<String> localList2 = this.dialog.screeningAdapter.getNames();
        this.dialog.filterKeyword = localList2.get(position);
        this.dialog.popupWindow.dismiss();
        this.dialog.mTvTitleName.setText(localList1.get(position));
        this.dialog.showScreeningPopup(this.dialog.screeningSearchModel, localList2.get(position));
        AddVideoDialog localAddVideoDialog = this.dialog;
        boolean bool = "".equals(localList2.get(position));
        localAddVideoDialog.loadVideoList(false, bool);
    }
}
