/*
 * Handles a reply parsed as TelecastAddAndDetelModel for SearchMovieActivity. On error id 1, it
 * enters the show-play room for the stored group id. A wait dialog covers the room entry, and
 * WaitDialogDismissCallback closes it on either outcome. Any other id, or a null model, is
 * ignored. A network failure shows the errorid string alone, without a code.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class TelecastAddHandler extends ActivityResponseHandler<Activity> {
    final SearchMovieActivity activity;
    final String groupId;
    final int index;

    TelecastAddHandler(SearchMovieActivity activity, Activity context, String groupId, int index) {
        super(context);
        this.activity = activity;
        this.groupId = groupId;
        this.index = index;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        TelecastAddAndDetelModel model = JsonUtil.fromJson(jsonString, TelecastAddAndDetelModel.class);
        if (model != null && model.errorid == 1) {
            WaitProgressDialog dialog=new WaitProgressDialog(activity);
            dialog.show();
            ShowPlayRoomServerUtils2.enterShowPlayRoom(activity,
                    groupId,
                    String.valueOf(activity.loginInfo.userinfo.userid),
                    String.valueOf(activity.loginInfo.userinfo.userid), "", "",
                    "VIDEO", "F",
                    0, String.valueOf(activity.videoModel.getTypevideolist().get(index).getVideogroupid()), true,new WaitDialogDismissCallback(this,dialog));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.errorid);
    }
}
