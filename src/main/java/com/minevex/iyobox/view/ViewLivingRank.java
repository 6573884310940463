/*
 * Holds only a Context passed at construction and has no behavior of its own.
 */
package com.minevex.iyobox.view;

import android.content.Context;

public class ViewLivingRank {

    private Context context;

    public ViewLivingRank(Context context) {
        this.context = context;
    }

}
