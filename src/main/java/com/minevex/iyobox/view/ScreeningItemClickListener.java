/*
 * Applies a filter chosen from the screening popup. It stores the filter name as the dialog's
 * keyword, closes the popup, shows the chosen title, rebuilds the popup around that choice and
 * reloads the video list from the start.
 */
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
        List<String> titles = this.dialog.screeningAdapter.getTitles();
        List<String> names = this.dialog.screeningAdapter.getNames();
        // titles and names are read at the same position, so one tap gives both the shown label
        // and the filter key.
        this.dialog.filterKeyword = names.get(position);
        this.dialog.popupWindow.dismiss();
        this.dialog.mTvTitleName.setText(titles.get(position));
        this.dialog.showScreeningPopup(this.dialog.screeningSearchModel, names.get(position));
        // false replaces the rows instead of appending them; the second flag is true only when the
        // chosen filter name is empty.
        this.dialog.loadVideoList(false, "".equals(names.get(position)));
    }
}
