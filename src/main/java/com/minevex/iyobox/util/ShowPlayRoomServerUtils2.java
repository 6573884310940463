package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.view.dialog.RoomEntryDialog;

public class ShowPlayRoomServerUtils2 {

    public static void requestRoomInfo(Context context, String userId, String roomKey, StudioRoomCallback callback) {
        TelecastRoomApi telecastRoomApi = new TelecastRoomApi();
        telecastRoomApi.leaveRoom(userId, roomKey, new LeaveStudioRoomHandler(context, callback, context));
    }


    public static void enterTwoPointRoom(Context context, String source, String localUserId, String hosterUserId, TwoPointZoreShowPlayRoomEnterModel enterModel, String type, StudioRoomCallback callback) {
        TelecastRoomApi telecastRoomApi = new TelecastRoomApi();
        Log.i("ShowPlayRoomServerUtils", "userid:"+localUserId+"troomid"+hosterUserId+"troomtype"+type);
        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:10");
        telecastRoomApi.startTelecast(localUserId, hosterUserId, type, new StartShowRoomHandler(context, callback, localUserId, context, source, enterModel));
    }

    // 先检测能否进入房间，结果交给 EnterRoomResponseHandler 处理
    public static void enterShowPlayRoom(Context context, String source, String localUserId, String hosterUserId, String type, String shareUid, String sign, String videoSrc, int isChangeVideo, String troomType, boolean isChangeVideo1, StudioRoomCallback callback) {
        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:1");
        TelecastRoomApi api = new TelecastRoomApi();
        api.detectEnter(localUserId, hosterUserId, type, shareUid, sign, videoSrc, new EnterRoomResponseHandler(context, context, source, localUserId, hosterUserId, shareUid, sign, videoSrc, isChangeVideo, troomType, isChangeVideo1, callback));
    }

    public static void enterRoomWithTicket(Context context, String localUserId, String hosterUserId, String roomType, String troomIntro, String shareUid, String sign, String telecast_name, String troom_level, String callTimeOut, String videoSrc, String troomType, boolean isChangeVideo, StudioRoomCallback callback) {
        TelecastRoomApi telecastRoomApi = new TelecastRoomApi();
        telecastRoomApi.setRoom(hosterUserId, hosterUserId, roomType, "", troomIntro, shareUid, sign, telecast_name, troom_level, callTimeOut, videoSrc, new CreateStudioHandler(context, context, localUserId, hosterUserId, troomType, roomType, isChangeVideo, callback));
    }

    public static void enterRoomWithCode(Context context, String localUserId, String hosterUserId, String roomKey, String type, String disable, String code, String videoSrc, String extra, String troomType, boolean isChangeVideo, StudioRoomCallback callback) {
        ShowRoomApi showRoomApi = new ShowRoomApi();
        showRoomApi.endShowRoom(hosterUserId, roomKey, new ShowRoomEndHandler(context, context, localUserId, hosterUserId, type, disable, code, videoSrc, extra, troomType, isChangeVideo, callback));
    }

    static void handleRoomDetect(Context context, String localUserId, ShowPlayRoomEnterDetectModel enterModel, String hosterUserId, String type, String shareUid, String sign, String videoSrc, int isChangeVideo, boolean needConfirm, String troomType, boolean isChangeVideo1, StudioRoomCallback callback) {
        if(!hosterUserId.equals(String.valueOf(enterModel.user_info.user_id))) {
            if(!TextUtils.isEmpty(String.valueOf(enterModel.troom_info.code_length))) {
                // 房间需要密码或门票时先弹出输入框
                if(enterModel.troom_info.code_length != 0 || enterModel.troom_info.ticket_num != 0) {
                    if(callback != null)
                        callback.onSuccess();
                    new RoomEntryDialog(context,  enterModel.user_info.user_avatar,  enterModel.troom_info.telecast_number,  enterModel.user_info.user_name, String.valueOf(enterModel.troom_info.code_length),
                            String.valueOf(enterModel.troom_info.ticket_num),  String.valueOf(isChangeVideo), 2, new ShowPlayRoomEnterFirstInputListener(context, localUserId, hosterUserId, enterModel, troomType, isChangeVideo1, callback), new ShowPlayRoomEnterSecondInputListener(context, localUserId, hosterUserId, enterModel, troomType, isChangeVideo1, callback));
                    return;
                }

                requestEnterRoom(context, localUserId, hosterUserId, String.valueOf(enterModel.user_info.user_id), troomType, String.valueOf(enterModel.troom_info.troom_id), String.valueOf(enterModel.troom_info.telecast_number), "", "", true, isChangeVideo1, callback);
            }
        } else {
            Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:4");
            switch (enterModel.errorid) {
                case 1:
                    requestEnterRoom(context, localUserId, hosterUserId, hosterUserId, troomType, String.valueOf(enterModel.troom_info.troom_id), String.valueOf(enterModel.troom_info.telecast_number), "", "", true, isChangeVideo1, callback);
                    break;
                case 2:
                    requestEnterRoom(context, localUserId, hosterUserId, hosterUserId, troomType, String.valueOf(enterModel.troom_info.troom_id), String.valueOf(enterModel.troom_info.telecast_number), "", "", true, isChangeVideo1, callback);
                    break;

                case 3:
                    if(needConfirm) {
                        com.minevex.iyobox.httpserver.video.VideoGroupApi.operateVideoGroup(troomType, hosterUserId, "", "", new ShowPlayRoomDetectHandler(context, context, localUserId, hosterUserId, enterModel, troomType, isChangeVideo1, callback));
                        return;
                    }

                    enterRoomWithTicket(context, localUserId, hosterUserId, String.valueOf(enterModel.troom_info.troom_id), "", "VIDEO", "", String.valueOf(0), "", "0", " ", troomType, isChangeVideo1, callback);
                    break;
                case 7:
                    AlertDialogWrapper.Builder dialog = new AlertDialogWrapper.Builder(context);
                    dialog
                            .setTitle(R.string.query)
                            .setMessage(context.getResources().getString(R.string.force_close_current_sroom_tips))
                            .setNegativeButton(R.string.guard_ok, new StudioRoomEnterDialogListener(context, localUserId, hosterUserId, enterModel, type, shareUid, sign, videoSrc, troomType, isChangeVideo1, callback))
                            .setPositiveButton(R.string.guard_cancel, new DismissDialogListener()).show();
                    break;
                default:
                    Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:8");
                    if(TextUtils.isEmpty(enterModel.errorinfo)) {
                        ToastUtils.showLongToast(context, R.string.service_error);
                    }else {
                        ToastUtils.showToast(context, enterModel.errorinfo);
                    }

                    if(callback != null)
                        callback.onFailure();
                    break;
            }
        }
    }

    static void requestEnterRoom(Context context, String source, String localUserId, String hosterUserId, String troomType, String troomId, String type, String shareUid, String sign, boolean showProgress, boolean isChangeVideo, StudioRoomCallback callback) {
        TelecastRoomApi api = new TelecastRoomApi();
        api.enterRoom(localUserId, hosterUserId, troomId, type, shareUid, sign, new ShowPlayRoomEnterHandler(context, callback, localUserId, hosterUserId, context, troomType, isChangeVideo, source, troomId));
    }
}
