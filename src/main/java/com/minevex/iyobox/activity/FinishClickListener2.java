/*
 * Click listener that closes the star homepage activity by calling its finish method on every
 * click.
 */
package com.minevex.iyobox.activity;

import android.view.View;

 class FinishClickListener2 implements View.OnClickListener {

    final StarHomepagerActivity activity;

    FinishClickListener2(StarHomepagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
