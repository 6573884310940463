/*
 * Handles the reply to a follow or unfollow request by flipping the fragment's followStatus and
 * button image, then closing the dialog passed in. It does not parse the body: any successful
 * reply counts, and the new state comes only from the old followStatus.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 关注/取消关注
 */
class GuestFollowToggleResponseHandler extends ActivityResponseHandler<Fragment> {
    final PieceGuestFragment fragment;

    final Dialog dialog;

    GuestFollowToggleResponseHandler(PieceGuestFragment fragment, Fragment baseFragment, Dialog dialog) {
        super(baseFragment);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // "F" becomes "T" with AddFoucus, and anything else becomes "F" with fouced, null
        // included. These are the same pairs the status handler sets.
        if ("F".equals(this.fragment.followStatus)) {
            DialogUtils.dismissDialog(this.dialog);
            this.fragment.followStatus = "T";
            this.fragment.mImAddFoucus.setBackgroundResource(R.mipmap.AddFoucus);
        } else {
            DialogUtils.dismissDialog(this.dialog);
            this.fragment.followStatus = "F";
            this.fragment.mImAddFoucus.setBackgroundResource(R.mipmap.fouced);
        }
    }

    /**
     * On failure the dialog closes and followStatus is unchanged.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(this.dialog);
        Toaster.showToastText(this.fragment.getActivity(), "取消关注失败~请检查网络");
    }
}
