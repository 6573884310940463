/*
 * Handles the reply to a follow request made from a recommend row. On success it parses the body
 * as JSON and either updates that row's fan state or shows the error number. On a network failure
 * it shows a generic error toast. The dialog passed in is dismissed on every path.
 */
package com.minevex.iyobox.adapter;

import android.app.Dialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.FollowErrorInfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FollowResponseHandler extends ActivityResponseHandler {
    FollowResponseHandler(RecommendAdapter$ViewHolder holder,
                          Object owner, String targetUserId, Dialog dialog) {
        super(owner);
        this.holder = holder;
        this.targetUserId = targetUserId;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decodes the body with the platform default charset.
        String json = new String(responseBody);
        FollowErrorInfoModel model = JsonUtil.fromJson(json, FollowErrorInfoModel.class);
        // ErrorID 1 counts as success. Any other value is appended to the error text, so ErrorID 3
        // shows the message followed by 3. A null model shows nothing but still closes the dialog.
        if (model != null && model.ErrorID == 1) {
            this.holder.updateFansState(targetUserId);
        } else if (model != null) {
            Toaster.showToastText(this.holder.context, this.holder.context.getResources().getString(R.string.v2_fans_err_ten) + model.ErrorID);
        }

        DialogUtils.dismissDialog(this.dialog);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(this.dialog);
        Toaster.showToast(this.holder.context, R.string.exception_message);
    }

    final RecommendAdapter$ViewHolder holder;
    final String targetUserId;
    final Dialog dialog;
}
