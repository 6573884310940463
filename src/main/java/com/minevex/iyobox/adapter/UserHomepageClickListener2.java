/*
 * Opens a user's homepage from a ShowingUsersAdapter row. StarHomepagerActivity is used for roles
 * that RoleTypeEnum.SpecialRole accepts, and HisHomepage for all others.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.util.RoleTypeEnum;

class UserHomepageClickListener2 implements View.OnClickListener {
final ShowingUsersAdapter adapter;
final int position;

UserHomepageClickListener2(ShowingUsersAdapter parent, int p) {
adapter=parent;
position=p;
}

@Override
public void onClick(final View v) {
    // The ids come from the Integer row index in the tapped view's tag, while the role check uses
    // the captured position, so both must point at the same row. Each tap overwrites both extras
    // on the adapter's shared intent.
    this.adapter.intent.putExtra("TargetPUserID", String.valueOf(this.adapter.playingList.get(((Integer) v.getTag()).intValue()).getUserinfo().getPuid()));
    this.adapter.intent.putExtra("SelectedUserID", String.valueOf(this.adapter.playingList.get(((Integer) v.getTag()).intValue()).getUserinfo().getUserid()));
    if (RoleTypeEnum.SpecialRole(this.adapter.playingList.get(this.position).getUserinfo().getRole())) {
        this.adapter.intent.setClass(this.adapter.context, StarHomepagerActivity.class);
    } else {
        this.adapter.intent.setClass(this.adapter.context, HisHomepage.class);
    }
    this.adapter.context.startActivity(this.adapter.intent);
}
}
