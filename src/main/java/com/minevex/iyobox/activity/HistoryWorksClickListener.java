/*
 * Opens HistoryworksByStarActivity with three extras: the selected user id, the target user id as
 * "PUserID", and the logged-in user's numeric id as a string. loginInfo and its userinfo must be
 * set before the click, or it throws.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class HistoryWorksClickListener implements View.OnClickListener {

    final StarHomepagerActivity activity;

    HistoryWorksClickListener(StarHomepagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                activity,
                HistoryworksByStarActivity.class);
        intent.putExtra("SelectedUserID", activity.selectedUserId);
        intent.putExtra("PUserID", activity.targetUserId);
        intent.putExtra("UserId",String.valueOf( activity.loginInfo.userinfo.userid));
        activity.startActivity(intent);
    }
}
