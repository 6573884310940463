/*
 * Runs the multi-step flow for entering or starting a show room. A detect request leads to
 * handleDetectResult, which either joins directly or asks the user first. joinOrStartRoom then
 * shows a start dialog or sends an enter request. That reply reaches handleEnterResult and
 * startRoomActivity, which picks a screen by ownership and play state; an own broadcast first goes
 * through a start-play request. Static fields carry state between these asynchronous steps, so
 * only one flow can be in progress at a time.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.OtherBrocastActivity;
import com.minevex.iyobox.activity.StarBrocastActivity;
import com.minevex.iyobox.activity.playRoom.PlayerActivity;
import com.minevex.iyobox.activity.playRoom.PlayerByGuestActivity;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.room.ShowRoomDetectEntity;
import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.minevex.iyobox.view.BroacstStartDialog;

import org.apache.http.util.TextUtils;

public class RoomEnterHelper {
	/**
	 * Each new enterRoom call, or a RoomCheckHandler success, overwrites these values, so only the
	 * latest flow's values survive.
	 */
	static String newVideoId;
	
	static String newRoomType;
	
	static String switchVideoFlag;
	
	/**
	 * Set only by enterRoom; checkRoomStatus leaves the previous value in place. The detect, enter
	 * and start-broadcast handlers all report through it.
	 */
	static JoinCallback callback;
	
	static boolean isStarBroadcast;
	
	private static boolean enabled = true;
	
	private static int episodeNum = 0;
	
	/**
	 * Set by joinOrStartRoom and sent as the user name with the enter request.
	 */
	static String roomUsername = "";;
	
	/**
	 * Starts a flow by resetting the shared state and the callback. It then sends a detect request
	 * whose handler carries all the arguments.
	 */
	public static void enterRoom(Context context,String userId,String otherUserId,String curepisodesnums,String roomType,
			String newVideoid,String videoid,boolean isStar,final JoinCallback callback) {
		newVideoId = newVideoid;
		newRoomType = roomType;
		switchVideoFlag = "F";
		RoomEnterHelper.callback = callback;
		isStarBroadcast = isStar;
		ShowRoomApi api = new ShowRoomApi();
		api.detectShowRoomEnter(userId, otherUserId, curepisodesnums, roomType, newVideoid, new RoomDetectResponseHandler(context, context, userId, newVideoid, otherUserId, curepisodesnums, roomType, isStar, videoid));
	}
	
	/**
	 * Closes the user's current room first. The RoomCheckHandler moves on to detect and enter only
	 * if the server accepts the close.
	 */
	public static void checkRoomStatus(Context context,String myUserId,String oproomId,String roomId,String roomWay,
			String roomType,String videoId,boolean isStarBroadcast,String episodeInfo) {
		TelecastRoomApi api = new TelecastRoomApi();
		api.closeRoom(myUserId, oproomId, new RoomCheckHandler(context, videoId, roomType, isStarBroadcast, myUserId, roomId, roomWay, context, episodeInfo));
	}
	
	static void handleDetectResult(Context context, ShowRoomDetectEntity entity, String userId, String newVideoid, String otherUserId, 
			String curepisodesnums, String roomType,String videoid, boolean isStar, String name) {
		if(entity == null) {
			if(callback != null)
				callback.onFailure();
			return;
		}
		// Codes outside the listed cases do nothing, and no callback is made.
		switch(entity.errorid) {
		case 1:
			String nums = newVideoid;
			// The episode number is parsed from newVideoid. Null or empty text gives 0, and
			// "10000" gives 10000. Non-numeric text throws NumberFormatException.
			episodeNum = TextUtils.isEmpty(nums) ? 0 : Integer.parseInt(nums);
			joinOrStartRoom(context, userId, entity.getSroom_userid(), entity.getSroom_id(),
					entity.getSroom_type(), episodeNum,entity.getSroom_username(),name);
			break;
		case 2:
			nums = newVideoid;
			episodeNum = TextUtils.isEmpty(nums) ? 0 : Integer.parseInt(nums);
			showJoinConfirmDialog(context, userId, entity.getSroom_userid(), entity.getSroom_id(), entity.getSroom_type(), episodeNum,entity.getSroom_username(),name);
			break;
		case 3:
			// This case uses the static newRoomType and newVideoId from the start of the flow, not
			// the roomType and newVideoid arguments.
			showBroadcastConfirmDialog(context, userId, entity.getSroom_userid(), entity.getSroom_id(),
					newRoomType, TextUtils.isEmpty(newVideoId) ? 0 : Integer.parseInt(newVideoId), entity.getSroom_username(),name);
			break;
		// These codes end the flow with the not-allowed toast and a failure callback.
		case 4:
		case 5:
		case 512:
		case 513:
		case 514:
			ToastUtils.showToast(context, R.string.notAlowtoShowRoom);
			if(callback != null)
				callback.onFailure();
			break;
		// The user is asked first. The negative button, labelled with the join text, passes all
		// arguments to ConfirmRoomClickListener. The positive not-now button only closes the
		// dialog.
		case 6:
			new AlertDialogWrapper.Builder(context)
					.setTitle(R.string.tvGameStarInfoTitle)
					.setMessage(context.getResources().getString(
							R.string.tvEnterRoomInfo))
					.setNegativeButton(R.string.tvJoinSure,
							new ConfirmRoomClickListener(context, userId, entity, otherUserId, curepisodesnums, roomType, videoid, isStar, name))
					.setPositiveButton(R.string.tvBroadStarNotNow, new CloseDialogListener())
					.show();
			break;
		}
	}

	/**
	 * Maps the enter reply: code 1 opens the room screen, while the listed refusal codes and any
	 * other code show a toast and report failure. A null entity does nothing and makes no
	 * callback.
	 */
	static void handleEnterResult(Context context, String userId, ShowRoomEnterEntity entity, String videoid) {
		if (entity != null) {
			switch(entity.errorid) {
			case 1:
				startRoomActivity(context, userId, entity,videoid);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 512:
			case 513:
			case 514:
				ToastUtils.showToast(context, R.string.notAlowtoShowRoom);
				if(callback != null)
					callback.onFailure();
				break;
			default:
				ToastUtils.showToast(context, R.string.showRoomServerCrash);
				if(callback != null)
					callback.onFailure();
				break;
			}
		}
	}

	/**
	 * The dialog is not cancelable, so the user must choose. Confirm passes the same room values
	 * to ConfirmRetryClickListener.
	 */
	private static void showJoinConfirmDialog(final Context context, String s, int roomUserId, int roomId, 
			String roomType, int nums,String name,String videoid) {
		new AlertDialogWrapper.Builder(context)
				.setMessage(R.string.showRoomAskForJoin)
				.setTitle(R.string.retry)
				.setNegativeButton("取消", new NotifyCloseListener())
				.setPositiveButton("确定",
						new ConfirmRetryClickListener(context,
								s, roomUserId,roomId, roomType,nums,name,videoid)).setCancelable(false)
				.show();
	}

	/**
	 * An owner starting episode 10000 gets the start dialog. For example, userId "123", owner 123
	 * and nums 10000 take that path. Any other case sends the enter request directly. userId must
	 * not be null, because equals is called on it.
	 */
	static void joinOrStartRoom(Context context,String userId, int userid, int roomId,
			String roomType, int nums,String name,String videoid) {
		roomUsername = name;
		if (nums == 10000
				&& userId.equals(String.valueOf(userid))) {
			BroacstStartDialog mDialog = new BroacstStartDialog(context,
					new UploadCallbackAdapter(userId, userid, roomId,
							roomType, nums, context,videoid));
			mDialog.show();
		} else {
			ShowRoomApi api = new ShowRoomApi();
			api.enterShowRoom(userId, String.valueOf(userid), String.valueOf(roomId), roomType,
					String.valueOf(nums), roomUsername, new EnterRoomHandler(context, context, userId, videoid));
		}

	}

	/**
	 * Like the join dialog, this is not cancelable. Confirm passes the room values to
	 * RetryClickListener.
	 */
	private static void showBroadcastConfirmDialog(Context context,
			String myUserId, int userId, int id, String roomType,
			int videoId2, String name, String videoid) {
		new AlertDialogWrapper.Builder(context)
				.setMessage(R.string.showRoomBroadcastGoodsChanging)
				.setTitle(R.string.retry)
				.setNegativeButton("取消", new DismissDialogListener())
				.setPositiveButton("确定",
						new RetryClickListener(context,
								myUserId, userId,id, roomType,videoId2,name, videoid)).setCancelable(false)
				.show();
	}

	private static void startRoomActivity(Context context, String myUserId, ShowRoomEnterEntity entity,String videoid) {
		// Ownership is decided by comparing myUserId with the owner's numeric id converted to a
		// string.
		boolean isMyRoom = myUserId.equals(String.valueOf(entity
				.getSroom_userid()));
		Intent intent = new Intent();
		intent.putExtra("curepisodesnums", videoid);
		intent.putExtra("videoStatus", entity.getVideo_play_state());
		intent.putExtra("videoStatusPlayTime",
				entity.getVideo_play_time());
		intent.putExtra("RoomID", String.valueOf(entity.getSroom_id()));
		intent.putExtra("VideoID", String.valueOf(entity.getVideo_id()));
		intent.putExtra("VideoName", entity.getVideo_name());
		intent.putExtra("rtmpUrl", entity.getRtmp_url());
		intent.putExtra("status", entity.getSroom_play_state());
		intent.putExtra("myID", myUserId);
		intent.putExtra("Ordinary_Url", entity.getOrdinary_url());
		intent.putExtra("videoUrl", entity.getSuper_clearurl());
		intent.putExtra("Roomplaytype", entity.getSroom_way());
		intent.putExtra("nickname", entity.getSroom_username());
		intent.putExtra("roomUserId",
				String.valueOf(entity.getSroom_userid()));
		intent.putExtra("imgurl", entity.getSroom_avatar());
		intent.putExtra("oproomid", entity.getSroom_oproom_id());
		intent.putExtra("is_online", entity.getIs_online());
		intent.putExtra("start_time", entity.getSroom_start_time());
		intent.putExtra("video_groupid", entity.getVideo_groupid());
		intent.putExtra("newVideoid", newVideoId);
		intent.putExtra("newRoomType", newRoomType);
		intent.putExtra("bSwtichVideo", switchVideoFlag);
		intent.putExtra("intro", entity.getSroom_intro());
		intent.putExtra("isShowBuyTicket", entity.getShowTicketsButton());
		intent.putExtra("isShowCallButton", entity.getShowCallButton());
		// The source name and logo come only from the first entry, and only when the list is not
		// empty.
		if (entity.getVideoSoureInfoCount() > 0) {
			intent.putExtra("videoSourceName", entity.getVideoSoureInfoList().get(0).getSoureName());
			intent.putExtra("videoSourceLogo", entity.getVideoSoureInfoList().get(0).getSoureLogo());
		}
		String play_state = entity.getSroom_play_state();
		if (isMyRoom) {
			// An own room with isStarBroadcast set always goes through the start-play request,
			// whatever its play state. StartBroadcastHandler later starts the screen and reports
			// the result, which is why this branch returns early.
			if(isStarBroadcast) {
				intent.setClass(context, StarBrocastActivity.class);
				requestStartBroadcast(context,intent,myUserId, String.valueOf(entity.getSroom_id()), "LIVE", "OP", "10000", "T");
				return;
			}
			// An own room in state WU or FY opens the player directly. Any other state starts a
			// broadcast first.
			if ("WU".equals(play_state) || "FY".equals(play_state)) {
				intent.setClass(context, PlayerActivity.class);
				context.startActivity(intent);
			} else {
				intent.setClass(context, StarBrocastActivity.class);
				requestStartBroadcast(context,intent,myUserId, String.valueOf(entity.getSroom_id()), "LIVE", "OP", "10000", "T");
				return;
			}
		} else {
			if ("WU".equals(play_state) || "FY".equals(play_state)) {
				intent.setClass(context, PlayerByGuestActivity.class);
			} else
				intent.setClass(context, OtherBrocastActivity.class);

			context.startActivity(intent);
		}
		// This is reached only on paths that started an activity here; the broadcast paths have
		// already returned.
		if(callback != null)
			callback.onSuccess();
	}
	
	/**
	 * StartBroadcastHandler adds the start-play reply to the prepared intent and then starts the
	 * activity. Both callers pass the same fixed values.
	 */
	private static void requestStartBroadcast(Context context, Intent intent,String userId,String roomId,String videoType,String roomType,
			String sroomWay,String shareFlag) {
		ShowRoomApi api = new ShowRoomApi();
		api.startShowPlay(userId, roomId, videoType, roomType, sroomWay, shareFlag, new StartBroadcastHandler(context, intent, userId, context));
	}
	
}
