/*
 * Handles the reply to a room search from SearchActivity. The body is parsed into a PlayRoomModel
 * stored on the activity, errorid 1 refreshes the results, and five known error codes each map to
 * their own toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.serach.PlayRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchRoomResponseHandler extends ActivityResponseHandler<Activity> {
  final SearchActivity searchActivity;

  SearchRoomResponseHandler(SearchActivity searchActivity, Activity activity) {
    super(activity);
    this.searchActivity = searchActivity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // A transport failure leaves searchRoomModel untouched and only shows the base error toast.
    ToastUtils.showToast(this.searchActivity, R.string.baseError);
  }

  @Override
  public void onSuccess(int i, Header[] headers, byte[] bytes) {
    String jsonStr = new String(bytes);
    // The field is overwritten before the check, so a failed parse leaves searchRoomModel null for
    // anything that reads it afterwards.
    this.searchActivity.searchRoomModel = JsonUtil.fromJson(jsonStr, PlayRoomModel.class);
    if ((this.searchActivity.searchRoomModel != null) && (this.searchActivity.searchRoomModel.getErrorid() == 1)) {
      this.searchActivity.refreshResults();
    } else if(this.searchActivity.searchRoomModel != null){
      // Codes 2, 3, 512, 513 and 514 each have their own message. Any code other than 1 and these
      // five shows no toast.
      if(this.searchActivity.searchRoomModel.getErrorid() == 2){
        ToastUtils.showToast(this.searchActivity, R.string.ERROR_RECORD_IS_FULL);
      }else if(this.searchActivity.searchRoomModel.getErrorid() == 3){
        ToastUtils.showToast(this.searchActivity, R.string.ERROR_RERCORD_IS_EXIST);
      }else if(this.searchActivity.searchRoomModel.getErrorid() == 512){
        ToastUtils.showToast(this.searchActivity, R.string.ERROR_DB_READ);
      }else if(this.searchActivity.searchRoomModel.getErrorid() == 513){
        ToastUtils.showToast(this.searchActivity, R.string.ERROR_DB_WITE);
      }else if(this.searchActivity.searchRoomModel.getErrorid() == 514){
        ToastUtils.showToast(this.searchActivity, R.string.ERROR_PROPERTY_MISS);
      }
    } else{
      // Only a null model, from a body that does not parse, reaches this fallback toast.
      ToastUtils.showToast(this.searchActivity, 2131165360);
    }
  }
}
