/*
 * Handles the episode info response for RolledPieceFragment, using the caller's context for toasts
 * and the dialog. The loading dialog is dismissed first on both success and failure. Error codes
 * choose a toast, and errorid 1 opens an EpisodeSelectDialog only while the fragment is still
 * referenced.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.dialog.EpisodeSelectDialog;

import org.apache.http.Header;

class RolledPieceEpisodeHandler extends ActivityResponseHandler<Fragment> {
    final RolledPieceFragment fragment;
    final WaitProgressDialog loadingDialog;
    /**
     * Context supplied by the caller and used for all toasts and the dialog instead of the
     * fragment.
     */
    final Context context;

    RolledPieceEpisodeHandler(RolledPieceFragment fragment, Fragment owner, WaitProgressDialog loadingDialog, Context context) {
        super(owner);
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        DialogUtils.dismissDialog(this.loadingDialog);
        EpisodeinfoModel episodeinfoModel = JsonUtil.fromJson(new String(responseBody), EpisodeinfoModel.class);
        // Error toasts are shown even after the fragment is released; only the success path checks
        // the weak reference. PieceContainEpisodeHandler checks in the opposite order.
        if (episodeinfoModel == null || episodeinfoModel.getErrorid() != 1) {
            // Codes 2, 3, 512, 513 and 514 each map to their own string resource. Null and unknown
            // codes fall back to one shared message.
            if (episodeinfoModel == null) {
                ToastUtils.showToast(context, 2131165452);
            } else if (episodeinfoModel.getErrorid() == 2) {
                ToastUtils.showToast(context, 2131165355);
            } else if (episodeinfoModel.getErrorid() == 3) {
                ToastUtils.showToast(context, 2131165356);
            } else if (episodeinfoModel.getErrorid() == 512) {
                ToastUtils.showToast(context, 2131165357);
            } else if (episodeinfoModel.getErrorid() == 513) {
                ToastUtils.showToast(context, 2131165358);
            } else if (episodeinfoModel.getErrorid() == 514) {
                ToastUtils.showToast(context, 2131165359);
            } else {
                ToastUtils.showToast(context, 2131165452);
            }
        } else if (fragment.fragmentRef.get() == null) {
            return;
        } else {
            new EpisodeSelectDialog(context, episodeinfoModel);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(this.loadingDialog);
        ToastUtils.showToast(context, 2131165288);
    }
}
