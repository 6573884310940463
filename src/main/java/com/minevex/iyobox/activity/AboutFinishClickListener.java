/*
 * Closes the about screen it was built for by finishing that activity on any click.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class AboutFinishClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutFinishClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
