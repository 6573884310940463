/*
 * Runnable that hides the settings screen's feedbackTipView by setting it to GONE; because it
 * touches a view, it must run on the UI thread.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class PersonalSettingHideViewRunnable implements Runnable{
    final PersonalSettingActivity activity;
    PersonalSettingHideViewRunnable(PersonalSettingActivity activity){
        this.activity=activity;
    }
    public void run() {
        activity.feedbackTipView.setVisibility(View.GONE);

    }
}
