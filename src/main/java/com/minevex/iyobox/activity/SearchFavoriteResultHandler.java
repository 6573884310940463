/*
 * Applies the favorite-search reply to SearchFavoriteVideoActivity, with the parsed model
 * replacing favoriteVideoModel. On error id 1, its rows are copied into the list behind the search
 * adapter, or the empty view is shown instead. Other ids produce a toast of the errorid string
 * plus the id, and a null parse result changes nothing on screen.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchFavoriteResultHandler extends ActivityResponseHandler<Activity> {
    final SearchFavoriteVideoActivity activity;

    SearchFavoriteResultHandler(SearchFavoriteVideoActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        activity.favoriteVideoModel = JsonUtil.fromJson(jsonString, NewSerachVideoModel.class);
        if (activity.favoriteVideoModel != null && activity.favoriteVideoModel.getErrorid() == 1) {
            // Emptiness is decided by the reported count, not the list size. With count 0, the old
            // rows stay in videoModel but the list view is hidden.
            if (activity.favoriteVideoModel.getTypevideolistcount() == 0) {
                activity.mLvSearchList.setVisibility(View.GONE);
                activity.mNoRusltView.setVisibility(View.VISIBLE);
            } else {
                // The existing list is cleared and refilled in place, then the adapter is
                // notified, so the ListView redraws with only the new rows.
                activity.videoModel.getTypevideolist().clear();
                activity.videoModel.getTypevideolist().addAll(activity.favoriteVideoModel.getTypevideolist());
                activity.searchListAdapter.notifyDataSetChanged();
                activity.mLvSearchList.setVisibility(View.VISIBLE);
                activity.mNoRusltView.setVisibility(View.GONE);
            }
        } else if (activity.favoriteVideoModel != null) {
            ToastUtils.showToastMessage(activity, activity.getResources().getString(
                    R.string.errorid)
                    + activity.favoriteVideoModel.getErrorid());
        }
    }

    /**
     * A network failure shows a toast with the status code and swaps in the empty view, so rows
     * from an earlier search are not left on screen.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        activity.mLvSearchList.setVisibility(View.GONE);
        activity.mNoRusltView.setVisibility(View.VISIBLE);
        ToastUtils.showToastMessage(activity, activity.getResources().getString(
                R.string.errorid) + statusCode);
    }
}
