/*
 * Parses the room statistics reply and passes the model to the activity's fans rank display only
 * when its errorid string equals "1". Other ids, unparseable bodies and transport failures leave
 * the screen unchanged.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.GetRoomStatisticsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class StatisticsResponseHandler extends ActivityResponseHandler<Activity> {
    final StarBrocastActivity activity;

    StatisticsResponseHandler(StarBrocastActivity outerInstance, Activity context) {
        super(context);
        this.activity = outerInstance;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        String res = new String(responseBody);
        GetRoomStatisticsModel model = JsonUtil.fromJson(res, GetRoomStatisticsModel.class);

        // errorid is compared as a string with the constant on the left, so a null value fails the
        // check instead of throwing.
        if (model != null && "1".equals(model.errorid)) {
            activity.showFansRank(model);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
