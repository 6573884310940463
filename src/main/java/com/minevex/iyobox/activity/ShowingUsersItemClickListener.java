/*
 * Reacts to a tap on the users list by taking the entry at that position from the activity's
 * usersAdapter, casting it to a playing-list entity and reading its user's id.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.serach.SerachPlayingModel;

class ShowingUsersItemClickListener implements AdapterView.OnItemClickListener {
    final ShowingUsersActivity activity;

    ShowingUsersItemClickListener(ShowingUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SerachPlayingModel.PlayinglistEntity user=(SerachPlayingModel.PlayinglistEntity) activity.usersAdapter.getItem(position);
        if(user.getUserinfo().getUserid()!=0){

        }
    }
}
