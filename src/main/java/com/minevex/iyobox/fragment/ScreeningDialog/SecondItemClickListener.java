/*
 * Turns a tap on a cell in the ScreeningSecondYuMengFragment grid into a LightVideoHolder event
 * posted on the app's EventBus. The event carries the tapped movie's group id, group name, video
 * id and current episode number.
 */
package com.minevex.iyobox.fragment.ScreeningDialog;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.event.LightVideoHolder;
import com.minevex.iyobox.util.EventBus;

/**
 * 功能: ScreeningSecondYuMengFragment的Item点击事件
 */
class SecondItemClickListener implements android.widget.AdapterView.OnItemClickListener{
    final ScreeningSecondYuMengFragment fragment;
    SecondItemClickListener(ScreeningSecondYuMengFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes movies directly, matching the count VideoGridAdapter reports; an entry
        // without a videoid posts nothing.
        if(this.fragment.movies.get(position)!=null) {
            if(this.fragment.movies.get(position).videoid==null)
            {
                return;
            }
            LightVideoHolder holder= new LightVideoHolder();
            holder.video.setVideogroupid(this.fragment.movies.get(position).videogroupid);
            holder.video.setVideoName(this.fragment.movies.get(position).videogroupname);
            holder.video.setVideoID(this.fragment.movies.get(position).videoid);
            holder.video.setCurepisodesnums(this.fragment.movies.get(position).curepisodesnums);
            EventBus.getDefault().post(holder);
        }

    }


}
