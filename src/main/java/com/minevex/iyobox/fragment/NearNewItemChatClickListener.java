/*
 * Opens the chat screen for the user at the owning fragment's current index in its people model,
 * passing that user's id and nickname as intent extras.
 */
package com.minevex.iyobox.fragment;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.UserChatActivity;

class NearNewItemChatClickListener implements View.OnClickListener {

    final NearNewItemFrgament fragment;

    NearNewItemChatClickListener(NearNewItemFrgament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //进行聊天
        Intent intent = new Intent(fragment.getActivity(), UserChatActivity.class);
        // The numeric user id is turned into a String first, so the receiver must read "userid" as
        // a string. fragment.index must be a valid position in userlist, or get throws.
        intent.putExtra("userid", String.valueOf(fragment.peopleModel.getUserlist().get(fragment.index).getUserID()));
        intent.putExtra("username", fragment.peopleModel.getUserlist().get(fragment.index).getNickName());
        fragment.startActivity(intent);
    }
}
