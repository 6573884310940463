/*
 * Applies the result of a follow or unfollow request. On success it flips the current user's
 * "ATT"/"DISATT" flag, dismisses the progress dialog and swaps the follow button's background. On
 * failure it dismisses the dialog and shows a toast.
 */
package com.minevex.iyobox.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class NearVPItemAttentionHandler extends ActivityResponseHandler<Fragment> {

    final NearVPItemFrgament fragment;
    final Dialog dialog;

    NearVPItemAttentionHandler(NearVPItemFrgament fragment, Fragment owner, Dialog dialog) {
        super(owner);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * The response body is not inspected, so any successful HTTP reply flips the state.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // The branch is chosen from the flag as it was before the request: "ATT" becomes "DISATT"
        // with the att drawable, and the reverse. If the flag is neither value, the dialog stays
        // open.
        if ("ATT".equals(fragment.currentUser.getIsAttachment())) {

            fragment.currentUser.setIsAttachment("DISATT");
            DialogUtils.dismissDialog(dialog);
            fragment.btnNearAtte.setBackgroundResource(R.drawable.att);
        } else if ("DISATT".equals(fragment.currentUser.getIsAttachment())) {

            fragment.currentUser.setIsAttachment("ATT");
            DialogUtils.dismissDialog(dialog);
            fragment.btnNearAtte.setBackgroundResource(R.drawable.add_att);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {

        DialogUtils.dismissDialog(dialog);
        // The same fixed text is shown whether a follow or an unfollow failed.
        ToastUtils.showToastText(fragment.getActivity(), "取消关注失败~请检查网络");
    }
}
