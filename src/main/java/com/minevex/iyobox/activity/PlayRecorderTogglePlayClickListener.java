/*
 * Click handler that leaves full screen by calling PlayRecorderActivity.exitFullscreen; the
 * clicked view is ignored.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PlayRecorderTogglePlayClickListener implements View.OnClickListener {

    final PlayRecorderActivity activity;
    PlayRecorderTogglePlayClickListener(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;
    }


        public void onClick(View paramView) {
            activity.exitFullscreen();
        }
    }
