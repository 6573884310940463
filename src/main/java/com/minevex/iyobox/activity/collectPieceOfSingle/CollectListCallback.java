/*
 * Receives the reloaded collection list from the adapter and writes it into the activity's shared
 * videoList. A non-empty result replaces the current contents and refreshes the adapter. An empty
 * result leaves the old items in place but hides the list view and shows the empty image and text.
 */
package com.minevex.iyobox.activity.collectPieceOfSingle;

import android.view.View;

import com.minevex.iyobox.adapter.VideoListLoadListener;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

class CollectListCallback implements VideoListLoadListener {
    final CollectPieceOfSingle single;

    CollectListCallback(CollectPieceOfSingle single) {
        this.single = single;
    }

    @Override
    public void onListLoaded(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> result) {
        // result must not be null, because size() is called on it directly.
        if (result.size() != 0) {
            if (single.videoList.size() != 0) {
                single.videoList.clear();
            }
            single.videoList.addAll(result);
            single.adapter.notifyDataSetChanged();
        } else {
            single.lv_collect_piece_of_single.setVisibility(View.GONE);
            single.iv_single.setVisibility(View.VISIBLE);
            single.tv_single.setVisibility(View.VISIBLE);
        }
    }
}
