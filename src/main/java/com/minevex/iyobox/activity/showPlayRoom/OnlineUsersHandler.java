/*
 * Rebuilds the room's row of online-user avatars from an online-people response. Each success
 * stores the parsed OnlinePeopleModel on the room and empties mLlAllUsersView. It then adds one
 * clickable 40 dp ImageView for each entry of room.roomUsers, followed by one for each entry of
 * the model's adduserlist. Each avatar's click listener holds this handler and the avatar's list
 * index. A failure is ignored and the previous avatars stay.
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

class OnlineUsersHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    OnlineUsersHandler(GuestShowPlayRoom showPlayRoomVar, Activity activity) {
        super(activity);
        this.room = showPlayRoomVar;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String repString = new String(responseBody);
        // The model is stored on the room before the loops because AddedUserAttentionClickListener
        // reads it through handler.room when an avatar is tapped.
        this.room.onlinePeopleModel = JsonUtil.fromJson(repString, OnlinePeopleModel.class);
        // Clearing first stops repeated refreshes from piling up duplicate avatars.
        this.room.mLlAllUsersView.removeAllViews();
        for (int i = 0; i < this.room.roomUsers.size(); i++) {
            ImageView imageView = new ImageView(this.room);
            // dip2px turns 40 dp into pixels for the screen density, for example 80 px at density
            // 2.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dip2px(this.room, 40.0f), DensityUtil2.dip2px(this.room, 40.0f)));
            imageView.setClickable(true);
            ImageLoaderHelper.displayImage(this.room.roomUsers.get(i).getImgurl(), imageView);
            // The index i is captured, so the listener reads roomUsers at that position when the
            // avatar is tapped.
            imageView.setOnClickListener(new UserAttentionClickListener(this, i));
            this.room.mLlAllUsersView.addView(imageView);
        }
        for (int j = 0; j < this.room.onlinePeopleModel.adduserlist.size(); j++) {
            ImageView imageView = new ImageView(this.room);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2.dip2px(this.room, 40.0f), DensityUtil2.dip2px(this.room, 40.0f)));
            imageView.setClickable(true);
            ImageLoaderHelper.displayImage(this.room.onlinePeopleModel.adduserlist.get(j).userimg, imageView);
            // These listeners get the index j within adduserlist, not the avatar's position in the
            // row, which also holds the roomUsers avatars.
            imageView.setOnClickListener(new AddedUserAttentionClickListener(this, j));
            this.room.mLlAllUsersView.addView(imageView);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
    }
}
