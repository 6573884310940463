/*
 * Click handler that toggles the danmaku container and then asks the activity to reload the room
 * data on every click.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PlayRecorderControlsToggleClickListener implements View.OnClickListener {
        final PlayRecorderActivity activity;
        PlayRecorderControlsToggleClickListener(PlayRecorderActivity playRecorderActivity){
                this.activity=playRecorderActivity;
        }
        public void onClick(View view) {

             // 8 is View.GONE and 0 is View.VISIBLE: a GONE container becomes VISIBLE, and any
             // other state, INVISIBLE included, becomes GONE.
             activity.danmakuContainer.setVisibility(activity.danmakuContainer.getVisibility()==8?0:8);
            // Once the container is shown, pending what-0 messages on hideControlsHandler are
            // removed.
            if (activity.danmakuContainer.getVisibility()==0){
             activity.hideControlsHandler.removeMessages(0);
            }

            activity.requestRoomData();

        }
    }
