package com.minevex.iyobox.activity.hookUpWithActivity;

import android.view.Gravity;
import android.view.View;

class HookUpDrawerToggleListener implements View.OnClickListener {
    final HookUpWithActivity activity;
    HookUpDrawerToggleListener(HookUpWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isLeftDrawerOpen = activity.mDrawerLayout.isDrawerOpen(Gravity.START);
        activity.mDrawerLayout.openDrawer(isLeftDrawerOpen ? Gravity.END : Gravity.START);
    }
}
