/*
 * Handles the server reply after a saved video group is tapped. On errorid 1 it shows a wait
 * dialog and enters the show-play room for that group, and DismissDialogCallback closes the dialog
 * on either outcome. A network failure shows a playback-failed toast instead.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class CollectionItemClickHandler extends ActivityResponseHandler<Activity> {
    final MyCollectionActivity activity;
    /**
     * Position of the tapped item in the activity's videoGroups, read only once the reply arrives.
     */
    final int index;

    CollectionItemClickHandler(MyCollectionActivity activity, Activity a, int index) {
        super(a);
        this.activity = activity;
        this.index = index;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String responses = new String(response);
        LogUtil.log("myCollect", "onItemClick-onSuccess-response=" + responses);
        TelecastAddAndDetelModel collectForECM = JsonUtil.fromJson(responses, TelecastAddAndDetelModel.class);
        // An unparsed reply or any errorid other than 1 does nothing, with no toast.
        if (collectForECM != null && collectForECM.errorid == 1) {
            WaitProgressDialog dialog = new WaitProgressDialog(activity);
            dialog.show();


            // The user id fills two arguments, and the group id is read from videoGroups at index,
            // so the list must still hold that position when the reply comes back.
            ShowPlayRoomServerUtils2.enterShowPlayRoom(this.activity, "", String.valueOf(this.activity.loginInfo.userinfo.userid), String.valueOf(this.activity.loginInfo.userinfo.userid),
                    "", "", "VIDEO", "T", 0, String.valueOf(this.activity.videoGroups.get(this.index).VideoGroupID),
                    true, new DismissDialogCallback(this, dialog)
            );
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        ToastUtils.showToastText(this.activity, "播放失败");
    }
}
