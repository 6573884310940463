/*
 * Parses a movie-search reply into searchResult on SearchMovieActivity. On error id 1, the rows
 * are copied into videoModel's list for searchAdapter, or the empty view replaces the list when
 * the reported count is 0. Any other id shows a toast of the errorid string followed by the id.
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

class SearchMovieResultHandler extends ActivityResponseHandler<Activity> {
    final SearchMovieActivity activity;

    SearchMovieResultHandler(SearchMovieActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonString = new String(responseBody);
        activity.searchResult = JsonUtil.fromJson(jsonString, NewSerachVideoModel.class);
        if (activity.searchResult != null && activity.searchResult.getErrorid() == 1) {
            // With count 0, the previous rows are left in videoModel and only hidden, so the
            // adapter is not notified on this path.
            if (activity.searchResult.getTypevideolistcount() == 0) {
                activity.mLvSearchList.setVisibility(View.GONE);
                activity.mNoRusltView.setVisibility(View.VISIBLE);
            } else {
                // The list is cleared and refilled in place before notifyDataSetChanged, so the
                // adapter redraws with only the new rows and none left over from the last search.
                activity.videoModel.getTypevideolist().clear();
                activity.videoModel.getTypevideolist().addAll(activity.searchResult.getTypevideolist());
                activity.searchAdapter.notifyDataSetChanged();
                activity.mLvSearchList.setVisibility(View.VISIBLE);
                activity.mNoRusltView.setVisibility(View.GONE);
            }
        } else {
            // A null parse result shows no toast and leaves the list and the empty view as they
            // were.
            if (activity.searchResult != null) {
                ToastUtils.showToastMessage(activity, activity.getResources().getString(
                        R.string.errorid)
                        + activity.searchResult.getErrorid());
            }

        }
    }

    /**
     * A network failure shows an error toast with the status code; the list and empty view stay
     * as they were.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                  Throwable error) {
        ToastUtils.showToastMessage(activity, activity.getResources().getString(
                R.string.errorid)
                + statusCode);
    }
}
