/*
 * Handles the reply to a studio video update. On error id 1 it posts an OptionInfo event, marked
 * updated, with the submitted video id and the episode position captured at construction. Other
 * error ids show errorinfo or studio_exception, a transport failure shows read_failed, and an
 * unparsable body shows nothing.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.data.extra.OptionInfo;
import com.minevex.iyobox.model.studioutils.UpdateStudioVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UpdateVideoResponseHandler extends ActivityResponseHandler<Fragment> {

    final PieceHosterFragment host;
    final String videoId;
    private final int position;

    UpdateVideoResponseHandler(PieceHosterFragment host, Fragment fragment, String videoId) {
        super(fragment);
        this.host = host;
        this.videoId = videoId;
        // For example, a request sent while currentPiece is 3, followed by a switch to piece 5,
        // still reports position 3.
        this.position = host.currentPiece;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        UpdateStudioVideoModel updateStudioVideoModel = JsonUtil.fromJson(new String(responseBody),
                UpdateStudioVideoModel.class);
        if (updateStudioVideoModel != null) {
            // Only error id 1 posts the event, so subscribers receive nothing when the update
            // fails.
            if (updateStudioVideoModel.errorid == 1) {
                OptionInfo info = new OptionInfo();
                info.updated = true;
                // The position is host.currentPiece when the request was sent, one-based, not its
                // value when the reply arrives.
                info.position = position;
                info.videoId = videoId;
                EventBus.getInstance().post(info);
            } else {
                if (TextUtils.isEmpty(updateStudioVideoModel.errorinfo)) {
                    ToastUtils.showToast(host.getActivity(), R.string.studio_exception);
                } else {
                    ToastUtils.showToastText(host.getActivity(), updateStudioVideoModel.errorinfo);
                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        ToastUtils.showToast(host.getActivity(),
                R.string.read_failed);
    }
}
