/*
 * On click, stores IsFirstPlayAA as true in the activity's prefs, written asynchronously by apply,
 * then calls checkThirdLogin. prefs must already be set.
 */
package com.minevex.iyobox.activity;

import android.content.SharedPreferences;
import android.view.View;

class SkipGuideClickListener implements View.OnClickListener {

    final StartAppActivity activity;

    SkipGuideClickListener(StartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("IsFirstPlayAA", true);
        editor.apply();
        activity.checkThirdLogin();
    }
}
