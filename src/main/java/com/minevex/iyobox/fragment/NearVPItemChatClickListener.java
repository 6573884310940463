package com.minevex.iyobox.fragment;

import android.view.View;

import com.minevex.iyobox.event.LabelCount;
import com.minevex.iyobox.util.EventBus;

/**
 * Unlike the NearNewItem chat listener, this does not open UserChatActivity. It only hands a new
 * LabelCount to EventBus.getInstance().post.
 */
class NearVPItemChatClickListener implements View.OnClickListener {

    final NearVPItemFrgament fragment;

    NearVPItemChatClickListener(NearVPItemFrgament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getInstance().post(new LabelCount("", 1));
    }
}
