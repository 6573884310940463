/*
 * Response handler whose success and failure methods are both empty. It is used for requests whose
 * result the room does not act on. The constructor only passes the activity up to
 * ActivityResponseHandler and keeps a reference to the room.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class NoopResponseHandler extends ActivityResponseHandler<Activity> {
    final HosterShowPlayRoom room;

    NoopResponseHandler(HosterShowPlayRoom room, Activity context) {
        super(context);
        this.room = room;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
    }
}
