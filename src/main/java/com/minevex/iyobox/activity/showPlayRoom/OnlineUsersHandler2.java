/*
 * Handles the online-user list response by parsing the body into the room's onlinePeople model and
 * then rebuilding the room's avatar strip from scratch. Avatars come first from room.onlineUsers,
 * each wired to a UserAvatarClickListener, then from the parsed adduserlist, each wired to an
 * OnlineUserAvatarClickListener. Both listeners keep only a list position and read the room's
 * lists when clicked. A failed request leaves the strip as it was.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minevex.iyobox.model.showplayroom.OnlinePeopleModel;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class OnlineUsersHandler2 extends ActivityResponseHandler<Activity> {

  final HosterShowPlayRoom room;

  OnlineUsersHandler2(HosterShowPlayRoom room, Activity activity) {
    super(activity);
    this.room = room;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    int i;
    // Replaced before the views are rebuilt, so the listeners created below index into this new
    // model.
    this.room.onlinePeople = JsonUtil.fromJson(new String(responseBody), OnlinePeopleModel.class);
    // Cleared first, so repeated refreshes replace the strip rather than appending to it.
    this.room.mLlAllUsersView.removeAllViews();
    i = 0;
    while( true ) {
      if( i >= room.onlineUsers.size() ) {
        // Reset so the second loop indexes adduserlist from its start. For example, 3 onlineUsers
        // and 2 added users give five avatars, with listener positions 0, 1, 2 and then 0, 1.
        i = 0;
        break;
      }
      ImageView iv = new ImageView(this.room);
      // Fixed 40dp square, converted to pixels for the room's screen density.
      LinearLayout.LayoutParams lp =
          new LinearLayout.LayoutParams(DensityUtil2.dpToPx(this.room, 40.0F),
              DensityUtil2.dpToPx(this.room, 40.0F));
      iv.setLayoutParams(lp);
      iv.setClickable(true);
      ImageLoaderHelper.displayMediumImage(
          this.room.onlineUsers.get(i).getImgurl(), iv);
      iv.setOnClickListener(new UserAvatarClickListener(this, i));
      this.room.mLlAllUsersView.addView(iv);
      ++i;
    }
    for( ; i < room.onlinePeople.adduserlist.size(); ++i ) {
      ImageView iv = new ImageView(this.room);
      LinearLayout.LayoutParams lp =
          new LinearLayout.LayoutParams(DensityUtil2.dpToPx(this.room, 40.0F),
              DensityUtil2.dpToPx(this.room, 40.0F));
      iv.setLayoutParams(lp);
      iv.setClickable(true);
      ImageLoaderHelper.displayMediumImage(this.room.onlinePeople.adduserlist.get(i).userimg, iv);
      iv.setOnClickListener(new OnlineUserAvatarClickListener(this, i));
      this.room.mLlAllUsersView.addView(iv);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
  }
}
