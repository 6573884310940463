/*
 * Parses the video-search reply into SearchActivity.searchVideoModel and refreshes the results
 * when errorid is 1. Unlike the user handler, it does not check the other search's model.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchVideoResponseHandler extends ActivityResponseHandler<Activity> {
    final SearchActivity searchActivity;

    SearchVideoResponseHandler(SearchActivity searchActivity, Activity activity) {
        super(activity);
        this.searchActivity = searchActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The model is stored before the check, so a body that does not parse sets the field to
        // null. That null also stops the user handler from refreshing.
        this.searchActivity.searchVideoModel = JsonUtil.fromJson(new String(responseBody), NewSerachVideoModel.class);
        if ((this.searchActivity.searchVideoModel != null) && (this.searchActivity.searchVideoModel.getErrorid() == 1)) {
            this.searchActivity.refreshResults();
        }
    }
}
