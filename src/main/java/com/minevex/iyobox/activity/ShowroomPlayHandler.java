/*
 * Routes a tap on a screening message according to the play status the server returns. The parsed
 * status replaces playStatus on the message activity. While the screening is running, it shows a
 * wait dialog and enters the room in VIDEO mode, and ShowroomPlayDialogCallback closes the dialog.
 * Once the screening has finished, it opens a replay in StarHistoryVideoPlayer when
 * showroomvideoinvalid is 1, and a history list otherwise. Whether that list belongs to the
 * logged-in user or to the sender depends on the message text and on roles.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryVideoPlayer;
import com.minevex.iyobox.model.FriendInfoModel;
import com.minevex.iyobox.model.MsgPlayStatusModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class ShowroomPlayHandler extends ActivityResponseHandler<Activity> {

    final UserMessageAdapter owner;
    final FriendInfoModel.UserMessageInfo info;

    ShowroomPlayHandler(UserMessageAdapter owner, Activity activity, FriendInfoModel.UserMessageInfo info) {
        super(activity);
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        Log.i("result", result);
        // When playStatus is null or errorid is not 1, nothing further happens and no toast is
        // shown.
        owner.messageActivity.playStatus = JsonUtil.fromJson(result, MsgPlayStatusModel.class);
        if (owner.messageActivity.playStatus != null && owner.messageActivity.playStatus.errorid == 1) {

            // Only the first showroomstatus entry is read, so the list must hold at least one
            // entry here.
            if (owner.messageActivity.playStatus.showroomstatus.get(0).showroomvideofinish == 0) {
                Log.i("mPlayStatus", "showroomvideofinish == 0");
                // The dialog exists before enterRoom starts, so its callback can dismiss it on
                // either outcome.
                WaitProgressDialog waitProgressDialog = DialogUtils.showWaitDialog(owner.context);
                //进入房间
                RoomEnterUtils.enterRoom(
                        owner.messageActivity,
                        String.valueOf(owner.messageActivity.loginInfo.userinfo.userid),
                        String.valueOf(info.getUserID()),
                        String.valueOf(info.getShowRoomID()),
                        "VIDEO",
                        "",
                        new ShowroomPlayDialogCallback(this, waitProgressDialog));
            } else if (owner.messageActivity.playStatus.showroomstatus.get(0).showroomvideofinish == 1) {
                if (owner.messageActivity.playStatus.showroomstatus.get(0).showroomvideoinvalid == 1) {
                    // The message text is matched for the watched-together phrase. When it is
                    // present the record is treated as the logged-in user's own, so targetid is
                    // the logged-in user id rather than the sender's.
                    if (info.getMsgInfo().contains("和你一起看了")) {
                        ToastUtils.showToastText(owner.messageActivity, "主人你的放映已结束，正在为你跳转到放映记录页面");
                        Intent intent = new Intent(owner.context, StarHistoryVideoPlayer.class);
                        intent.putExtra("recordid", String.valueOf(info.getSroom_record_id()));
                        intent.putExtra("targetid", String.valueOf(owner.messageActivity.loginInfo.userinfo.userid));
                        owner.context.startActivity(intent);
                    } else {

                        ToastUtils.showToastText(owner.messageActivity, "主人放映已结束，正在为你跳转主人放映记录页面");
                        Intent intent = new Intent(owner.context, StarHistoryVideoPlayer.class);
                        intent.putExtra("recordid", String.valueOf(info.getSroom_record_id()));
                        // Without the phrase the sender owns the record, so the sender's id is the
                        // target.
                        intent.putExtra("targetid", String.valueOf(info.getUserID()));
                        owner.context.startActivity(intent);
                    }
                } else {

                    // No replay is available here, and as the toasts say the screening was too
                    // short, so the user is sent to a history list instead.
                    if (info.getMsgInfo().contains("和你一起看了")) {
                        // The logged-in user's own role picks the extras. R0V or R0S sends
                        // StarName and StarUserid, while other roles send SelectedUserID and
                        // SelectedUserName. Both lead to HistoryRecordActivity with the logged-in
                        // user's details.
                        if ("R0V".equals(owner.messageActivity.loginInfo.userinfo.role) ||
                            "R0S".equals(owner.messageActivity.loginInfo.userinfo.role)) {
                            ToastUtils.showToastText(owner.messageActivity, "你们放映不到60秒无法回放，去你的放映记录瞄瞄");
                            Intent intent = new Intent(owner.messageActivity, HistoryRecordActivity.class);
                            intent.putExtra("StarName", owner.messageActivity.loginInfo.userinfo.nickname);
                            intent.putExtra("StarUserid", String.valueOf(owner.messageActivity.loginInfo.userinfo.userid));
                            owner.messageActivity.startActivity(intent);
                        } else {
                            ToastUtils.showToastText(owner.messageActivity, "你们放映不到60秒无法回放，去你的放映记录瞄瞄");
                            Intent intent = new Intent(owner.messageActivity, HistoryRecordActivity.class);
                            intent.putExtra("SelectedUserID", String.valueOf(owner.messageActivity.loginInfo.userinfo.userid));
                            intent.putExtra("SelectedUserName", owner.messageActivity.loginInfo.userinfo.nickname);
                            owner.messageActivity.startActivity(intent);
                        }

                    } else {

                        ToastUtils.showToastText(owner.messageActivity, "主人放映不到60秒无法回放，去他的放映记录瞄瞄");
                        // Here the sender's role decides. R0V or R0S opens StarHistoryActivity
                        // with the user name, id and role. Anyone else opens HistoryRecordActivity
                        // with the sender's id and nickname.
                        if ("R0V".equals(info.getRole()) || "R0S".equals(info.getRole())) {
                            Intent intent = new Intent(owner.messageActivity, StarHistoryActivity.class);
                            intent.putExtra("StarName", info.getUserName());
                            intent.putExtra("StarUserid", String.valueOf(info.getUserID()));
                            intent.putExtra("Role", info.getRole());
                            owner.messageActivity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(owner.messageActivity, HistoryRecordActivity.class);
                            intent.putExtra("SelectedUserID", String.valueOf(info.getUserID()));
                            intent.putExtra("SelectedUserName", info.getNickName());
                            owner.messageActivity.startActivity(intent);
                        }
                    }

                }
            } else {
                // message string picked by offset from a base string resource id
                ToastUtils.showLongToast(owner.messageActivity, 2131165452 + owner.messageActivity.playStatus.showroomstatus.get(0).showroomvideofinish);
            }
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
