/*
 * Selects the show record in the tapped grid cell of VideoHistoryRecordPlayerListFragment.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.starHistory.ShowRoomRecordSecondShowListModel;

class PlayerListItemClickListener implements AdapterView.OnItemClickListener {
    final VideoHistoryRecordPlayerListFragment fragment;

    PlayerListItemClickListener(VideoHistoryRecordPlayerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record comes from the adapter. That adapter wraps the fragment's own videoList, so
        // this is the exact object stored there. selectEntity matches by identity, so a copy would
        // select nothing.
        ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity info = (ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity)parent.getAdapter().getItem(position);

        fragment.selectEntity(info);
    }
}
