/*
 * Handles the video-list fragment's list response. When the fragment reference is set and error id
 * is 1, the stored list is replaced, the adapter refreshed and the list posted as a
 * DeletedVideoWrapper event. Other ids show the server's error text or a load-failed toast. An
 * unparseable body and a transport failure each show their own fixed toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.DeletedVideoWrapper;
import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoListResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterVideoListFragment fragment;

    VideoListResponseHandler(HosterVideoListFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] data, Throwable error) {
        Toaster.showToast(fragment.context, R.string.reqerror);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] data) {

        TheStudioRoomModel troom = JsonUtil.fromJson(new String(data), TheStudioRoomModel.class);
        if (troom != null) {

            if (fragment.fragmentRef != null) {

                if (troom.errorid == 1) {

                    // Replacement happens only when the list already holds items; with an empty
                    // list the response is dropped and no event is posted.
                    if (!fragment.videoList.isEmpty()) {
                        fragment.videoList.clear();
                        fragment.videoList.addAll(troom.troomvideolist);
                        fragment.adapter.notifyDataSetChanged();
                        DeletedVideoWrapper addedVideoWrapper = new DeletedVideoWrapper();
                        addedVideoWrapper.deletedVideo.setListVideoInfo(fragment.videoList);
                        EventBus.getDefault().post(addedVideoWrapper);

                    }
                } else if (troom.errorinfo != null) {

                    Toaster.showToastText(fragment.context, troom.errorinfo);
                } else {
                    Toaster.showToast(fragment.context, R.string.load_failed);
                }
            }
        } else {
            Toaster.showToast(fragment.context, 2131165359);
        }
    }
}
