/*
 * Click listener that posts a LabelCount event with an empty label and a count of 1 on the shared
 * EventBus; onClick does not read the held fragment.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

import com.minevex.iyobox.event.LabelCount;
import com.minevex.iyobox.util.EventBus;

class NearNewItemClickListener implements View.OnClickListener {


    final NearNewItemFrgament fragment;

    NearNewItemClickListener(NearNewItemFrgament frgament) {
        this.fragment = frgament;
    }

    @Override
    public void onClick(View v) {
        EventBus.getInstance().post(new LabelCount("", 1));

    }
}
