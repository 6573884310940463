/*
 * Forwards a tap on one splash item to the adapter's listener, passing the TypeVideoInfo at the
 * stored position together with that position.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.model.MyPlayModel.TypeVideoInfo;

class SplashItemClickListener implements View.OnClickListener {
    final MyScreeningRoomSplashViewAdapter adapter;
    final int position;

    SplashItemClickListener(MyScreeningRoomSplashViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored and the adapter's list is not read.
        if (this.adapter.listener != null) {
            TypeVideoInfo t_Video = this.adapter.videoInfos.get(this.position);
            this.adapter.listener.onItemClick(
                    t_Video, this.position
            );
        }
    }
}
