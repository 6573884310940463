/*
 * Jumps the fragment's list view back to its first row when the attached view is clicked.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

class StarScrollTopListener implements View.OnClickListener {

    final StarFragment fragment;

    StarScrollTopListener(StarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // setSelection jumps without a scroll animation.
        fragment.listView.setSelection(0);
    }
}
