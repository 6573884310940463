/*
 * Handles taps on a recommendation card's cover image and picks one of six behaviours by the
 * action code bound in TelecastRoomViewHolder. The homepage action opens a user profile. The video
 * and live actions enter the show room through RoomEnterUtils behind a wait dialog. The two record
 * actions start history players with record ids as extras. The gift action starts a telecast room
 * through ShowPlayRoomServerUtils with the logged-in user's bean balance. Context, token and
 * loginInfo are all read from the holder's adapter.
 */
package com.minevex.iyobox.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryBoardCastPlayer;
import com.minevex.iyobox.activity.starHistoryPlayer.StarHistoryVideoPlayer;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoleTypeEnum;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class TelecastRoomClickListener implements OnClickListener {
	final TelecastRoomViewHolder holder;
	/**
	 * The action is compared against the holder's action fields, not constants, so the values set
	 * in TelecastRoomViewHolder's constructor define which branch runs.
	 */
	final int action;
	final com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity entity;

	TelecastRoomClickListener(TelecastRoomViewHolder holder,int action,
			TypeinfolistEntity entity){
		 this.holder = holder;
		 this.action = action;
		 this.entity = entity;
	}
	@Override
	public void onClick(View view) {
		if (action == holder.actionHomepage) {
			Intent intent;
			if(RoleTypeEnum.SpecialRole(entity.userinfo.role)) {
	        	intent = new Intent(holder.adapter.context,StarHomepagerActivity.class);
			} else {
	          	intent = new Intent(holder.adapter.context,HisHomepage.class);
			}
	     		intent.putExtra("TargetPUserID", entity.userinfo.puid);
	     		intent.putExtra("SelectedUserID", String.valueOf(entity.userinfo.userid));
			holder.adapter.context.startActivity(intent);
		} else if (action == holder.actionVideo) {
			// The wait dialog is passed to VideoActionCallback, which dismisses it on confirm or
			// on cancel.
			final WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(holder.adapter.context);
			RoomEnterUtils.enterRoom(holder.adapter.context,
					holder.adapter.token,
					String.valueOf(entity.userinfo.userid),
					String.valueOf(entity.showroom.roomid),
					"VIDEO", 
					String.valueOf(entity.video.videoid),new VideoActionCallback(this, waitDialog));
		} else if (action == holder.actionLive) {
			final WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(holder.adapter.context);
			// Live entry passes an empty video id, whereas the video branch above sends the card's
			// videoid.
			RoomEnterUtils.enterRoom(holder.adapter.context,
					holder.adapter.token,
					String.valueOf(entity.userinfo.userid),
					String.valueOf(entity.showroom.roomid),
					"LIVE", 
					"",new LiveActionCallback(this, waitDialog));
		} else if (action == holder.actionVideoRecord ){
			// Video record playback sends sroom_record_id as "recordid" and adds "RoomID". The
			// broadcast branch below sends sroom_show_record_id as "recordid" and has no "RoomID".
			Intent intent = new Intent(holder.adapter.context, StarHistoryVideoPlayer.class);
			intent.putExtra("recordid", entity.showroomrecord.sroom_record_id);
			intent.putExtra("targetid", String.valueOf(entity.userinfo.userid));
			intent.putExtra("sroom_record_type", String.valueOf(entity.showroomrecord.sroom_record_type));
			intent.putExtra("sroom_show_record_id", String.valueOf(entity.showroomrecord.sroom_show_record_id));
			intent.putExtra("RoomID", String.valueOf(entity.showroom.roomid));
			holder.adapter.context.startActivity(intent);
		} else if (action == holder.actionBoardcastRecord ){
			Intent intent = new Intent(holder.adapter.context, StarHistoryBoardCastPlayer.class);
			intent.putExtra("recordid", entity.showroomrecord.sroom_show_record_id);
			intent.putExtra("targetid", String.valueOf(entity.userinfo.userid));
			intent.putExtra("sroom_record_type", String.valueOf(entity.showroomrecord.sroom_record_type));
			intent.putExtra("sroom_show_record_id", String.valueOf(entity.showroomrecord.sroom_show_record_id));
			holder.adapter.context.startActivity(intent);
		} else if(action == holder.actionGift) {
			// leavebean carries the logged-in user's livebeans value into startRoom, starting from
			// 0.
			int leavebean = 0;
			if (!TextUtils.isEmpty(""+holder.adapter.loginInfo.userinfo.livebeans)) {
				leavebean = holder.adapter.loginInfo.userinfo.livebeans;
			}
			ShowPlayRoomServerUtils shpwPlayRoom = new ShowPlayRoomServerUtils();
			// startRoom is static and opens the room with the viewer's userid, the host's userid,
			// the telecast room id and number, type "VIDEO" and flag "F".
			ShowPlayRoomServerUtils.startRoom(holder.adapter.context,String.valueOf(holder.adapter.loginInfo.userinfo.userid), 
					String.valueOf(entity.userinfo.userid), String.valueOf(entity.telecastroom.troomid), String.valueOf(entity.telecastroom.troomnum),
					 "VIDEO", "F", leavebean);
		}
	}
}
