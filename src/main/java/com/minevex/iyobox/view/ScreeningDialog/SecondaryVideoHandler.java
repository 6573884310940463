/*
 * Handles the response that fills NewMyScreeningRoomListDialog with first-class entries and video
 * group types for one type name. On errorid 1 the parsed lists replace the contents of
 * firstClassData and secondClassData, the tabs and popup are rebuilt for typeName, and both
 * adapters are refreshed. Known error codes show a toast, an unparseable body shows a data-error
 * toast, and a network failure shows a fixed message.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SecondaryVideoHandler extends ActivityResponseHandler {
  final NewMyScreeningRoomListDialog dialog;
  /**
   * Type name the request was made for, passed on to showTabs and showPopup.
   */
  final String typeName;

  SecondaryVideoHandler(NewMyScreeningRoomListDialog dialog, Object owner, String typeName) {
    super(owner);
    this.dialog = dialog;
    this.typeName = typeName;
  }

  public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    NewTheSecondaryVideoInterface typeData = JsonUtil.fromJson(new String(responseBody), NewTheSecondaryVideoInterface.class);
    if (typeData != null) {
      // firstclasslist is emptied before the view check, so a response that arrives after the view
      // is gone still leaves it empty.
      this.dialog.firstClassData.firstclasslist.clear();
      if (this.dialog.getView() == null)
        return;
      if (typeData.errorid == 1) {
        // firstclasslist is cleared beforehand. videogrouptypelist is cleared here, so
        // repeated successes replace the entries already there.
        this.dialog.firstClassData.firstclasslist.addAll(typeData.firstclasslist);
        this.dialog.secondClassData.videogrouptypelist.clear();
        this.dialog.secondClassData.videogrouptypelist.addAll(typeData.videogrouptypelist);
        
		// Tabs are built from the freshly filled lists and the logged-in user's id, so loginInfo
		// and its userinfo must be set before this response arrives.
		this.dialog.showTabs(this.dialog.firstClassData, this.typeName, this.dialog.loginInfo.userinfo.userid, this.dialog.secondClassData);
        this.dialog.showPopup(typeData, this.typeName);
        // Adapters are notified last, after both lists and the popup have been updated.
        this.dialog.videotypeadapter.notifyDataSetChanged();
        this.dialog.adapter.notifyDataSetChanged();
      }
      else if (typeData.errorid == 2) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_param_null);
      } else if (typeData.errorid == 3) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_pwd);
      } else if (typeData.errorid == 512) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_not_login);
      } else if (typeData.errorid == 513) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_signature);
      } else if (typeData.errorid == 514) {
        ToastUtils.showToast(this.dialog.getActivity(), R.string.error_url_timeout);
      }
    }
    else
    {
      ToastUtils.showToast(this.dialog.getActivity(), R.string.error_data);
    }
  }

  public void handleFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    // Failure shows a fixed text rather than a string resource.
    ToastUtils.showToastText(this.dialog.getActivity(), "获取数据失败");
  }
}
