/*
 * Switches full screen on or off from the orientation button, based on activity.orientationState.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PlayRecorderOrientationClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;


    PlayRecorderOrientationClickListener(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;
    }

        public void onClick(View view) {
            // State 2 enters full screen and then stores the videoView's height in
            // defaultTabIndex; state 1 exits full screen; any other value does nothing.
            if (activity.orientationState == 2) {

                activity.enterFullscreen();
                  activity.defaultTabIndex=activity.videoView.getHeight();

            } else if (activity.orientationState == 1) {
                activity.exitFullscreen();
            }
        }
    }
