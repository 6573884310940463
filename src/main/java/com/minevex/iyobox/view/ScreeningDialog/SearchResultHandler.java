/*
 * Handles the response of a movie search for NewSearchMovieDialog. The body is parsed as
 * NewSerachVideoModel and stored on the dialog. An errorid of 1 either shows the no-result view or
 * copies the found videos into the list behind searchAdapter and shows that list. Other known
 * codes each show one toast.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;
import com.minevex.iyobox.R;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchResultHandler extends ActivityResponseHandler {
  final NewSearchMovieDialog dialog;

  SearchResultHandler(NewSearchMovieDialog dialog, Object owner) {
    super(owner);
    this.dialog = dialog;
  }

  public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    NewSerachVideoModel parsed = JsonUtil.fromJson(new String(responseBody), NewSerachVideoModel.class);
    // A body that cannot be parsed is dropped silently and leaves the previous resultModel in
    // place.
    if (parsed == null)
      return;
    this.dialog.resultModel = parsed;
    // An errorid outside 1, 2, 3, 512, 513 and 514 falls through every branch and shows nothing.
    if (this.dialog.resultModel.getErrorid() == 1) {
      // With zero results, the old entries stay in videoModel's list and only the visibility of
      // the two views changes.
      if (this.dialog.resultModel.getTypevideolistcount() == 0) {
        this.dialog.mLvSearchList.setVisibility(View.GONE);
        this.dialog.mNoRusltView.setVisibility(View.VISIBLE);
      } else {
        // The existing list is refilled in place, and the adapter is then notified so the rows are
        // redrawn from it.
        this.dialog.videoModel.getTypevideolist().clear();
        this.dialog.videoModel.getTypevideolist().addAll(this.dialog.resultModel.getTypevideolist());
        this.dialog.searchAdapter.notifyDataSetChanged();
        this.dialog.mLvSearchList.setVisibility(View.VISIBLE);
        this.dialog.mNoRusltView.setVisibility(View.GONE);
      }
    }
    else if (this.dialog.resultModel.getErrorid() == 2) {
      ToastUtils.showToast(this.dialog.getActivity(), R.string.error_param_null);
    } else if (this.dialog.resultModel.getErrorid() == 3) {
      ToastUtils.showToast(this.dialog.getActivity(), R.string.error_pwd);
    } else if (this.dialog.resultModel.getErrorid() == 512) {
      ToastUtils.showToast(this.dialog.getActivity(), R.string.error_not_login);
    } else if (this.dialog.resultModel.getErrorid() == 513) {
      ToastUtils.showToast(this.dialog.getActivity(), R.string.error_signature);
    } else if (this.dialog.resultModel.getErrorid() == 514)
      ToastUtils.showToast(this.dialog.getActivity(), R.string.error_url_timeout);
  }

  /**
   * Network failures are ignored, so the dialog keeps whatever it showed before.
   */
  public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
  }
}
