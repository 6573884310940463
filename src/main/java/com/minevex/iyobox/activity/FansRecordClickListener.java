/*
 * Opens FansRecordActivity for the selected user under the "SelectedUserID" extra. The id is read
 * at click time, so later changes to selectedUserId are picked up.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class FansRecordClickListener implements View.OnClickListener {

    final StarHomepagerActivity activity;

    FansRecordClickListener(StarHomepagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                activity,
                FansRecordActivity.class);
        intent.putExtra("SelectedUserID", activity.selectedUserId);
        activity.startActivity(intent);
    }
}
