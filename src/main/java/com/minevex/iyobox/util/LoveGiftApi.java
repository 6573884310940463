/*
 * Static entry points for sending yodo, love hearts and gifts to another user. Each method builds
 * one request, hands it to an HTTP helper or an API object and returns at once. The result arrives
 * later in a response handler, which shows toasts and, where a listener is given, reports the
 * outcome. The context is passed to those handlers twice, once as their owner and once as the
 * context used for toasts.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.httpserver.LoveHeartApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.TelecastRoomApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.User;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import org.jivesoftware.smack.Chat;

public class LoveGiftApi {
    /**
     * 赠送秀币
     *
     * @param giftNum
     * @param userinfo
     * @param loginGetInfoModel
     * @param context
     * @param chat
     */
    public static void giveYodo(int giftNum, User userinfo, LoginGetInfoModel loginGetInfoModel, Context context, Chat chat) {
        // t is milliseconds since the epoch and goes into both the signed string and the URL, so
        // each call gets a fresh signature.
        HttpUtils httpUtils = new HttpUtils();
        long t = System.currentTimeMillis();
        // The signed string lists UserID, FUserID, YodoCount and t in this order. UserID comes
        // from userinfo and FUserID from loginGetInfoModel, and the URL must carry the same values
        // for the signature to match.
        String signStr = "UserID=" + userinfo.getUserid() + "&FUserID=" + loginGetInfoModel.userinfo.userid + "&YodoCount=" + giftNum + "&t=" + t;
        String sign = SignUtil.sign(signStr);
        String url = AppConfig.iyotvServerUrl + "/GIVEYODO.ashx?UserID=" + userinfo.getUserid() + "&FuserID=" + loginGetInfoModel.userinfo.userid +
                "&YodoCount=" + giftNum + "&t=" + t + "&auth=" + sign;

        // If the reply is 1, YodoGiveCallback posts a chat message through chat; other codes only
        // show toasts or do nothing.
        httpUtils.send(HttpRequest.HttpMethod.GET, url, new YodoGiveCallback(loginGetInfoModel, chat, context));
    }

    /**
     * 赠送爱心
     *
     * @param context
     * @param roomId
     * @param loveNum
     * @param userId
     */
    public static void sendLoveToUser(Context context, String roomId, int loveNum, String userId, final LoveSendListener callback_up) {
        LoveHeartApi loveHeartApi = new LoveHeartApi();
        // LoveResponseHandler calls callback_up.onSuccess only for error id 1, and calls onFailure
        // for every other outcome, including network errors.
        loveHeartApi.sendLoveHeart(roomId, String.valueOf(loveNum), userId, new LoveResponseHandler(context, context, callback_up));
    }

    /**
     * 赠送礼物
     *
     * @param context
     * @param roomId
     * @param giftNum
     * @param roomType
     * @param userId
     * @param giftId
     * @param giftName
     * @param imgUrl
     */
    public static void sendGiftToUser(Context context, String roomId, String userId, int giftNum, String roomType, int giftId, String giftName, String imgUrl, final GiftSendListener callback_up) {
        TelecastRoomApi roomApi = new TelecastRoomApi();
        // Counts and ids are sent as strings; for example, String.valueOf(5) gives "5".
        roomApi.sendGift(roomId, userId, String.valueOf(giftNum), roomType, String.valueOf(giftId), giftName, imgUrl, new PlayRoomGiftHandler(context, context, callback_up));
    }


    /**
     * 进入表演房，赠送礼包
     *
     * @param context
     * @param roomId
     * @param giftId
     * @param loggedUserId
     * @param callback_up
     */
    public static void sendGiftPack(Context context, String roomId, String loggedUserId, int giftId, String giftName, final GiftSendListener callback_up) {
        ServerApi serverApi = new ServerApi();
        // GiftResponseHandler reports parsed error ids to callback_up.onError but does not call it
        // on a network failure.
        serverApi.sendShowRoomGift(roomId, loggedUserId, 1, giftName, new GiftResponseHandler(context, context, callback_up));
    }

    /**
     * 爱心赠送
     *
     * @param context
     * @param roomId
     * @param loveNum
     * @param userId
     */
    public static void sendLoveBatch(Context context, String roomId, int loveNum, String userId, final LoveSendListener callback_up) {
        LoveHeartApi loveHeartApi = new LoveHeartApi();
        loveHeartApi.sendLoveHeartRecord(roomId, String.valueOf(loveNum), userId, new LoveSendHandler(context, context, callback_up));
    }

    /**
     * 礼包赠送
     *
     * @param context
     * @param loggedUserId
     * @param id
     * @param num
     * @param giftId
     * @param callback_up
     */
    public static void sendGiftPackBatch(Context context, String loggedUserId, String id, int num, String giftId, final GiftSendListener callback_up) {
        ServerApi serverApi = new ServerApi();
        serverApi.sendShowRoomRecordGift(loggedUserId, id, 1, giftId, new UserGiftSendHandler(context, context, callback_up));
    }
}
