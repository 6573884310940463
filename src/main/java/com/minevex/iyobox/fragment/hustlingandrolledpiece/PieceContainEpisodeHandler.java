/*
 * Handles the episode info response for PieceContainFragment. The loading dialog is dismissed
 * first on both success and failure. On success the body is parsed. If the fragment is still
 * referenced, errorid 1 opens an EpisodeSelectDialog, and any other outcome shows a toast chosen
 * by the error code. A failed request shows its own toast.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.dialog.EpisodeSelectDialog;

import org.apache.http.Header;

class PieceContainEpisodeHandler extends ActivityResponseHandler<Fragment> {
    final WaitProgressDialog loadingDialog;
    final PieceContainFragment pieceContainFragment;

    PieceContainEpisodeHandler(PieceContainFragment pieceContainFragment, Fragment fragment, WaitProgressDialog loadingDialog) {
        super(fragment);
        this.pieceContainFragment = pieceContainFragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Dismissed before parsing and before the weak-reference check, so the spinner is closed
        // even when the fragment is gone.
        DialogUtils.dismissDialog(this.loadingDialog);
        EpisodeinfoModel episodeinfoModel = JsonUtil.fromJson(new String(responseBody), EpisodeinfoModel.class);
        // A released fragment gets no dialog and no toast; only the loading dialog has been
        // closed.
        if (pieceContainFragment.selfRef.get() == null) {
            return;
        }
        // Codes 2, 3, 512, 513 and 514 each have their own string resource. A null model and any
        // other non-1 code share one fallback message.
        if (episodeinfoModel == null || episodeinfoModel.getErrorid() != 1) {
            if (episodeinfoModel == null) {
                ToastUtils.showToast(pieceContainFragment.context, 2131165452);
            } else if (episodeinfoModel.getErrorid() == 2) {
                ToastUtils.showToast(pieceContainFragment.context, 2131165355);
            } else if (episodeinfoModel.getErrorid() == 3) {
                ToastUtils.showToast(pieceContainFragment.context, 2131165356);
            } else if (episodeinfoModel.getErrorid() == 512) {
                ToastUtils.showToast(pieceContainFragment.context, 2131165357);
            } else if (episodeinfoModel.getErrorid() == 513) {
                ToastUtils.showToast(pieceContainFragment.context, 2131165358);
            } else if (episodeinfoModel.getErrorid() == 514) {
                ToastUtils.showToast(pieceContainFragment.context, 2131165359);
            } else {
                ToastUtils.showToast(pieceContainFragment.context, 2131165452);
            }
        } else {
            // The dialog is built from the parsed model and the fragment's context; no reference
            // to it is kept.
            new EpisodeSelectDialog(pieceContainFragment.context, episodeinfoModel);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        DialogUtils.dismissDialog(this.loadingDialog);
        ToastUtils.showToast(pieceContainFragment.context, 2131165288);
    }
}
