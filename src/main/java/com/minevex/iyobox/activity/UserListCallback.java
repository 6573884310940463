/*
 * Fills the country ranking list from the server reply. The JSON array is parsed into users, and
 * users with a zero count are skipped. The rest are appended to the activity's ranking list,
 * grouped by markRankGroups, and shown through a new UserAdapter. Both outcomes dismiss the
 * loading dialog, and failure also shows a bad-network toast.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.UserAdapter;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.util.ToastUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class UserListCallback extends RequestCallBack<String> {

  final CountryRankingListActivity activity;

  UserListCallback(CountryRankingListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    Gson gson = new Gson();
    // The type token supplies the generic List<User> type, which a plain class literal cannot
    // carry to Gson.
    List<User> users = gson.fromJson(responseInfo.result, new UserListTypeToken(this).getType());

    for (int i = 0; i < users.size(); i++) {
      if (users.get(i).getRecyodocount() != 0) {
        // Users are appended without clearing, so users from an earlier success stay in the list.
        activity.rankingUsers.add(users.get(i));
      }
    }

    activity.markRankGroups(activity.rankingUsers);

    UserAdapter adapter = new UserAdapter(activity, activity.rankingUsers);
    activity.rankingList.setAdapter(adapter);
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onFailure(HttpException error, String msg) {
    ToastUtils.showToast(activity, R.string.text_netbad);
    activity.loadingDialog.dismiss();
  }
}
