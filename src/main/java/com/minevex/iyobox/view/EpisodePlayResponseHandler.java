package com.minevex.iyobox.view;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EpisodePlayResponseHandler extends ActivityResponseHandler {
    final SearchResultItemClickListener listener;
    final WaitProgressDialog dialog;

    EpisodePlayResponseHandler(SearchResultItemClickListener listener, Object owner, WaitProgressDialog dialog) {
        super(owner);
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        DialogUtils.dismissDialog(this.dialog);
        EpisodeinfoModel localEpisodeinfoModel = (EpisodeinfoModel) JsonUtil.fromJson(new String(responseBody), EpisodeinfoModel.class);
        if ((localEpisodeinfoModel != null) && (localEpisodeinfoModel.getErrorid() == 1)) {
            if (localEpisodeinfoModel.getVideolistcount() == 1) {
                this.listener.dialog.addVideo("" + ((EpisodeinfoModel.Videolistinfo) localEpisodeinfoModel.getVideolistinfo().get(0)).getVideoid());
            } else if (localEpisodeinfoModel.getVideolistcount() > 1) {
                new ShowEpisodeDialog(this.listener.dialog.context, localEpisodeinfoModel).show();
            }
        } else if (localEpisodeinfoModel.getErrorid() == 2) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_systembusy);
        } else if (localEpisodeinfoModel.getErrorid() == 3) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_parmerror);
        } else if (localEpisodeinfoModel.getErrorid() == 512) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_ip);
        } else if (localEpisodeinfoModel.getErrorid() == 513) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_acctoken_invalid);
        } else if (localEpisodeinfoModel.getErrorid() == 514) {
            ToastUtils.showToast(this.listener.dialog.context, R.string.error_fob);
        } else {
            ToastUtils.showToast(this.listener.dialog.context, R.string.errorData);
        }
    }

    @Override
    public void onFailure(int paramInt, Header[] paramArrayOfHeader, byte[] paramArrayOfByte, Throwable paramThrowable) {
        DialogUtils.dismissDialog(this.dialog);
        ToastUtils.showToast(this.listener.dialog.context, R.string.error_data_anomalies);
    }
}
