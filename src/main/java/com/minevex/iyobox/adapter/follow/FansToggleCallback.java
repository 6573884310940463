/*
 * Handles the server reply to a follow toggle sent by FollowmeAdapter$ViewHolder.onClickFans. The
 * body is decoded with the platform charset and parsed into FollowErrorInfoModel. ErrorID 1
 * applies the sent status to the row, and any other ErrorID shows a toast text with the number
 * appended; for example, ErrorID 3 gives the message followed by 3.
 */
package com.minevex.iyobox.adapter.follow;

import android.app.Dialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.FollowErrorInfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FansToggleCallback extends ActivityResponseHandler {
  final FollowmeAdapter$ViewHolder holder;
  final String fansStatus;
  final Dialog dialog;

  FansToggleCallback(FollowmeAdapter$ViewHolder holder, Object object, String fansStatus,
                     Dialog dialog) {
    super(object);
    this.holder = holder;
    this.fansStatus = fansStatus;
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(int statusCode, Header[] header,
                        byte[] content) {
    FollowErrorInfoModel fsModel =
      JsonUtil.fromJson(new String(content),
        FollowErrorInfoModel.class);
    // When parsing gives null, neither branch runs, and the wait dialog is still dismissed below.
    if (fsModel != null && fsModel.ErrorID == 1) {
      holder.updateFansState(fansStatus);
    } else if (fsModel != null) {
      ToastUtils.showToastText(holder.context,
        holder.context.getResources()
          .getString(R.string.tip_med_keyword_conterror)
          + fsModel.ErrorID);
    }
    DialogUtils.dismissDialog(dialog);
  }

  @Override
  public void onFailure(int statusCode, Header[] header,
                        byte[] content, Throwable error) {
    DialogUtils.dismissDialog(dialog);
    ToastUtils.showToast(holder.context, R.string.toast_network_error);
  }
}
