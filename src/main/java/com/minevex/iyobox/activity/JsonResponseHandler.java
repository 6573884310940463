/*
 * JSON HTTP response handler for the chat activity. Its object-success callback ignores the reply,
 * and its array-failure callback only defers to the library's default handling. Callbacks that are
 * not overridden keep the library's behavior.
 */
package com.minevex.iyobox.activity;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class JsonResponseHandler extends JsonHttpResponseHandler {
    final SingleChatActivity activity;
    JsonResponseHandler(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
    }
}
