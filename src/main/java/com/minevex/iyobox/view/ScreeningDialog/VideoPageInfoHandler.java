/*
 * Handles the page-info response for a video group on NewMyScreeningRoomDialog. The body is parsed
 * into the dialog's playModel. On errorid 1 the raw JSON is cached under the endpoint path and the
 * model is passed to populateModel. Known error codes show a toast, and an unparseable body shows
 * a data-error toast.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewMyPlayModel;
import com.minevex.iyobox.util.ApiUrlUtil;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoPageInfoHandler extends ActivityResponseHandler {
  final NewMyScreeningRoomDialog dialog;

  VideoPageInfoHandler(NewMyScreeningRoomDialog dialog, Object owner) {
    super(owner);
    this.dialog = dialog;
  }

  public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    String json = new String(responseBody);
    // playModel is overwritten even when parsing fails, so a bad response clears the previously
    // loaded model.
    this.dialog.playModel = JsonUtil.fromJson(json, NewMyPlayModel.class);
    if (this.dialog.playModel != null) {
      // If the dialog's view is gone, the parsed model is kept but nothing is cached or shown.
      if (this.dialog.getView() == null)
        return;
      if ((this.dialog.playModel != null) && (this.dialog.playModel.errorid == 1)) {
        // In this handler caching happens only for errorid 1, before populateModel, so error
        // bodies do not replace the cached copy.
        ApiUrlUtil.cacheResponse(json, "/VideoPageInfoByVideoGroup.ashx");
        this.dialog.populateModel(this.dialog.playModel);
        return;
      }
      
	  if ((this.dialog.playModel != null) && (this.dialog.playModel.errorid == 2)) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_param_null);
        return;
      }if ((this.dialog.playModel != null) && (this.dialog.playModel.errorid == 3)) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_pwd);
        return;
      }if ((this.dialog.playModel != null) && (this.dialog.playModel.errorid == 512)) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_not_login);
        return;
      }if ((this.dialog.playModel != null) && (this.dialog.playModel.errorid == 513)) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_signature);
        return;
      }if ((this.dialog.playModel != null) && (this.dialog.playModel.errorid == 514)) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_url_timeout);
        return;
      }
      // Other error codes end silently.
      return;
    }
    ToastUtils.showToast(this.dialog.getActivity(), R.string.error_data);
  }

  /**
   * Network failures leave the dialog unchanged.
   */
  public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
  }
}
