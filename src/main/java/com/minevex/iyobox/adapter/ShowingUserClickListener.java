/*
 * Opens StarHomepagerActivity for the playingList entry chosen by the clicked view's Integer tag,
 * passing that entry's user id as "SelectedUserID". The intent is shared by the whole adapter, so
 * extras set by earlier clicks stay on it.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.activity.StarHomepagerActivity;

class ShowingUserClickListener implements View.OnClickListener {
    ShowingUserClickListener(ShowingUsersAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.intent.putExtra("SelectedUserID", 
        		String.valueOf(this.adapter.playingList.get(((Integer)view.getTag())
        				.intValue()).getUserinfo().getUserid()));
        this.adapter.intent.setClass(this.adapter.context, StarHomepagerActivity.class);
        this.adapter.context.startActivity(this.adapter.intent);
    }

	final ShowingUsersAdapter adapter;
}
