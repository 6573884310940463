/*
 * Response handler whose tag is passed to ActivityResponseHandler's constructor. Both its success
 * and failure callbacks ignore the raw bytes and do nothing, so a request using it discards the
 * reply.
 */
package com.minevex.iyobox.activity;

import org.apache.http.Header;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

class RawResponseHandler extends ActivityResponseHandler {

    final StarBrocastActivity activity;

    RawResponseHandler(StarBrocastActivity activity, Object tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          byte[] rawJsonResponse) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] rawJsonResponse, Throwable throwable) {

    }
}
