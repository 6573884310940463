/*
 * Handles the series reply. On errorid 1 it either switches to the first video of the new series
 * when switching is true, or hands the whole model to room.switchSeries. Any other errorid shows
 * the server's errorinfo, or the default error when that is empty. An unparsable body shows the
 * default error, and a transport failure shows the network error.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SeriesResponseHandler extends ActivityResponseHandler<Activity> {
  private final TwoPointZeroHosterShowPlayRoom room;

  /**
   * Chooses the branch on success and is passed on unchanged; in the switchSeries branch it is
   * always false.
   */
  private final boolean switching;

  SeriesResponseHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, boolean switching) {
    super(activity);
    this.room = room;
    this.switching = switching;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    SeriesModel seriesModel = JsonUtil.fromJson(new String(responseBody), SeriesModel.class);
    if (seriesModel != null) {
      switch (seriesModel.getErrorid()) {
        case 1:
          if (switching) {
            // With no episodes there is no first video to switch to, so it stops with the default
            // error and skips changeSeries.
            if (seriesModel.getVideolistinfo() == null || seriesModel.getVideolistinfo().isEmpty()) {
              ToastUtils.showToast(room, R.string.error_default);
              break;
            }
            ToastUtils.showToastText(room, "亲~视频正在切换");
            // Hands over the first episode's id together with the full model, so the room can
            // build its list from it.
            room.changeSeries(seriesModel.getVideolistinfo().get(0).getVideoID(), switching, seriesModel);
          } else {
            room.switchSeries(seriesModel, switching);
          }
          break;
        default:
          if (TextUtils.isEmpty(seriesModel.getErrorinfo())) {
            ToastUtils.showToast(room, R.string.error_default);
          } else {
            ToastUtils.showToastText(room, seriesModel.getErrorinfo());
          }
          break;
      }
    } else {
      ToastUtils.showToast(room, R.string.error_default);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    ToastUtils.showToast(room, R.string.error_network);
  }
}
