/*
 * Response handler whose success and failure callbacks both do nothing, so a request sent with it
 * changes nothing on the player screen whatever the reply. The host activity is still passed up to
 * ActivityResponseHandler.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class IgnoreResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayerByGuestActivity activity;

    IgnoreResponseHandler(PlayerByGuestActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
