/*
 * Reports the outcome of a room add or delete request through toasts. The body is parsed as a
 * TelecastRoomAddOrDeleteModel. Errorid 1 stays silent, codes 2, 3, 4, 512, 513 and 514 each show
 * their own message, and any other code or a body that does not parse shows nothing. A failed
 * request shows the connection-failure string.
 */
package com.minevex.iyobox.fragment.search;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.favoritevideo.TelecastRoomAddOrDeleteModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FavoriteMovieRoomHandler extends ActivityResponseHandler<Fragment> {
  final SearchAddFavoriteMovieFragment fragment;

  FavoriteMovieRoomHandler(SearchAddFavoriteMovieFragment fragment, Fragment context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] body) {
    TelecastRoomAddOrDeleteModel oMode = JsonUtil.fromJson(new String(body),
        TelecastRoomAddOrDeleteModel.class);
    if (oMode != null && oMode.getErrorid() == 1) {
      // success shows no message
    } else if (oMode != null && oMode.getErrorid() == 2) {
      ToastUtils.showToast(fragment.context, R.string.toast_params);
    } else if (oMode != null && oMode.getErrorid() == 3) {
      ToastUtils.showToast(fragment.context, R.string.toast_hash);
    } else if (oMode != null && oMode.getErrorid() == 4) {
      // Code 4 is the only case here shown as fixed text rather than a string resource.
      ToastUtils.showToastText(fragment.context, "演播室不存在");
    } else if (oMode != null && oMode.getErrorid() == 512) {
      ToastUtils.showToast(fragment.context, R.string.toast_username);
    } else if (oMode != null && oMode.getErrorid() == 513) {
      ToastUtils.showToast(fragment.context, R.string.toast_password);
    } else if (oMode != null && oMode.getErrorid() == 514) {
      ToastUtils.showToast(fragment.context, R.string.toast_phone);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // This handler holds no spinner or dialog, so on failure it only shows the toast.
    ToastUtils.showToast(fragment.context, R.string.unaible_connect_sever);
  }
}
