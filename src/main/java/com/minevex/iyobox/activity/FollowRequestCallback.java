/*
 * Response handler for the follow toggle. On success it closes the progress dialog, flips the
 * activity's sourceType between "F" and "T", and swaps the follow icon to match. The response body
 * is not read, so any successful reply counts.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.app.Dialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class FollowRequestCallback extends ActivityResponseHandler<Activity> {


    final StarHomepagerActivity activity;

    final Dialog dialog;

    FollowRequestCallback(StarHomepagerActivity activity, Activity hostActivity, Dialog dialog) {
        super(hostActivity);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // "F" pairs with the attention icon and "T" with the unattention icon, the same pairing
        // RefreshHandler sets from IsAttachment. Any value other than "F", null included, takes
        // the else path and becomes "F".
        if ("F".equals(activity.sourceType)) {
            DialogUtils.dismissDialog(dialog);

            activity.sourceType = "T";
            activity.mImAddPeople.setBackgroundResource(R.drawable.icon_personal_unattention);
        } else {
            DialogUtils.dismissDialog(dialog);

            activity.mImAddPeople.setBackgroundResource(R.drawable.icon_personal_attention);
            activity.sourceType = "F";
        }
    }

    /**
     * On failure the dialog closes and sourceType and the icon are unchanged. The same toast
     * shows whichever way the toggle was going.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(dialog);
        ToastUtils.showToastText(activity, "取消关注失败~请检查网络");
    }
}
