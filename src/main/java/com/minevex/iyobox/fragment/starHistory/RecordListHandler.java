/*
 * Fills the record list when the fragment's handler gets message 78, which
 * TelecastRecordResponseHandler sends after updating records. When roomKey equals the user's id,
 * the adapter shows all records. Otherwise records whose telecast way is "INV" are filtered into a
 * new list first. The owner path reuses one adapter over the same list; the other path builds a
 * new adapter every time.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.starHistory.TelecastRoomRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the loaded records; visitors don't see records with telecast way "INV".
 */
class RecordListHandler extends Handler {
    final PlayVideoRecordFrament fragment;

    RecordListHandler(PlayVideoRecordFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 78) {
            // The adapter is created once over fragment.records itself, so later messages only
            // need notifyDataSetChanged to show added or cleared items.
            if (fragment.roomKey.equals(fragment.appGlobal.userinfo.userid)) {
                if (fragment.adapter == null) {
                    fragment.adapter = new TelecastRoomRecordAdapter(
                            fragment.getActivity(), fragment.records);
                    fragment.mListView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                // A fresh list is built on each message, so an adapter made earlier would still
                // point at old data; for that reason both branches below create a new adapter.
                List roomrecordlists = new ArrayList<>();
                for (int i = 0; i < fragment.records.size(); i++) {
                    if (!fragment.records.get(i).getTelecastway().equals("INV")) {
                        roomrecordlists.add(fragment.records.get(i));
                    }
                }
                if (fragment.adapter == null) {
                    fragment.adapter = new TelecastRoomRecordAdapter(
                            fragment.getActivity(), roomrecordlists);
                    fragment.mListView.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter = new TelecastRoomRecordAdapter(
                            fragment.getActivity(), roomrecordlists);
                    fragment.mListView.setAdapter(fragment.adapter);
                }
            }
        }
    }
}
