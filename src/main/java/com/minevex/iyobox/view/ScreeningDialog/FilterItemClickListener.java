/*
 * Reacts to a tap on one cell of the filter popup grid: the title at that position becomes the
 * dialog's filter value, the matching name becomes the heading, the popup is rebuilt with that
 * type marked and the video grid reloads from page one.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    private final NewSearchMovieDialog dialog;

    FilterItemClickListener(NewSearchMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists come from the same adapter and are read at the same position, so they must
        // stay index-aligned.
        List<String> name = dialog.filterAdapter.getNames();
        List<String> list = dialog.filterAdapter.getTitles();
        dialog.filterValue = list.get(position);
        dialog.filterPopup.dismiss();
        dialog.mTvTitleName.setText(name.get(position));
        // The old popup is dismissed first because showFilterPopup replaces filterPopup with a new
        // window that is not shown. An empty title reloads the hot list, and any other title loads
        // by type.
        dialog.showFilterPopup(dialog.filterModel, list.get(position));
        //筛选按条件
        dialog.loadVideos(false, "".equals(list.get(position)));
    }
}
