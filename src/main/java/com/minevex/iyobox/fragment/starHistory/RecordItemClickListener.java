/*
 * Opens StarHistoryBoardCastPlayer for the clicked row. It passes the record's show-record id as a
 * string under "recordid" and the fragment's boardCast under "targetid". The click position
 * indexes fragment.records directly, so the list adapter must show records in that same order.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryBoardCastPlayer;

/**
 * Opens the player for the clicked broadcast record.
 */
class RecordItemClickListener implements AdapterView.OnItemClickListener {
    private final BoardCastHistoryRecordFragment fragment;

    RecordItemClickListener(BoardCastHistoryRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), StarHistoryBoardCastPlayer.class);
        // The numeric id is turned into a String here, so the player reads "recordid" as a String
        // extra.
        intent.putExtra("recordid", String.valueOf(fragment.records.get(position).sroom_show_record_info.sroom_show_record_id));
        intent.putExtra("targetid", fragment.boardCast);
        fragment.getActivity().startActivity(intent);
    }
}
