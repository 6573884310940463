/*
 * Response handler whose success and failure callbacks both do nothing. A request made with it is
 * fire-and-forget: neither the reply body nor an error reaches the player or the user.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EmptyResponseHandler extends ActivityResponseHandler<Activity> {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code EmptyResponseHandler}.
     *
     * @param parent the base object.
     */
    EmptyResponseHandler(StarHistoryVideoPlayer parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
