/*
 * Handles the reply to updating the studio's video. On errorid 1 it either switches the room to
 * the captured SeriesModel, when isCollect is true, or calls room.checkNetworkAndStart(). Other
 * ids show errorinfo or a server-error toast. The series model is captured at request time and
 * passed on unchanged.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.UpdateStudioVideoModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UpdateVideoHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;
    /**
     * Chooses between switchSeries and checkNetworkAndStart on success. It is also passed to
     * switchSeries, so switchSeries always receives true here.
     */
    final boolean isCollect;
    final SeriesModel seriesModel;

    UpdateVideoHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, boolean isCollect, SeriesModel seriesModel) {
        super(activity);
        this.room = room;
        this.isCollect = isCollect;
        this.seriesModel = seriesModel;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        UpdateStudioVideoModel updateStudioVideoModel = JsonUtil.fromJson(result, UpdateStudioVideoModel.class);
        // An unparsable body gives no toast and no state change.
        if (updateStudioVideoModel != null) {
            if (updateStudioVideoModel.errorid == 1) {
                Log.i("VIDEOPLAYROOM", "updatevideo:" + result);
                if (isCollect) {
                    Log.i("VIDEOPLAYROOM", "isCollectChange:" + isCollect);
                    room.switchSeries(seriesModel, isCollect);
                } else {
                    room.checkNetworkAndStart();
                }
            } else {
                if (TextUtils.isEmpty(updateStudioVideoModel.errorinfo)) {
                    ToastUtils.showToast(room, R.string.set_server_error);
                } else {
                    ToastUtils.showToastText(room, updateStudioVideoModel.errorinfo);
                }
            }
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // A failed request shows the check_auto string rather than the network-error string that
        // the other handlers use.
        ToastUtils.showToast(room, R.string.check_auto);
    }
}
