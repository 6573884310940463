/*
 * Opens the room attention dialog for a tapped fan ranking row. It passes the viewer's own user id
 * and the user id of the fan at that position, and it uses the row position directly as the index
 * into fanslist.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.view.NewRoomAttDialog;

class GuestFansRankItemClickListener implements AdapterView.OnItemClickListener {
    final GuestShowRoomFansRankFragment fragment;

    GuestFansRankItemClickListener(GuestShowRoomFansRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        new NewRoomAttDialog(this.fragment.getActivity(), String.valueOf(this.fragment.loginInfo.userinfo.userid), String.valueOf(this.fragment.fansListModel.getFanslist().get(position).getUser_id())).show();
    }
}
