/*
 * Runs the client side of entering a show room. Each entry point stores its target in static
 * fields and sends a detect request. The reply handlers then call handleDetectResult, then
 * startOwnRoom, then the enter request, whose reply reaches handleEnterResult and
 * openRoomActivity. openRoomActivity either starts a player or viewer activity itself, or sends a
 * show-start request whose handler opens the broadcast screen. The target video, room type, host
 * flag and listener are static, so a second entry call before the first finishes overwrites what
 * the first one's handlers read.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.OtherBrocastActivity;
import com.minevex.iyobox.activity.StarBrocastActivity;
import com.minevex.iyobox.activity.playRoom.PlayerActivity;
import com.minevex.iyobox.fragment.room.EpisodeCallback;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.room.ShowRoomDetectEntity;
import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.minevex.iyobox.view.BroacstStartDialog;

import org.apache.http.util.TextUtils;

public class RoomEnterUtils {


    /**
     * Last video index parsed in handleDetectResult; an empty video id gives 0.
     */
    private static int videoIndex = 0;
    private static boolean enabled = true;
    /**
     * Set by startOwnRoom from the room's user name and sent with the enter request.
     */
    static String roomName = "";
    /**
     * Read by openRoomActivity: for the room owner, true takes the broadcast start path whatever
     * the play state.
     */
    static boolean startAsHost;
    static String newVideoId;
    static String newRoomType;
    /**
     * Every assignment shown stores "F"; it reaches the room activity as the bSwtichVideo extra.
     */
    static String switchVideoFlag;
    /**
     * Receives the flow's final onConfirm or onCancel. It may be null, and each use shown checks
     * for that.
     */
    static OperationCallback roomListener;

    /**
     * Sends the show-start request. ShowRoomShowStartHandler then adds the server's room fields to
     * intent, starts it and reports to roomListener.
     */
    private static void startBroadcast(Context context, Intent intent,
                                       String userId, String SroomId, String SRoomType, String SroomUserType,
                                       String myVideoId, String roomUserName) {

        final ShowRoomApi api = new ShowRoomApi();

        api.startShowPlay(userId, SroomId, SRoomType, SroomUserType,
                myVideoId, roomUserName, new ShowRoomShowStartHandler(context, intent, userId, context));
    }

    /**
     * The third argument is a fixed string. VideoEpisodeHandler calls listener.onEpisodeSelected
     * only when the group has more than one video.
     */
    public static void loadVideoList(Context context, String userId, String videoId, EpisodeCallback listener) {

        ShowRoomApi.getVideoGroupInfo(userId, videoId,"视频集信息暂时置空", new VideoEpisodeHandler(
                context, listener, context));
    }

    /**
     * Viewer entry. It always enters as non-host, and its detect reply goes to
     * ShowRoomDetectHandler, which first rejects rooms whose play state is empty or "WU".
     */
    public static void enterRoom(Context context, String userId,
                                 String troomId, String SRoomType, String newRoomType, String newVideoId, OperationCallback listener) {
        RoomEnterUtils.newVideoId = newVideoId;
        RoomEnterUtils.newRoomType = newRoomType;
        switchVideoFlag = "F";
        roomListener = listener;
        startAsHost = false;

        final ShowRoomApi api = new ShowRoomApi();

        api.detectShowRoomEnter(userId, troomId, SRoomType, newRoomType,
                newVideoId, new ShowRoomDetectHandler(context, context, userId, newVideoId, troomId, SRoomType, newRoomType));
    }

    /**
     * Closes the user's own room mySroomID first. Only a successful close lets
     * CloseStudioRoomHandler store the statics and detect the target room troomId.
     */
    public static void checkRoomStatus(Context context, String userID,
                                       String mySroomID, String troomId, String SRoomType,
                                       String newRoomType, String newVideoId, boolean asHost) {

        final TelecastRoomApi api = new TelecastRoomApi();
        api.closeRoom(userID, mySroomID, new CloseStudioRoomHandler(context, newVideoId, newRoomType, asHost, userID, troomId, SRoomType, context));

    }

    //判断房间否存在就进入房间
    public static void enterRoomChecked(Context context, String userId,
                                        String troomId, String SRoomType, String newRoomType, String newVideoId,
                                        boolean asHost, OperationCallback listener) {

        // Unlike enterRoom, this keeps the caller's asHost and hands the detect reply to
        // RoomDetectRequest instead of ShowRoomDetectHandler.
        RoomEnterUtils.newVideoId = newVideoId;
        RoomEnterUtils.newRoomType = newRoomType;
        switchVideoFlag = "F";
        roomListener = listener;
        startAsHost = asHost;

        final ShowRoomApi api = new ShowRoomApi();

        api.detectShowRoomEnter(userId, troomId, SRoomType, newRoomType,
                newVideoId, new RoomDetectRequest(context, newRoomType, context, userId, newVideoId, troomId, SRoomType, asHost));
    }

    /**
     * Routes a detect reply by errorid. newVideoid sets the video index, and myvideo_id is used
     * only by the errorid 6 dialog. A null result cancels the listener without a toast.
     */
    static void handleDetectResult(Context context, ShowRoomDetectEntity result, String userId,
                                   String newVideoid, String troomId, String SRoomType, String newRoomType, String myvideo_id, boolean asHost) {
        if (result != null) {
            switch (result.errorid) {
                case 1:
                    // For example, newVideoid "10000" gives videoIndex 10000, which startOwnRoom
                    // treats as an owner broadcast. An empty id gives 0, and a non-numeric id
                    // throws NumberFormatException.
                    videoIndex = TextUtils.isEmpty(newVideoid) ? 0 : Integer
                            .parseInt(newVideoid);
                    startOwnRoom(context, userId, result.getSroom_userid(),
                            result.getSroom_id(), result.getSroom_type(),
                            videoIndex, result.getSroom_username());
                    break;
                case 2:
                    videoIndex =  TextUtils.isEmpty(newVideoid) ? 0 : Integer
                            .parseInt(newVideoid);
                    // Errorid 2 asks for confirmation before starting, while errorid 1 starts at
                    // once.
                    showStartConfirm(context, userId, result.getSroom_userid(),
                            result.getSroom_id(), result.getSroom_type(),
                            videoIndex, result.getSroom_username());
                    break;
                case 3:
                    // Reads the shared statics, not the newRoomType and newVideoid arguments.
                    // A null or empty stored newVideoId gives 0, and a non-numeric one throws.
                    showSwitchConfirm(context, userId, result.getSroom_userid(),
                            result.getSroom_id(), RoomEnterUtils.newRoomType,
                            TextUtils.isEmpty(RoomEnterUtils.newVideoId) ? 0 : Integer.valueOf(RoomEnterUtils.newVideoId),
                            result.getSroom_username());
                    break;
                case 4:
                case 5:
                case 512:
                case 513:
                case 514:
                    // These codes share one notice toast and end the flow with onCancel.
                    Toaster.showToast(context, R.string.wenxin);
                    if (roomListener != null) {
                        roomListener.onCancel();
                    }
                    break;
                case 6:
                    // Errorid 6 offers to cancel and join. The negative button dismisses, and the
                    // positive one hands the whole detect result and myvideo_id to
                    // RoomJoinClickListener.
                    new AlertDialogWrapper.Builder(context)
                            .setTitle(R.string.sroom_canceljionroom)
                            .setMessage(
                                    context.getResources().getString(
                                            R.string.cancel_jionroom))
                            .setNegativeButton(R.string.sroom_cancelsure,
                                    new RoomEnterCallbackDismiss())
                            .setPositiveButton(R.string.sroom_canceljonconfirm,
                                    new RoomJoinClickListener(context, userId, result,
                                            troomId, SRoomType, newRoomType,
                                            myvideo_id, asHost)).show();
                    break;
                default:
                    // Prefers the server's errorinfo; either way the flow ends with onCancel.
                    if (TextUtils.isEmpty(result.getErrorinfo())) {
                        Toaster.showLongToast(context, R.string.enterroom_fail);
                    } else {
                        Toaster.showLongToastText(context, result.getErrorinfo());
                    }
                    if (roomListener != null) {
                        roomListener.onCancel();
                    }
                    break;
            }
        } else if (roomListener != null) {
            roomListener.onCancel();
        }
    }

    /**
     * Filled positionally from the detect result: SroomID gets the room user id, SroomType the
     * room id and SroomUserType the stored room type. The dialog is not cancelable, so only a
     * button closes it.
     */
    private static void showSwitchConfirm(Context context, String userID,
                                          int SroomID, int SroomType, String SroomUserType, int videoIndex,
                                          String roomUserName) {
        new AlertDialogWrapper.Builder(context)
                .setMessage(2131165481)
                .setTitle(R.string.wen)
                .setNegativeButton("取消",
                        new DismissOnlyClickListener())
                .setPositiveButton("确定",
                        new RetryPlayClickListener(context, userID,
                                SroomID, SroomType,
                                SroomUserType, videoIndex, roomUserName)).setCancelable(false)
                .show();
    }

    /**
     * Errorid 1 opens the room. Unlike the detect codes, 2 to 5 and 512 to 514 here are all
     * refusals with the notice toast. A null result does nothing, but ShowRoomEnterHandler only
     * passes parsed results.
     */
    static void handleEnterResult(Context context, String userId,
                                  ShowRoomEnterEntity result) {
        if (result != null) {
            switch (result.errorid) {
                case 1:
                    openRoomActivity(context, userId, result);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 512:
                case 513:
                case 514:
                    Toaster.showToast(context, R.string.wenxin);
                    if (roomListener != null) {
                        roomListener.onCancel();
                    }
                    break;
                default:
                    Toaster.showToast(context, R.string.enter_fail);
                    if (roomListener != null) {
                        roomListener.onCancel();
                    }
                    break;
            }
        }
    }

    /**
     * Takes the same argument order as showSwitchConfirm, but the room type comes straight from
     * the detect result. The negative listener is DismissAndCancelAltClickListener.
     */
    private static void showStartConfirm(Context context, String userID,
            int SroomID, int SroomType, String SroomUserType, int videoIndex,
            String roomUserName) {
        new AlertDialogWrapper.Builder(context)
                .setMessage(2131165361)
                .setTitle(R.string.wen)
                .setNegativeButton("取消",
                        new DismissAndCancelAltClickListener())
                .setPositiveButton("确定",
                        new RetryPlayAltClickListener(context, userID,
                                SroomID, SroomType, SroomUserType,
                                videoIndex, roomUserName)).setCancelable(false)
                .show();
    }

    private static void openRoomActivity(Context context, String userId,
            ShowRoomEnterEntity result) {
        // The user is the owner when userId, which must be non-null, equals the room user id as a
        // string, for example "42" and 42.
        final boolean isOwner = userId.equals(String.valueOf(result
                .getSroom_userid()));
        final Intent intent = new Intent();
        intent.putExtra("videoStatus", result.getVideo_play_state());// 设置视频状态
        intent.putExtra("videoStatusPlayTime", result.getVideo_play_time());
        intent.putExtra("RoomID", String.valueOf(result.getSroom_id()));
        intent.putExtra("VideoID", String.valueOf(result.getVideo_id()));
        intent.putExtra("VideoName", result.getVideo_name());
        intent.putExtra("rtmpUrl", result.getRtmp_url());
        intent.putExtra("status", result.getSroom_play_state());
        intent.putExtra("myID", userId);
        intent.putExtra("videoUrl", result.getSuper_clearurl());
        intent.putExtra("Roomplaytype", result.getSroom_way());
        intent.putExtra("nickname", result.getSroom_username());
        intent.putExtra("roomUserId", String.valueOf(result.getSroom_userid()));
        intent.putExtra("imgurl", result.getSroom_avatar());
        intent.putExtra("oproomid", result.getSroom_oproom_id());
        intent.putExtra("is_online", result.getIs_online());
        intent.putExtra("sroom_type", result.getSroom_type());
        intent.putExtra("start_time", result.getSroom_start_time());
        intent.putExtra("video_groupid", result.getVideo_groupid());
        // Taken from the statics set by the entry call, not from the enter reply.
        intent.putExtra("newVideoid", newVideoId);
        intent.putExtra("newRoomType", newRoomType);
        intent.putExtra("bSwtichVideo", switchVideoFlag);
        intent.putExtra("intro", result.getSroom_intro());
        intent.putExtra("isShowBuyTicket", result.getShowTicketsButton());
        intent.putExtra("isShowCallButton", result.getShowCallButton());
        // Only the first video source is passed on, and only if the list is non-empty.
        if(result.getVideoSoureInfoCount() > 0){
            intent.putExtra("videoSourceName", result.getVideoSoureInfoList().get(0).getSoureName());
            intent.putExtra("videoSourceLogo", result.getVideoSoureInfoList().get(0).getSoureLogo());
        }


        // An owner with startAsHost, or an owner whose room is in any state besides "WU" and "FY",
        // starts a broadcast. An owner with "WU" or "FY" opens PlayerActivity, and viewers open
        // OtherBrocastActivity unless the room has ended.
        final String status = result.getSroom_play_state();
        if (isOwner) {
            if (startAsHost) {
                intent.setClass(context, StarBrocastActivity.class);
                // Returns before the listener call because ShowRoomShowStartHandler reports the
                // outcome once the start reply arrives.
                startBroadcast(context, intent, userId, String.valueOf(result.getSroom_id()),
                         "LIVE", "OP", "10000", "T");
                return;
            } else {
                Log.i("newVideoid---", newVideoId);
                if ("WU".equals(status)
                        || "FY".equals(status)) {
                    intent.setClass(context, PlayerActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, StarBrocastActivity.class);
                    startBroadcast( context, intent, userId, String.valueOf(result.getSroom_id()),
                            "LIVE", "OP", "10000", "T");
                    return;
                }
            }
        } else {
            if ("WU".equals(status)
                    || "FY".equals(status)) {
                // A viewer of an ended room gets only this toast, and the listener is cancelled.
                Toaster.showToastText(context, "主播已经关闭直播了！");
                if (roomListener != null) {
                    roomListener.onCancel();
                }
                return;
            } else {
                intent.setClass(context, OtherBrocastActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        }
        // Reached on the owner-to-player path and on the viewer path that opens the room.
        if (roomListener != null) {
            roomListener.onConfirm();
        }
    }

    /**
     * For example, userId "42", roomUserId 42 and videoId 10000 open BroacstStartDialog with a
     * ServerUploadCallback. Any other video, or a different user, sends enterShowRoom with the
     * stored roomName, answered by ShowRoomEnterHandler.
     */
    static void startOwnRoom(Context context, String userId, int roomUserId,
            int roomId, String roomType, int videoId, String nickName) {
        RoomEnterUtils.roomName = nickName;
        // 开房
        if (videoId == 10000
                && userId.equals(String.valueOf(roomUserId))) {
            final BroacstStartDialog dlg = new BroacstStartDialog(
                    context, new ServerUploadCallback(userId, roomUserId, roomId,
                            roomType, videoId, context));
            dlg.show();
        } else {
            final ShowRoomApi api = new ShowRoomApi();

            api.enterShowRoom(userId, String.valueOf(roomUserId),
                    String.valueOf(roomId), roomType,
                    String.valueOf(videoId), roomName, new ShowRoomEnterHandler(context, context, userId));
        }

    }
}
