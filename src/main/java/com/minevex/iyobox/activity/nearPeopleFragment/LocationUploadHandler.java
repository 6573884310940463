/*
 * Receives the server reply to the location upload started in LocationCallback. A body of exactly
 * "1" is logged as success, and any other success body is ignored. A failed request shows a long
 * toast with the noneted string.
 */
package com.minevex.iyobox.activity.nearPeopleFragment;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LocationUploadHandler extends ActivityResponseHandler<Activity> {
    final LocationCallback locationCallback;

    LocationUploadHandler(LocationCallback locationCallback,
                          Activity activity) {
        super(activity);
        this.locationCallback = locationCallback;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String string = new String(response);
        // The comparison is exact, so a body with surrounding whitespace or a trailing newline
        // produces no log line.
        if (string.equals("1")) {
            Log.i("LOCATION", "location success");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        ToastUtils.showLongToast(this.locationCallback.activity.activity, R.string.noneted);
    }
}
