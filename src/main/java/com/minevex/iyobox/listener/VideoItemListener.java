/*
 * Callback for a click on a video item and its position.
 */
package com.minevex.iyobox.listener;

import com.minevex.iyobox.model.MyPlayModel;

public interface VideoItemListener {
    public void onVideoItemClick(MyPlayModel.TypeVideoInfo videoInfo, int position);
}
