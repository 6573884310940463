/*
 * Second step of the video-source fetch. When the play-status update returns errorid 1, it passes
 * the loader's videoInfo, set by the parent handler, to the loader's callback. Other errorids show
 * a toast without notifying the callback, and an unparseable reply does nothing. A transport
 * failure shows a toast, then calls onFailure.
 */
package com.minevex.iyobox.util;

import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.UpdateStudioVideoModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UpdateVideoResponseHandler extends ActivityResponseHandler {

    final VideoSourceResponseHandler parent;

    UpdateVideoResponseHandler(VideoSourceResponseHandler parent, Object target) {
        super(target);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        String response = new String(responseBody);
        Log.i("nvshen",""+parent.key);
        UpdateStudioVideoModel model = JsonUtil.fromJson(response, UpdateStudioVideoModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // Checked for null because the loader may have been given no callback.
                    if (parent.owner.videoCallback != null){
                        parent.owner.videoCallback.onVideoSourceLoaded(parent.owner.videoInfo);
                    }
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        // Here an empty errorinfo gives the no-network string, not the
                        // response-error one the other handlers use.
                        Toaster.showToast(parent.context, R.string.string_no_network);
                    } else {
                        Toaster.showToastText(parent.context, model.errorinfo);
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] errorResponse, Throwable e) {
        Toaster.showToast(parent.context, R.string.toast_network_error);
        if (parent.owner.videoCallback != null){
            parent.owner.videoCallback.onFailure();
        }
    }
}
