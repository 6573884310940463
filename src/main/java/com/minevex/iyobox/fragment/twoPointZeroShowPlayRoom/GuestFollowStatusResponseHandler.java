/*
 * Parses a user-list reply and uses the first user's concern flag to set the fragment's
 * followStatus and the follow button image. GuestFollowToggleResponseHandler later reads this
 * followStatus to decide which way to flip.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 用户关注状态
 */
class GuestFollowStatusResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceGuestFragment fragment;

    GuestFollowStatusResponseHandler(PieceGuestFragment fragment, Fragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        // The parsed model replaces followUserModel even when it fails the checks below.
        this.fragment.followUserModel = JsonUtil.fromJson(json, ShowRoomGetManyUserModel.class);
        // Only an errorID of 1 with a non-empty user list changes anything; any other reply leaves
        // followStatus and the image as they were.
        if (this.fragment.followUserModel != null && 1 == this.fragment.followUserModel.getErrorID()
                && this.fragment.followUserModel.getUserList() != null
                && !this.fragment.followUserModel.getUserList().isEmpty()) {
            // isConcern 1 pairs "F" with the fouced image, and any other value pairs "T" with
            // AddFoucus.
            if (1 == this.fragment.followUserModel.getUserList().get(0).getIsConcern()) {
                this.fragment.followStatus = "F";
                this.fragment.mImAddFoucus.setBackgroundResource(R.mipmap.fouced);
            } else {
                this.fragment.followStatus = "T";
                this.fragment.mImAddFoucus.setBackgroundResource(R.mipmap.AddFoucus);
            }

        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
