/*
 * Answers RoomEnterUtils.loadVideoList by parsing the video group reply. It then tells the
 * EpisodeCallback either which episodes to pick from or that there is nothing to pick.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.fragment.room.EpisodeCallback;
import com.minevex.iyobox.model.VideoEpisodeModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class VideoEpisodeHandler extends ActivityResponseHandler {

    /**
     * Must be non-null; every path calls it exactly once.
     */
    final EpisodeCallback callback;
    final Context context;

    VideoEpisodeHandler(Object ownerObject, EpisodeCallback callback,
                        Context context) {
        super(ownerObject);
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] responseHeaders,
                          byte[] responseBody) {

        final VideoEpisodeModel episodes = JsonUtil.fromJson(
                new String(responseBody), VideoEpisodeModel.class);
        if (episodes != null && episodes.getErrorid() == 1) {
            // For example, a count of 3 offers the list, while 1 or 0 cancels with no toast, since
            // there is no choice to make.
            if (episodes.getVideolistcount() > 1) {
                callback.onEpisodeSelected(episodes);
            } else {
                callback.onCancel();
            }
        } else {
            // A failed parse or an errorid other than 1 shows a toast and cancels.
            Toaster.showToast(context, R.string.enterroom_fail);
            callback.onCancel();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] responseHeaders,
                          byte[] responseBody, Throwable error) {

        Toaster.showToast(context, R.string.toast_operation_fail);
        callback.onCancel();
    }
}
