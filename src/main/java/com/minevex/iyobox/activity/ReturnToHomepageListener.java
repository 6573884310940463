/*
 * Dialog button handler that finishes the edit screen with result code 5. The result intent
 * carries the activity's showBackButton value under the "BACK" extra.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ReturnToHomepageListener implements DialogInterface.OnClickListener {
    final EditPersonalInfoActivity activity;

    ReturnToHomepageListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, PersonalHomepageActivity.class);
        intent.putExtra("BACK", activity.showBackButton);
        activity.setResult(5, intent);
        activity.finish();
    }
}
