/*
 * Loads the current user for the country ranking screen. The JSON reply is parsed into a User kept
 * on the activity, and its count is shown in the user info text. The raw JSON is then saved under
 * LoginUserInfo in the private config preferences. Failures are ignored.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.minevex.iyobox.model.User;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UserInfoCallback extends RequestCallBack<String> {

  final CountryRankingListActivity activity;

  UserInfoCallback(CountryRankingListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    Gson gson = new Gson();

    activity.currentUser = gson.fromJson(responseInfo.result, User.class);
    activity.userInfoText.setText(activity.currentUser.getRecyodocount() + "");

    SharedPreferences config = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
    SharedPreferences.Editor config_edit = config.edit();
    // The unparsed reply string is stored rather than the User object, so readers of this key have
    // to parse it again.
    config_edit.putString("LoginUserInfo", responseInfo.result);
    // commit writes synchronously on the calling thread.
    config_edit.commit();
  }

  @Override
  public void onFailure(HttpException error, String msg) {

  }
}
