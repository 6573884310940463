/*
 * Turns the charisma ranking HTTP reply into data for the ranking screen. On success the raw body
 * is parsed from JSON into a CharismaModel and handed to the activity's handleRankData. On failure
 * a generic failure toast is shown instead.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.CharismaModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class CharismaResponseHandler extends ActivityResponseHandler<Activity> {

  final CharismaRankActivity activity;

  /**
   * The ranking screen gets the callbacks, while the second activity goes only to the base
   * handler.
   */
  CharismaResponseHandler(CharismaRankActivity activity, Activity a) {
    super(a);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    // No charset is passed, so the body is decoded with the platform default.
    String jsonData = new String(responseBody);
    CharismaModel result = JsonUtil.fromJson(jsonData, CharismaModel.class);
    activity.handleRankData(result);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
    ToastUtils.showToast(activity, R.string.msg_failure);
  }
}
