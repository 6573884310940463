/*
 * Item click listener that forwards every list item click straight to
 * CharismaRankActivity.onItemClick, passing parent, view, position and id unchanged.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

class CharismaRankItemClickListener implements AdapterView.OnItemClickListener {
    final CharismaRankActivity$$ViewBinder binder;
    final CharismaRankActivity activity;

    CharismaRankItemClickListener(CharismaRankActivity$$ViewBinder binder, CharismaRankActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(parent, view, position, id);
    }
}
