/*
 * Callback that receives the LightVideo built when a selectable video cover is clicked.
 */
package com.minevex.iyobox.adapter.fund;

import com.minevex.iyobox.model.LightVideo;

public interface OnVideoSelectedListener {
    void onVideoSelected(LightVideo lightVideo);
}
