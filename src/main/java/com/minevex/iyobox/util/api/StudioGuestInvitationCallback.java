/*
 * Handles the server reply to the guest share-room info request. The raw body is parsed into a
 * ShareBeforeModel; on errorid 1 a screenshot of the stored view is saved and
 * StudioInvitationGuestDialog opens with that image path, and any other outcome ends in a toast.
 * Every constructor argument is kept in a final field so the asynchronous callback can still use
 * it after the request returns.
 */
package com.minevex.iyobox.util.api;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.sharestudio.ShareBeforeModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ScreenshotSaver;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.StudioRoomDialog.StudioInvitationGuestDialog;

import org.apache.http.Header;

final class StudioGuestInvitationCallback extends ActivityResponseHandler {
    final View view;
    final Context context;
    final LoginGetInfoModel model;
    final boolean shareISLandscape;
    final String roomId;
    final String shareNo;
    final String shareNO;
    final String orientation;

    /**
     * owner goes to ActivityResponseHandler. ShareInvitationSender passes the same Context as both
     * owner and context.
     */
    StudioGuestInvitationCallback(Object owner, View view, Context context, LoginGetInfoModel model, boolean shareISLandscape, String roomId, String shareNo, String orientation, String shareNO) {
        super(owner);
        this.view = view;
        this.context = context;
        this.model = model;
        this.shareISLandscape = shareISLandscape;
        this.roomId = roomId;
        this.shareNo = shareNo;
        this.orientation = orientation;
        this.shareNO = shareNO;
    }

    @Override
    public void onSuccess(int statusCode,
                          Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        String result = new String(responseBody);
        // If parsing yields null, control skips to the result_is_null toast.
        ShareBeforeModel shareBeforeModel = JsonUtil.fromJson(result, ShareBeforeModel.class);
        if (shareBeforeModel != null) {
            // Only errorid 1 counts as success; every other value is handled as a refusal from the
            // server.
            if (shareBeforeModel.errorid == 1) {
//				卷入屏幕截图
                String imagePath = new ScreenshotSaver().saveScreenshot(view, context, String.valueOf(model.userinfo.userid),
                        shareBeforeModel.shareScreenShot, shareISLandscape);
                new StudioInvitationGuestDialog(context, roomId, shareNo, shareBeforeModel, orientation,
                        model, imagePath, shareNO, 1).show();
            } else {
                // The server's errorinfo text is shown when present. The generic
                // no_network_share_error string is used only when errorinfo is null or empty.
                if (TextUtils.isEmpty(shareBeforeModel.errorinfo)) {
                    ToastUtils.showToast(context, R.string.no_network_share_error);
                } else {
                    ToastUtils.showToastText(context, shareBeforeModel.errorinfo);
                }
            }
        } else {
            ToastUtils.showToast(context, R.string.result_is_null);
        }
    }


    /**
     * Every transport failure shows the same request_error toast; the status code and body are
     * ignored.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        ToastUtils.showToast(context, R.string.request_error);

    }

}
