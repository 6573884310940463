/*
 * Handles taps on a row's room image, with clickType set by AttentionAdapter.getView choosing one
 * action. The actions are: open a homepage, enter a video or live room through RoomEnterUtils
 * behind a wait dialog, open a record player, or start a telecast room through
 * ShowPlayRoomServerUtils. A clickType matching none of the holder's fields does nothing.
 */
package com.minevex.iyobox.adapter.attention;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryBoardCastPlayer;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryVideoPlayer;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForAttentionModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class RoomClickListener implements View.OnClickListener {
	final int clickType;
	final TelecastRoomHomePageForAttentionModel.AttentionInfoEntity entity;
	final AttentionViewHolder holder;

	RoomClickListener(AttentionViewHolder holder, int clickType, TelecastRoomHomePageForAttentionModel.AttentionInfoEntity entity) {
		this.holder = holder;
		this.clickType = clickType;
		this.entity = entity;
	}

	@Override
	public void onClick(View view) {
		if (clickType == holder.homeType) {

			Intent intent;
			// Only these two role codes open the star page here; every other role, including R0P,
			// opens HisHomepage.
			if ("R0S".equals(entity.userinfo.role) || "R0V".equals(entity.userinfo.role)) {

				intent = new Intent(holder.adapter.context, StarHomepagerActivity.class);
			} else {

				intent = new Intent(holder.adapter.context, HisHomepage.class);
			}
			intent.putExtra("TargetPUserID", String.valueOf(entity.userinfo.puid));
			intent.putExtra("SelectedUserID", String.valueOf(entity.userinfo.userid));
			holder.adapter.context.startActivity(intent);

		} else if (clickType == holder.replayType) {

			// The dialog is shown before the call and closed by the callback, on confirm or
			// cancel.
			final WaitProgressDialog dialog = DialogUtils.showWaitDialog(holder.adapter.context);
			RoomEnterUtils.enterRoom(holder.adapter.context, holder.adapter.fromPage, String.valueOf(entity.userinfo.userid), String.valueOf(entity.showroom.roomid), "VIDEO", "", new VideoRoomDialogCallback(this, dialog));

		} else if (clickType == holder.liveType) {

			final WaitProgressDialog dialog = DialogUtils.showWaitDialog(holder.adapter.context);
			RoomEnterUtils.enterRoom(holder.adapter.context, holder.adapter.fromPage, String.valueOf(entity.userinfo.userid), String.valueOf(entity.showroom.roomid), "LIVE", "", new LiveRoomDialogCallback(this, dialog));

		} else if (clickType == holder.recordVideoType) {

			Intent intent = new Intent(holder.adapter.context, StarHistoryVideoPlayer.class);
			// Video records pass sroom_record_id, while live records below pass
			// sroom_show_record_id.
			intent.putExtra("recordid", entity.showroomrecord.sroom_record_id);
			intent.putExtra("targetid", String.valueOf(entity.userinfo.userid));
			holder.adapter.context.startActivity(intent);
		} else if (clickType == holder.recordLiveType) {

			Intent intent = new Intent(holder.adapter.context, StarHistoryBoardCastPlayer.class);
			intent.putExtra("recordid", entity.showroomrecord.sroom_show_record_id);
			intent.putExtra("targetid", String.valueOf(entity.userinfo.userid));
			holder.adapter.context.startActivity(intent);
		} else if (clickType == holder.giftType) {
			// Starts at 0 and is then replaced by the logged-in user's livebeans, which goes to
			// startRoom as the last argument.
			int livemineys = 0;
			if (!TextUtils.isEmpty(holder.adapter.loginInfo.userinfo.livebeans + "")) {

				livemineys = holder.adapter.loginInfo.userinfo.livebeans;
			}
			ShowPlayRoomServerUtils utils = new ShowPlayRoomServerUtils();
			// The argument order is viewer id, followed user's id, troomid, troomnum, then the
			// fixed "VIDEO" and "F".
			utils.startRoom(holder.adapter.context, String.valueOf(holder.adapter.loginInfo.userinfo.userid), String.valueOf(entity.userinfo.userid), String.valueOf(entity.telecastroom.troomid), String.valueOf(entity.telecastroom.troomnum), "VIDEO", "F", livemineys);
		}
	}

}
