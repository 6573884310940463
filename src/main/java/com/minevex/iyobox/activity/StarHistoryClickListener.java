/*
 * Opens StarHistoryActivity with the star's nickname, the selected user id and the role as extras.
 * The nickname and role come from homePagerModel, which must be loaded before the click or it
 * throws.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class StarHistoryClickListener implements View.OnClickListener {

    final StarHomepagerActivity activity;

    StarHistoryClickListener(StarHomepagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                activity,
                StarHistoryActivity.class);
        intent.putExtra("StarName", activity.homePagerModel.user.NickName);
        intent.putExtra("StarUserid", activity.selectedUserId);
        intent.putExtra("Role",activity.homePagerModel.user.Role);
        activity.startActivity(intent);
    }
}
