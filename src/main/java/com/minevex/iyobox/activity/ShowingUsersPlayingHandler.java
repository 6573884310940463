/*
 * Applies one page of the playing-users reply to ShowingUsersActivity. With refresh false the
 * users list is replaced; with refresh true the page is appended. Every success reply advances
 * pageNumber, notifies the adapter and stops the swipe spinner. A failure only shows a toast and
 * stops the spinner.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.serach.SerachPlayingModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShowingUsersPlayingHandler extends ActivityResponseHandler<Activity> {
    final ShowingUsersActivity activity;
    final boolean refresh;

    ShowingUsersPlayingHandler(ShowingUsersActivity activity, Activity context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        activity.playingModel = JsonUtil.fromJson(jsonString, SerachPlayingModel.class);
        if (activity.playingModel != null && activity.playingModel.errorid == 1) {
            if (!refresh) {
                // For a reload, the old rows are dropped first, so entries already shown are not
                // duplicated.
                activity.users.clear();
                activity.users.addAll(activity.playingModel.getPlayinglist());
                activity.usersAdapter.notifyDataSetChanged();
            } else {
                activity.users.addAll(activity.playingModel.getPlayinglist());
            }
        } else {
            if (activity.playingModel != null) {
                ToastUtils.showToastMessage(activity, activity.getResources().getString(
                        R.string.errorid) + activity.playingModel.errorid);
            }

        }
        // pageNumber is incremented after any success reply, including an error id or a null
        // model; for example, 2 becomes 3. A network failure leaves it unchanged.
        activity.pageNumber++;
        activity.usersAdapter.notifyDataSetChanged();
        activity.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        ToastUtils.showToastText(activity, "获取数据失败");
        activity.mSwipeLayout.setRefreshing(false);
    }

}
