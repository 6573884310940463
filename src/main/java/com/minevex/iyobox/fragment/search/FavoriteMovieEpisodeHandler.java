/*
 * Handles the reply to the episode-list request sent when a favorite movie is tapped. The wait
 * dialog is closed first on either outcome, and the body is parsed as an EpisodeinfoModel. Only
 * errorid 1 goes on; other codes show a toast. With one video in the list, the fragment adds it as
 * a favorite at once; with more, a ShowEpisodeDialog is shown.
 */
package com.minevex.iyobox.fragment.search;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.ShowEpisodeDialog;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class FavoriteMovieEpisodeHandler extends ActivityResponseHandler<Fragment> {
  final WaitProgressDialog dialog;
  final FavoriteMovieItemClickListener parent;

  FavoriteMovieEpisodeHandler(FavoriteMovieItemClickListener parent, Fragment context,
      WaitProgressDialog dialog) {
    super(context);
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] body) {
    // Dismissed before parsing so the spinner is gone before any result or toast appears.
    DialogUtils.dismissDialog(dialog);
    EpisodeinfoModel mModel = JsonUtil.fromJson(new String(body), EpisodeinfoModel.class);
    if (mModel != null && mModel.getErrorid() == 1) {
      // All UI work is skipped when fragmentRef no longer holds a fragment.
      if (parent.fragment.fragmentRef.get() != null) {
        // A video count of 0 matches neither branch, so nothing happens.
        if (mModel.getVideolistcount() == 1) {
          parent.fragment.addFavorite("" + mModel.getVideolistinfo().get(0).getVideoid());
        } else if (mModel.getVideolistcount() > 1) {
          new ShowEpisodeDialog(parent.fragment.context, mModel)
              .show();
        }
      }
    } else if (mModel != null && mModel.getErrorid() == 2) {
      ToastUtils.showToast(parent.fragment.context, R.string.toast_params);
    } else if (mModel != null && mModel.getErrorid() == 3) {
      ToastUtils.showToast(parent.fragment.context, R.string.toast_hash);
    } else if (mModel != null && mModel.getErrorid() == 512) {
      ToastUtils.showToast(parent.fragment.context, R.string.toast_username);
    } else if (mModel != null && mModel.getErrorid() == 513) {
      ToastUtils.showToast(parent.fragment.context, R.string.toast_password);
    } else if (mModel != null && mModel.getErrorid() == 514) {
      ToastUtils.showToast(parent.fragment.context, R.string.toast_phone);
    } else if (mModel != null) {
      ToastUtils.showToastText(parent.fragment.context,
          parent.fragment.getResources().getString(R.string.unaible_to_connect_service)
              + mModel.getErrorid());
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    DialogUtils.dismissDialog(dialog);
    ToastUtils.showToast(parent.fragment.context, R.string.unaible_connect_sever);
  }
}
