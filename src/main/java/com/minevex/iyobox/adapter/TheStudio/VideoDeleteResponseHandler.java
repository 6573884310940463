/*
 * Parses the delete request's reply into a TheStudioRoomModel and, when it reports errorid 1,
 * hands the returned video list to the adapter's list-changed listener. Each failure path only
 * shows a toast in the adapter's context.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoDeleteResponseHandler extends ActivityResponseHandler {
    final VideoDeleteClickListener clickListener;

    VideoDeleteResponseHandler(VideoDeleteClickListener clickListener, Object o) {
        super(o);
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        TheStudioRoomModel result = JsonUtil.fromJson(new String(bytes), TheStudioRoomModel.class);
        if (result != null) {
            // Only errorid 1 refreshes roomVideos and notifies the listener; any other value is
            // dropped without a message.
            if (result.errorid == 1) {
                if (clickListener.adapter.roomVideos.size() != 0) {
                    clickListener.adapter.roomVideos.clear();
                }
                clickListener.adapter.roomVideos.addAll(result.troomvideolist);
                if (clickListener.adapter.listChangedListener != null)
                    clickListener.adapter.listChangedListener.onVideoListChanged(clickListener.adapter.roomVideos);
            }
        } else {
            // A body that parses to null shows the server-exception message.
            ToastUtils.showToast(clickListener.adapter.context, R.string.server_exception);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // A transport failure shows the no-internet message and leaves the adapter's lists as they
        // were.
        ToastUtils.showToast(clickListener.adapter.context, R.string.no_internet);
    }
}
