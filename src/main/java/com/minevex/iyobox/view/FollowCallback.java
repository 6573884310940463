/*
 * Handles the follow or unfollow reply for the room user dialog. On success it records the new
 * state on the user and relabels the follow button. Known error codes show toasts.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.FollowErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FollowCallback extends ActivityResponseHandler {
    final NewRoomAttDialog dialog;

    FollowCallback(NewRoomAttDialog dialog, Object rf) {
        super(rf);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        FollowErrorInfoModel info = JsonUtil.fromJson(new String(responseBody), FollowErrorInfoModel.class);
        // An unparseable body, errorid 3, or any code other than 1, 2, 512, 513 and 514 changes
        // nothing and shows nothing.
        if (info != null && info.ErrorID == 1) {
            // A concernFlag of "T" stores 1 and the label reads already_follow; any other flag,
            // for example "F", stores 0 and the label reads follow.
            dialog.user.setIsConcern(dialog.concernFlag.equals("T") ? 1 : 0);
            dialog.mTvIsAtt.setText(dialog.user.getIsConcern() == 0 ? R.string.follow : R.string.already_follow);
        } else if (info == null) {
            // unparseable response: nothing to show
        } else if (info.ErrorID == 2) {
            Toaster.showToast(dialog.context, R.string.no_login_return);
        } else if (info.ErrorID == 3) {
            // no message for this error
        } else if (info.ErrorID == 512) {

            Toaster.showToast(dialog.context, R.string.param_verify_fail);
        } else if (info.ErrorID == 513) {
            Toaster.showToast(dialog.context, R.string.timeout);

        } else if (info.ErrorID == 514) {
            Toaster.showToast(dialog.context, R.string.data_exception);

        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failed request shows one fixed toast, whatever the status code.
        Toaster.showToast(dialog.context, R.string.change_episode_error);

    }
}
