/*
 * Handles the HTTP reply carrying a show room record's current info. The body is parsed as JSON
 * into ShowRoomRecordCurrentInfoModel, and an errorid of 1 pushes its like and comment counts to
 * the broadcast player. Any other id is shown in a toast after a string resource prefix, and a
 * transport failure shows a fixed string resource toast.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.model.starHistory.ShowRoomRecordCurrentInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class CurrentInfoResponseHandler extends ActivityResponseHandler<Activity> {

    final StarHistoryBoardCastPlayer player;

    CurrentInfoResponseHandler(StarHistoryBoardCastPlayer player, Activity activity) {
        super(activity);
        this.player = player;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The bytes are decoded with the platform default charset.
        String json = new String(responseBody);
        ShowRoomRecordCurrentInfoModel model = JsonUtil.fromJson(json, ShowRoomRecordCurrentInfoModel.class);
        // An errorid of 1 marks success; a null model produces no toast and no update.
        if (model != null && model.errorid == 1) {
            this.player.setLoveCount(model.lovecount, model.commentcount);
        } else if (model != null) {
            ToastUtils.showToastText(this.player, this.player.getResources().getString(2131165452) + model.errorid);
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(this.player, 2131165288);
    }
}
