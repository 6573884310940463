/*
 * Handles picking a group type from the video list popup. It closes the popup, shows the chosen
 * name in the title bar and loads groups for the matching type id. It then posts a FlagCount event
 * that carries the picked position.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.event.FlagCount;
import com.minevex.iyobox.util.EventBus;

import java.util.List;

class VideoGroupTypeItemClickListener implements AdapterView.OnItemClickListener {
    final MyScreeningRoomVideoListActivity activity;

    VideoGroupTypeItemClickListener(MyScreeningRoomVideoListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists are read at the same position, so the popup adapter must keep names and type
        // ids aligned index for index.
        List<String> videogrouptypenamed_list = this.activity.popupAdapter.getTitles();
        List<String> videogrouptypeid_list = this.activity.popupAdapter.getGroupTitles();
        this.activity.popupWindow.dismiss();
        this.activity.titlebarText.setText(videogrouptypenamed_list.get(position));
        this.activity.loadVideoGroups(videogrouptypeid_list.get(position));
        FlagCount flagCount = new FlagCount();
        flagCount.enabled = true;
        // count holds the tapped position, for example 2 for the third entry.
        flagCount.count = position;
        EventBus.getInstance().post(flagCount);
    }
}
