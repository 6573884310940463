package com.minevex.iyobox.model;

import android.content.Context;

/**
 * The screen the home tabs (find partners, watch videos) are set up in.
 */
public class ActivityHookAndPage {

    Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
