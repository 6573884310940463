package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

/**
 * A favourite video group was put in my studio's playlist: enter my studio to play it.
 */
class VideoGroupResponseHandler extends ActivityResponseHandler<Activity> {
    final MyCollectionActivity activity;
    final int position;

    VideoGroupResponseHandler(MyCollectionActivity activity, Activity context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TelecastAddAndDetelModel model = JsonUtil.fromJson(new String(responseBody), TelecastAddAndDetelModel.class);
        if (model == null || model.errorid != 1) {
            ToastUtils.showToast(activity, R.string.errorid);
            return;
        }
        final WaitProgressDialog dialog = new WaitProgressDialog(activity);
        dialog.show();
        String userId = String.valueOf(activity.loginInfo.userinfo.userid);
        ShowPlayRoomServerUtils2.enterShowPlayRoom(activity, String.valueOf(activity.videoGroups.get(position).VideoGroupID),
                userId, userId, "", "", "VIDEO", "F", 0, String.valueOf(activity.videoGroups.get(position).VideoGroupID), true,
                new StudioRoomCallback() {
                    public void onSuccess() {
                        dialog.dismiss();
                    }

                    public void onFailure() {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.errorid);
    }
}
