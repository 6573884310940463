package com.minevex.iyobox.util.api;

import android.content.Context;
import android.view.View;

import com.minevex.iyobox.httpserver.ShareServerApi;
import com.minevex.iyobox.model.LoginGetInfoModel;

/**
 * 抽取邀请发送处理
 * 邀请发送相关需要请求服务器的获取分享配置，使用此工具类
 */
public class ShareInvitationSender {

    /**
     * 主持人
     *
     * @param context
     * @param shareNo
     * @param model
     * @param screenShotView
     * @param shareNO
     * @param roomId
     * @param orientation    等于 landscape 时按横屏分享
     * @param platform
     */
    public static void sendInvitation(Context context, String shareNo,
                                      LoginGetInfoModel model, View screenShotView, String shareNO, String roomId, String orientation, int platform) {
        boolean shareISLandscape = orientation.equals("landscape") ? true : false;
        new ShareServerApi().getShareTelecastRoomInfo(String.valueOf(model.userinfo.userid), String.valueOf(model.userinfo.userid),
                shareNO, roomId, orientation, new StudioInvitationCallback(context, shareISLandscape, screenShotView, context, model, roomId, shareNo, orientation, shareNO));
    }

    /**
     * 嘉宾
     *
     * @param context
     * @param communityUid
     * @param shareNo
     * @param model
     * @param screenShotView
     * @param roomId
     * @param shareNO
     * @param orientation    等于 landscape 时按横屏分享
     * @param platform
     */
    public static void sendInvitation(Context context, String communityUid, String shareNo,
                                      LoginGetInfoModel model, View screenShotView, String roomId, String shareNO, String orientation, int platform) {
        boolean shareISLandscape = orientation.equals("landscape") ? true : false;

        new ShareServerApi().getShareTelecastRoomInfo(String.valueOf(model.userinfo.userid), shareNo,
                roomId, shareNO, orientation, new StudioGuestInvitationCallback(context, screenShotView, context, model, shareISLandscape, roomId, shareNo, orientation, shareNO));
    }
}
