/*
 * Click handler that posts a ShowRecord event, built from an empty string and zero, through the
 * shared EventBusHelper instance for its subscribers.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBusHelper;

class PlayRecorderEventClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;
    PlayRecorderEventClickListener(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;
    }

        public void onClick(View view) {
            EventBusHelper.getInstance().post(new ShowRecord("", 0));
        }
    }
