/*
 * Response handler bound to an activity that takes no action on either outcome. Status codes,
 * headers and bodies are all discarded, so the caller learns nothing of the request's result.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EmptyResponseHandler2 extends ActivityResponseHandler<Activity> {

    private final StarHistoryBoardCastPlayer player;

    EmptyResponseHandler2(StarHistoryBoardCastPlayer player, Activity activity) {
        super(activity);
        this.player = player;
    }

    /**
     * Success is ignored, like failure below.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
