/*
 * Handles the server reply to a close-studio request from HookUpWithActivity. On errorid 1 it
 * posts a SettingInfo event, hides the bottom index bar, resets the player button's bottom margin
 * and dismisses the dialog. It then branches on the activity's mRoomState: "G" enters a show-play
 * room behind a wait dialog, "S" starts a show-room live, and any other state reloads the room
 * lists. Any other errorid shows the server's errorinfo, or a fallback string when it is empty. A
 * network failure dismisses the dialog and shows a try-again toast.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.data.extra.SettingInfo;
import com.minevex.iyobox.model.twoPointZeroPieceModel.CloseStudioModel;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class CloseStudioHandler extends ActivityResponseHandler<Activity> {
 /**
  * The dialog that started the request. It is dismissed on failure and on errorid 1, but stays
  * open when the server reports another errorid.
  */
 final DialogInterface dialog;
 final HookUpWithActivity activity;

 CloseStudioHandler(HookUpWithActivity activity, Activity context, DialogInterface dialog) {
   super(context);
   this.activity = activity;
   this.dialog = dialog;
 }

  @Override
  public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String content = new String(responseBody);
    CloseStudioModel model = JsonUtil.fromJson(content, CloseStudioModel.class);
    // A reply that does not parse into a model is ignored: no toast is shown and the dialog stays
    // open.
    if (model != null) {
      if (model.errorid == 1) {
        // 关闭工作室成功
        SettingInfo flag = new SettingInfo();
        flag.enabled = true;
        flag.label = "";
        flag.size = 0;
        flag.index = 1;
        EventBus.getInstance().post(flag);

        activity. mLlIndexBottom.setVisibility(View.GONE);
        // The margin is 8 dp converted to pixels for the screen density by DensityUtil, and it
        // takes effect only once the params are set back on mBtnMyPlayer.
        activity. mBeansLayoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(activity, 8.0F));
        activity. mBtnMyPlayer.setLayoutParams(activity.mBeansLayoutParams);

        dialog.dismiss();
        if ("G".equals(activity.mRoomState)) {
          WaitProgressDialog waitProgressDialog = new WaitProgressDialog(activity);
          waitProgressDialog.show();
          int beans = TextUtils.isEmpty(activity.loginInfo.userinfo.livebeans + "") ? 0
              : activity.loginInfo.userinfo.livebeans;
          // The wait dialog is passed to CloseStudioProgressCallback, which dismisses it whether
          // entering succeeds or fails.
          ShowPlayRoomServerUtils2.enterShowPlayRoom(activity, "", String.valueOf(activity.loginInfo.userinfo.userid),
                  activity.mRoomNumber, activity.mExtraOne, activity.mExtraTwo, "VIDEO", "F", beans, activity.mExtraThree, false, 
                  new CloseStudioProgressCallback(this, waitProgressDialog));
        } else {
          if ("S".equals(activity.mRoomState)) {
            activity.startShowRoomLive(activity.mRoomNumber, activity.mExtraOne);
          } else {
        	  activity.reloadRoomLists();
          }
        }
      } else {
        if (TextUtils.isEmpty(model.errorinfo)) {
          Toaster.showToast(activity, R.string.show_play_close_room_error);
        } else {
          Toaster.showToastText(activity, model.errorinfo);
        }
      }
    }
  }

  @Override
  public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    dialog.dismiss();
    Toaster.showToast(activity, R.string.try_again_later);
  }

}
