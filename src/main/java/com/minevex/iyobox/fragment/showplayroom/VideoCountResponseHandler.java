/*
 * Second step of the play-status chain: handles the current video list response. It copies the
 * list count into the fragment's page number. When the fragment reference is set and error id is
 * 1, it replaces the video list, refreshes the adapter and sends an immediate message to a new
 * DelayedRefreshHandler. Other outcomes show error text or a fixed toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoCountResponseHandler extends ActivityResponseHandler<Fragment> {
    final PlayStatusResponseHandler outer;

    VideoCountResponseHandler(PlayStatusResponseHandler playStatusResponseHandler, Fragment fragment) {
        super(fragment);
        this.outer = playStatusResponseHandler;
    }

    /**
     * A transport failure is silent here, unlike the play-status request before it.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] data, Throwable error) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] data) {
        TheStudioRoomModel troom = JsonUtil.fromJson(new String(data), TheStudioRoomModel.class);

        if (troom != null) {
            // Set whenever a model parses, before the fragment reference or the error id is
            // checked.
            outer.fragment.pageNo = troom.troomvideolistcount ;

            if (outer.fragment.fragmentRef != null) {

                if (troom.errorid == 1) {

                    if (outer.fragment.videoList.size() != 0) {
                        outer.fragment.videoList.clear();
                    }
                    outer.fragment.videoList.addAll(troom.troomvideolist);
                    outer.fragment.adapter.notifyDataSetChanged();
                    // Each successful response replaces the fragment's previous handler with a new
                    // one.
                    outer.fragment.handler = new DelayedRefreshHandler(outer.fragment, outer.fragment);
                    outer.fragment.handler.sendEmptyMessage(0);
                } else if (TextUtils.isEmpty(troom.errorinfo)) {
                    Toaster.showToast(outer.fragment.context, 2131165359);
                } else {
                    Toaster.showToastText(outer.fragment.context, troom.errorinfo);
                }
            }
        } else {
            Toaster.showToast(outer.fragment.context, 2131165359);
        }
    }
}
