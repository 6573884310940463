/*
 * Handles the server reply to a leave-room request and dismisses the dialog in every outcome. On
 * errorid 1 it posts a SettingInfo event, hides the bottom index bar and resets the player button
 * margin. It then branches on mRoomState: "H" opens a SourcePicker whose selection sends a new
 * room request, "G" starts a room live, "S" starts a show-room live, "myLiveRoom" reloads the
 * lists and enters the user's own room, and any other state only reloads. Other errorids show the
 * server's errorinfo, or a fallback string when it is empty.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.data.extra.SettingInfo;
import com.minevex.iyobox.model.room.ShowRoomLeaveEntity;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

import org.apache.http.Header;

class LeaveRoomHandler extends ActivityResponseHandler<Activity> {

  final DialogInterface dialog;
  final HookUpWithActivity activity;

  LeaveRoomHandler(HookUpWithActivity activity, Activity context, DialogInterface dialog) {
    super(context);
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    dialog.dismiss();
    String content = new String(responseBody);
    ShowRoomLeaveEntity showRoomLeaveEntity = JsonUtil.fromJson(content, ShowRoomLeaveEntity.class);
    if (showRoomLeaveEntity != null) {
      switch (showRoomLeaveEntity.errorid) {
        case 1:
          // Unlike the close-studio event, this one carries enabled false and size -1 and also
          // clears value.
          SettingInfo flag = new SettingInfo();
          flag.enabled = false;
          flag.label = "";
          flag.size = -1;
          flag.index = 1;
          flag.value = "";
          EventBus.getInstance().post(flag);
          activity. mLlIndexBottom.setVisibility(View.GONE);
          activity. mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(activity, 8.0F));
          activity. mBtnMyPlayer.setLayoutParams(activity.mBeansLayoutParams);
          // 当前用户下播成功
          if ("H".equals(activity.mRoomState)) {

           // The picker is built for the user's id and mRoomId. The chosen title comes back
           // through PianDanSelectCallback, which stores it in mCurrentTitle and calls
           // sendRoomRequest.
           new SourcePicker(activity, activity.loginInfo.userinfo.userid, activity.mRoomId, new PianDanSelectCallback(this));

          } else {
            if ("G".equals(activity.mRoomState)) {
              activity.startRoomLive(activity.mRoomNumber, activity.mExtraOne, activity.mExtraTwo, activity.mExtraThree);
            } else if ("S".equals(activity.mRoomState)) {
              activity.startShowRoomLive(activity.mRoomNumber, activity.mExtraOne);
            } else if ("myLiveRoom".equals(activity.mRoomState)) {
            	activity. reloadRoomLists();
            	// The user's own id is passed as both user arguments, with the fixed arguments
            	// "0", "LIVE", "10000", true and a null callback.
            	RoomEnterUtils.enterRoomChecked(activity, String.valueOf(activity.loginInfo.userinfo.userid), String.valueOf(activity.loginInfo.userinfo.userid), "0", "LIVE", "10000", true, null);
            } else {
            	activity.reloadRoomLists();
            }
          }
          break;
        default:
          if (TextUtils.isEmpty(showRoomLeaveEntity.errorinfo)) {
            Toaster.showToast(activity, R.string.show_play_close_room_error);
          } else {
            Toaster.showToastText(activity, showRoomLeaveEntity.errorinfo);
          }
          break;
      }
    }
  }

  @Override
  public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // A failed request only dismisses the dialog.
    dialog.dismiss();
  }

}
