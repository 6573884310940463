/*
 * Response handler for the introduction commit started by HosterIntroClickListener. It only logs
 * the outcome under the fragment's tag, including the response body on success, and changes
 * nothing on screen.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HosterIntroCommitHandler extends ActivityResponseHandler<Fragment> {
    final HosterIntroClickListener clickListener;

    HosterIntroCommitHandler(HosterIntroClickListener clickListener, Fragment target) {
        super(target);
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d(this.clickListener.fragment.tag, "ConmitIntroSuccess" + new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // After a failure, the field stays locked and the button keeps the edit label set before
        // the request.
        Log.d(this.clickListener.fragment.tag, "ConmitIntroFailed");
    }
}
