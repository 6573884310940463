/*
 * Resolves a video's playback source from the reply and passes it on. From the first source entry
 * it takes the source key, a URL and the length, adds the video name and group id, and calls
 * host.loadPieceVideos with the requested videoKey. Replies without a model, video info or any
 * source entry are dropped without a message, and transport failures do nothing.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

// 获取视频信息
class VideoSourceResponseHandler extends ActivityResponseHandler<Fragment> {

    final PieceHosterFragment host;
    final String videoKey;

    VideoSourceResponseHandler(PieceHosterFragment host, Fragment fragment,String videoKey) {
        super(fragment);
        this.host = host;
        this.videoKey = videoKey;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowPlayRoomVideoSourceModel model = JsonUtil.fromJson(new String(responseBody), ShowPlayRoomVideoSourceModel.class);
        // The checks run left to right, so each getter is called only on a non-null result and
        // get(0) only on a non-empty list.
        if (model != null && model.getTroom_video_info() != null
                && model.getTroom_video_info().getVideo_soure_info() != null
                && !model.getTroom_video_info().getVideo_soure_info().isEmpty()) {
            // The whole reply body is logged under the VIDEOPLAYROOM tag.
            Log.i("VIDEOPLAYROOM", "changeVideo:" + new String(responseBody));
            // 得到source_key
            String soureKey = model.getTroom_video_info().getVideo_soure_info().get(0).getSoure_key();
            String realUrlStr;
            // The ordinary URL is preferred, and the HD URL is taken when the ordinary one is null
            // or empty.
            if (!TextUtils.isEmpty(model.getTroom_video_info().getVideo_soure_info().get(0).getOrdinary_url())) {
                realUrlStr = model.getTroom_video_info().getVideo_soure_info().get(0).getOrdinary_url();
            } else {
                if (!TextUtils.isEmpty(model.getTroom_video_info().getVideo_soure_info().get(0).getHd_url())) {
                    realUrlStr = model.getTroom_video_info().getVideo_soure_info().get(0).getHd_url();
                } else {
                    realUrlStr = model.getTroom_video_info().getVideo_soure_info().get(0).getOrdinary_url();
                }
            }
            // 得到time_len
            int timeLen = model.getTroom_video_info().getVideo_soure_info().get(0).getVideo_length();

            String videoName = model.getTroom_video_info().getVideo_name();

            // The numeric group id is passed on as a string.
            String groupId = String.valueOf(model.getTroom_video_info().getVideo_group_id());

            // Only the first entry of video_soure_info is read, and any further sources are
            // ignored.
            host.loadPieceVideos(videoKey, soureKey, timeLen,realUrlStr, videoName, groupId);

        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
    }
}
