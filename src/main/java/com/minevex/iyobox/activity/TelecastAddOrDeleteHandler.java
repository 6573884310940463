/*
 * Turns a reply parsed as TelecastRoomAddOrDeleteModel into user feedback for
 * SearchFavoriteVideoActivity. Error id 1 shows nothing. Ids 2, 3, 512, 513 and 514 show the same
 * string resources EpisodeInfoResponseHandler2 uses, and id 4 shows a fixed text. Any other id, or
 * a null model, stays silent, while a network failure shows the connect_faile string.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.favoritevideo.TelecastRoomAddOrDeleteModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TelecastAddOrDeleteHandler extends ActivityResponseHandler<Activity> {
    final SearchFavoriteVideoActivity activity;

    TelecastAddOrDeleteHandler(SearchFavoriteVideoActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        TelecastRoomAddOrDeleteModel model = JsonUtil.fromJson(jsonString, TelecastRoomAddOrDeleteModel.class);
        if (model != null && model.getErrorid() == 1) {
        } else if (model != null && model.getErrorid() == 2) {
            ToastUtils.showToast(activity, R.string.userinfo_is_null);
        } else if (model != null && model.getErrorid() == 3) {
            ToastUtils.showToast(activity, R.string.channel_is_null);
        } else if (model != null && model.getErrorid() == 4) {
            // Unlike the other ids, 4 shows inline text rather than a string resource.
            ToastUtils.showToastText(activity, "片单已满，请重新选择");
        } else if (model != null && model.getErrorid() == 512) {
            ToastUtils.showToast(activity, R.string.video_option_null);
        } else if (model != null && model.getErrorid() == 513) {
            ToastUtils.showToast(activity, R.string.video_option_null22);
        } else if (model != null && model.getErrorid() == 514) {
            ToastUtils.showToast(activity, R.string.video_option_null33);
        }


    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        ToastUtils.showToast(activity, R.string.connect_faile);
    }
}
