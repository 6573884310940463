/*
 * Toggles the visibility of userScrollView on each click.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PlayRecorderToggleVisibilityClickListener implements View.OnClickListener {
    final PlayRecorderActivity activity;

    PlayRecorderToggleVisibilityClickListener(PlayRecorderActivity playRecorderActivity){
        this.activity=playRecorderActivity;

    }
        public void onClick(View view) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE: a visible view becomes invisible, and any
            // other state, GONE included, becomes visible.
            activity.userScrollView.setVisibility(activity.userScrollView.getVisibility() == 0
                    ?  4 : 0);
        }
    }
