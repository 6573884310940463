/*
 * Flips userAvatarLayout between VISIBLE and INVISIBLE on each click; a GONE layout counts as not
 * visible and so becomes VISIBLE.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

class ToggleVisibilityClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    ToggleVisibilityClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.userAvatarLayout.setVisibility(activity.userAvatarLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
