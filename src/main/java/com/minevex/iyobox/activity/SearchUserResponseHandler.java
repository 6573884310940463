/*
 * Parses the user-search reply into SearchActivity.searchUserModel. The results are refreshed only
 * when that search succeeded and the video search model is already present.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.newserachusermodel.NewSerachUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchUserResponseHandler extends ActivityResponseHandler<Activity> {
  final SearchActivity searchActivity;

  SearchUserResponseHandler(SearchActivity searchActivity, Activity activity) {
    super(activity);
    this.searchActivity = searchActivity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    this.searchActivity.searchUserModel = JsonUtil.fromJson(new String(responseBody), NewSerachUserModel.class);
    // Requiring searchVideoModel means this refresh waits for the video reply. If the video reply
    // arrives later with errorid 1, its own handler refreshes the results. A parse failure or an
    // errorid other than 1 refreshes nothing.
    if ((this.searchActivity.searchVideoModel != null) && (this.searchActivity.searchUserModel != null)
        && (this.searchActivity.searchUserModel.errorid == 1)) {
      this.searchActivity.refreshResults();
      return;
    }
  }
}
