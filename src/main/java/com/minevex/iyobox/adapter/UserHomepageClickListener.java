/*
 * Opens a user's homepage from a ShowingUsersAdapter row. It puts the entry's puid and user id on
 * the adapter's shared intent, then chooses StarHomepagerActivity for roles that
 * RoleTypeEnum.SpecialRole accepts and HisHomepage for all other roles.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.util.RoleTypeEnum;

class UserHomepageClickListener implements View.OnClickListener {
    UserHomepageClickListener(ShowingUsersAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.intent.putExtra("TargetPUserID", 
        		String.valueOf(this.adapter.playingList.get(((Integer)view.getTag()).intValue()).getUserinfo().getPuid()));
        this.adapter.intent.putExtra("SelectedUserID", 
        		String.valueOf(this.adapter.playingList.get(((Integer)view.getTag()).intValue()).getUserinfo().getUserid()));
        // The role comes from the entry at the constructor's position, while the ids come from the
        // entry at the view tag's index. Both read the same entry only when the tag equals that
        // position.
        if (RoleTypeEnum.SpecialRole(this.adapter.playingList.get(this.position).getUserinfo().getRole())) 
        	this.adapter.intent.setClass(this.adapter.context, StarHomepagerActivity.class);
        else {
        	this.adapter.intent.setClass(this.adapter.context, HisHomepage.class);
        }

        this.adapter.context.startActivity(this.adapter.intent);
    }

    final ShowingUsersAdapter adapter;
    final int position;
}
