/*
 * Opens a NewRoomAttDialog on click for the current user id and the fragment's userId.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class NewRoomAttOpener implements View.OnClickListener {

    final GuestShowPlayRoomFragment fragment;

    NewRoomAttOpener(GuestShowPlayRoomFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The logged-in user id is converted to a string before being passed to the dialog.
     */
    @Override
    public void onClick(View view) {
        new NewRoomAttDialog(fragment.getActivity(), String.valueOf(fragment.appGlobal.userinfo.userid),
                fragment.userId).show();
    }

}
