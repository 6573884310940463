/*
 * Turns a tap on a grid cell into an event. It reads the MovieSecond at the tapped position in the
 * fragment's movies list, copies its group id, group name, video id and current episode count into
 * a LightVideoHolder, and posts it on the app's EventBus.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.event.LightVideoHolder;
import com.minevex.iyobox.util.EventBus;

class ScreeningItemClickListener implements AdapterView.OnItemClickListener {
    final ScreeningTitleYuMengFragment fragment;

    ScreeningItemClickListener(ScreeningTitleYuMengFragment screeningTitleYuMengFragment) {
        fragment = screeningTitleYuMengFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap position indexes fragment.movies directly, so the grid must be showing that same
        // list. The tap is ignored when the item, its video id or its group name is null.
        if (fragment.movies.get(position) != null
                && null != fragment.movies.get(position).videoid
                && null != (fragment.movies.get(position).videogroupid + "")
                && null != fragment.movies.get(position).videogroupname) {
            LightVideoHolder lightVideoHolder = new LightVideoHolder();
            lightVideoHolder.video.setVideogroupid(fragment.movies.get(position).videogroupid);
            // The event carries the group name as the video name, not the episode's videoname.
            lightVideoHolder.video.setVideoName(fragment.movies.get(position).videogroupname);
            lightVideoHolder.video.setVideoID(fragment.movies.get(position).videoid);
            lightVideoHolder.video.setCurepisodesnums(fragment.movies.get(position).curepisodesnums);
            EventBus.getDefault().post(lightVideoHolder);
        }
    }
}
