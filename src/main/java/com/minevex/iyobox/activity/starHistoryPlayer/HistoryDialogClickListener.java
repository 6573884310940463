/*
 * Builds a Material dialog listing the recorded time labels from
 * recordInfo.rtmp_record_add_time_list and hands the chosen entry to HistorySelectListener.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Iterator;

class HistoryDialogClickListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    HistoryDialogClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // The labels are copied into a fresh list, with each element cast to String, so they can
        // become the String array that items takes.
        ArrayList timeList = new ArrayList();
        Iterator iterator = this.player.recordInfo.rtmp_record_add_time_list.iterator();

        while(iterator.hasNext()) {
            String time = (String)iterator.next();
            timeList.add(time);
        }

        // The selected index is later used on rtmp_record_list, so both lists need the same order
        // and length.
        String[] items = (String[])timeList.toArray(new String[0]);
        (new MaterialDialog.Builder(this.player)).content("请选择一段历史影像播放：").items(items).itemsCallback(new HistorySelectListener(this)).show();
    }
}
