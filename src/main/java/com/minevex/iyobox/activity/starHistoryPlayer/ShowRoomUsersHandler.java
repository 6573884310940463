/*
 * Handles the response to the home-user-info request that showAttention issues. It parses the JSON
 * body and, when the server reports error id 1, opens an attention dialog between the logged-in
 * user and the first returned user.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.NewRoomAttDialog;

import org.apache.http.Header;

class ShowRoomUsersHandler extends ActivityResponseHandler<Activity> {
    private final StarHistoryBoardCastPlayer player;

    ShowRoomUsersHandler(final StarHistoryBoardCastPlayer player, final Activity activity) {
        super(activity);
        this.player = player;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final byte[] responseBody, final Throwable error) {
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
        ShowRoomGetManyUserModel model = JsonUtil.fromJson(new String(responseBody), ShowRoomGetManyUserModel.class);
        if (model != null && model.getErrorID() == 1) {
            // Error id 1 is taken to come with at least one user, and the first entry's id becomes
            // the dialog's target.
            new NewRoomAttDialog(this.player, String.valueOf(this.player.loginInfo.userinfo.userid), model.getUserList().get(0).getStrUserID()).show();
            return;
        }
        // Any other error id is shown as a toast with the id appended, while a null parse result
        // and HTTP failures stay silent.
        if (model != null) {
            ToastUtils.showToastText(this.player, this.player.getResources().getString(R.string.Get_Data_Error) + model.getErrorID());
        }
    }
}
