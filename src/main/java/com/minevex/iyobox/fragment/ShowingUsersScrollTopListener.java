/*
 * Jumps the fragment's users list view back to its first row when the attached view is clicked.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

class ShowingUsersScrollTopListener implements View.OnClickListener {

    final ShowingUsersFragment fragment;

    ShowingUsersScrollTopListener(ShowingUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // setSelection jumps without a scroll animation.
        fragment.mLvUsers.setSelection(0);
    }
}
