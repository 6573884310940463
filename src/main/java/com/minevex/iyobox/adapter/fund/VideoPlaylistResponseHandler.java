/*
 * Handles the server reply to the operateVideoGroup call made by the mode 2 pick callback. A reply
 * parsed with errorid 1 shows a waiting dialog and enters the show-play room for the video's group
 * under the chosen name, passing the current user id twice. Any other reply shows the server's
 * error text, or a generic change-error toast when that text is empty or the body can't be parsed.
 * Transport failures show a server-exception toast.
 */
package com.minevex.iyobox.adapter.fund;

import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class VideoPlaylistResponseHandler extends ActivityResponseHandler {
    final String playlistName;
    final VideoPlaylistPickCallback pickCallback;

    VideoPlaylistResponseHandler(VideoPlaylistPickCallback pickCallback, Object context, String playlistName) {
        super(context);
        this.pickCallback = pickCallback;
        this.playlistName = playlistName;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset; a null result from JsonUtil falls
        // through to the generic toast after this block.
        TelecastAddAndDetelModel telecastResultModel = JsonUtil.fromJson(new String(responseBody), TelecastAddAndDetelModel.class);
        if (telecastResultModel != null) {
            if (telecastResultModel.errorid == 1) {
                // The dialog is shown before the room call and closed by
                // VideoPlaylistDismissListener on either outcome.
                WaitProgressDialog dialog = new WaitProgressDialog(this.pickCallback.clickListener.adapter.context);
                dialog.show();
                ShowPlayRoomServerUtils2.enterShowPlayRoom(this.pickCallback.clickListener.adapter.context, this.playlistName, String.valueOf(this.pickCallback.clickListener.adapter.loginInfo.userinfo.userid), String.valueOf(this.pickCallback.clickListener.adapter.loginInfo.userinfo.userid), "", "", "VIDEO", "", 0, String.valueOf(this.pickCallback.clickListener.video.getVideogroupid()), true, new VideoPlaylistDismissListener(this, dialog));
                return;
            } else if (!TextUtils.isEmpty(telecastResultModel.errorinfo)) {
                ToastUtils.showToastText(this.pickCallback.clickListener.adapter.context, telecastResultModel.errorinfo);
                return;
            } else {
                ToastUtils.showToast(this.pickCallback.clickListener.adapter.context, R.string.app_change_error);
                return;
            }
        }
        ToastUtils.showToast(this.pickCallback.clickListener.adapter.context, R.string.app_change_error);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(this.pickCallback.clickListener.adapter.context, R.string.server_exception);
    }
}
