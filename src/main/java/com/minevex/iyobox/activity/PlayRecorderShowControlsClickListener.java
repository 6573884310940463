/*
 * Click handler that shows the activity's sendDialog; the dialog must already be built before the
 * first click.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PlayRecorderShowControlsClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;
    PlayRecorderShowControlsClickListener(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;
    }

     public void onClick(View paramView) {
          activity.sendDialog.show();
     }

    }
