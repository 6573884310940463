/*
 * Opens StarHistoryVideoPlayer for the tapped history record. It passes the record id and the
 * fragment's userKey as extras.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryVideoPlayer;

class VideoHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final VideoHistoryRecordFragment fragment;

    VideoHistoryItemClickListener(VideoHistoryRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped position indexes records directly. The id travels as a String extra, so the
        // player must read it as a string.
        int recordid = fragment.records.get(position).sroom_record_id;
        Intent intent = new Intent(fragment.getActivity(), StarHistoryVideoPlayer.class);
        intent.putExtra("recordid", String.valueOf(recordid));

        intent.putExtra("targetid", fragment.userKey);
        fragment.getActivity().startActivity(intent);
    }
}
