/*
 * Builds the fan ranking list when a message arrives. The message content is never read: the
 * handler reads the fragment's fansListModel instead and either shows the list or shows the
 * no-fans label.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.adapter.showplayroom.FansRankAdapter;

class GuestFansRankHandler extends Handler {
    final GuestShowRoomFansRankFragment fragment;

    GuestFansRankHandler(GuestShowRoomFansRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // A count of zero or less only shows the empty label, and the adapter and list are left
        // untouched.
        if (this.fragment.fansListModel.getFanscount() > 0) {
            this.fragment.tv_nofans.setVisibility(View.GONE);
            this.fragment.fansRankAdapter = new FansRankAdapter(this.fragment.context, String.valueOf(this.fragment.loginInfo.userinfo.userid), this.fragment.fansListModel);
            this.fragment.lvFansRank.setAdapter(this.fragment.fansRankAdapter);
            return;
        }
        this.fragment.tv_nofans.setVisibility(View.VISIBLE);
    }
}
