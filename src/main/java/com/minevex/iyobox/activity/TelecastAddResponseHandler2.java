/*
 * Handles the server reply to a telecast add request made from VideoWacthingActivity. Only errorid
 * 1 goes on. It shows a wait dialog and enters the show play room for the given keyword in VIDEO
 * mode, passing the logged-in user id twice and the activity's videoGroupId.
 * TelecastAddDialogCallback then closes the dialog. A network failure shows a fixed toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class TelecastAddResponseHandler2 extends ActivityResponseHandler<Activity> {

    final VideoWacthingActivity activity;
    final String keyword;

    TelecastAddResponseHandler2(VideoWacthingActivity activity, Activity context, String keyword) {
        super(context);
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        TelecastAddAndDetelModel model = JsonUtil.fromJson(result, TelecastAddAndDetelModel.class);
        // A null model skips the switch, so the reply is dropped without feedback.
        if (model != null) {
            // The switch has a single case, so every errorid other than 1 is ignored.
            switch (model.errorid) {
                case 1:
                    // The dialog is built on the VideoWacthingActivity, not on the context given
                    // to the superclass.
                    WaitProgressDialog waitProgressDialog = new WaitProgressDialog(activity);
                    waitProgressDialog.show();
                    ShowPlayRoomServerUtils2.enterShowPlayRoom(activity,
                            keyword,
                            String.valueOf(activity.loginInfo.userinfo.userid),
                            String.valueOf(activity.loginInfo.userinfo.userid),
                            "", "", "VIDEO", "F", 0,
                            String.valueOf(activity.videoGroupId),
                            true,
                            new TelecastAddDialogCallback(this, waitProgressDialog)
                    );
                    break;
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(activity, 2131165452);
    }
}
