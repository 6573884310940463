/*
 * Handles the reply to a studio state update for one video, whose id, source key, length, name,
 * author and description are captured at construction. On error id 1 it logs, reloads the video
 * list and posts a SeriesInfo event built from those captured values and the current series video
 * list. Other error ids, unparsable bodies and transport failures only show a toast.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.data.extra.SeriesInfo;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.UpdateStudioStateModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

// 个人房状态更新回调
class StudioStateUpdateHandler extends ActivityResponseHandler<Fragment> {

    final PieceHosterFragment host;
    final String videoId, sourceKey, name, author, description;
    final int videoLength;

    /**
     * videoLength comes before name in this parameter list, so callers must pass the arguments in
     * this order and not in field order.
     */
    StudioStateUpdateHandler(PieceHosterFragment host, Fragment fragment, String videoId, String sourceKey,
                             int videoLength, String name, String author, String description) {
        super(fragment);
        this.host = host;
        this.videoId = videoId;
        this.sourceKey = sourceKey;
        this.videoLength = videoLength;
        this.name = name;
        this.author = author;
        this.description = description;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        UpdateStudioStateModel model = JsonUtil.fromJson(new String(responseBody), UpdateStudioStateModel.class);
        if (model != null) {
            switch (model.errorid){
                case 1:
                    LogUtil.log("studioStateUpdate", "片单提交服务更新状态" );
                    LogUtil.log("studioStateUpdate", "videoID：" + videoId + ",mSoureKey:" + sourceKey + ",mLength:" + videoLength + ",isDrag:" + 1);
                    // 重新加载片单
                    host.loadVideoList();
                    // 更新选中的视频信息
                    SeriesInfo info = new SeriesInfo(host.seriesModel.getVideolistinfo());
                    // The event is filled from the values captured at request time, not from the
                    // reply, and it needs host.seriesModel to be non-null for its video list.
                    info.name = name;
                    info.videoLength = videoLength;
                    info.sourceKey = sourceKey;
                    info.videoId = videoId;
                    info.author = author;
                    info.description = description;
                    // Subscribers registered on the EventBus singleton receive the SeriesInfo.
                    EventBus.getInstance().post(info);
                    break;
                default:
                    // errorinfo is read as a public field; a null or empty value falls back to
                    // studio_exception.
                    if (!TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToastText(host.getActivity(), model.errorinfo);
                    } else {
                        ToastUtils.showToast(host.getActivity(), R.string.studio_exception);
                    }
                    break;
            }
        } else {
            // An unparsable reply and a transport failure both show data_error.
            ToastUtils.showToast(host.getActivity(), R.string.data_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        ToastUtils.showToast(host.getActivity(), R.string.data_error);
    }
}
