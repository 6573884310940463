/*
 * Decides where tapping a live broadcast message leads, using the play status the server returns
 * for the sender's show room. The parsed reply is stored on the message activity as playStatus,
 * replacing the last one. When errorid is 1 and the room is still live, it shows a wait dialog and
 * enters the room in LIVE mode, and LivePlayDialogCallback closes the dialog. A finished broadcast
 * opens either its replay or the star's history list. Any other errorid shows a toast chosen by
 * that errorid.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;

import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryBoardCastPlayer;
import com.minevex.iyobox.model.FriendInfoModel;
import com.minevex.iyobox.model.MsgPlayStatusModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class LivePlayStatusHandler extends ActivityResponseHandler<Activity> {

    final UserMessageAdapter owner;
    final FriendInfoModel.UserMessageInfo info;
    /**
     * Supplied by the adapter and used only as the replay player's targetid extra.
     */
    final int targetId;

    LivePlayStatusHandler(UserMessageAdapter owner, Activity activity, FriendInfoModel.UserMessageInfo info, int targetId) {
        super(activity);
        this.owner = owner;
        this.info = info;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);

        // If the parse yields null, neither branch below runs and the tap gives no feedback.
        owner.messageActivity.playStatus = JsonUtil.fromJson(result, MsgPlayStatusModel.class);
        if (owner.messageActivity.playStatus != null && owner.messageActivity.playStatus.errorid == 1) {

            // Only the first showroomstatus entry is read, so the list must hold at least one
            // entry here. A showroomvideofinish value other than 0 or 1 leads to no action.
            if (owner.messageActivity.playStatus.showroomstatus.get(0).showroomvideofinish == 0) {

                // The dialog is created before enterRoom so the callback can dismiss it when entry
                // is confirmed or cancelled.
                WaitProgressDialog waitProgressDialog = DialogUtils.showWaitDialog(owner.context);

                //进入房间
                RoomEnterUtils.enterRoom(
                    owner.messageActivity,
                    String.valueOf(owner.messageActivity.loginInfo.userinfo.userid),
                    String.valueOf(info.getUserID()),
                    String.valueOf(info.getShowRoomID()),
                    "LIVE",
                    "",
                    new LivePlayDialogCallback(this, waitProgressDialog));

            } else if (owner.messageActivity.playStatus.showroomstatus.get(0).showroomvideofinish == 1) {
                // When showroomvideoinvalid is 1, StarHistoryBoardCastPlayer opens on
                // sroom_show_record_id.
                if (owner.messageActivity.playStatus.showroomstatus.get(0).showroomvideoinvalid == 1) {
                    // The record id and targetId go into the intent as strings, and the activity
                    // is started from the adapter's context rather than from the message activity.
                    ToastUtils.showToastText(owner.messageActivity, "主人直播已结束，正在为你跳转到主播的直播回放");
                    Intent intent = new Intent(owner.messageActivity, StarHistoryBoardCastPlayer.class);
                    intent.putExtra("recordid", String.valueOf(info.getSroom_show_record_id()));
                    intent.putExtra("targetid", String.valueOf(targetId));
                    owner.context.startActivity(intent);
                } else {
                    // Any other showroomvideoinvalid value means no replay can be opened; as the
                    // toast says, the broadcast was too short. StarHistoryActivity gets the star's
                    // name, the id as a string, and the role.
                    ToastUtils.showToastText(owner.messageActivity, "主播直播不到30s无法回放呀，去他的直播记录瞄瞄");
                    Intent intent = new Intent(owner.messageActivity, StarHistoryActivity.class);
                    intent.putExtra("StarName", info.getUserName());
                    intent.putExtra("StarUserid", String.valueOf(info.getUserID()));
                    intent.putExtra("Role", info.getRole());
                    owner.context.startActivity(intent);
                }

            }

        } else if (owner.messageActivity.playStatus != null) {
            // message string picked by offset from a base string resource id
            ToastUtils.showLongToast(owner.messageActivity, 2131165452 + owner.messageActivity.playStatus.errorid);
        }
    }

    /**
     * A network failure only shows a toast and leaves playStatus as it was.
     */
    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToastText(owner.messageActivity, "网络不好请重试");
    }
}
