/*
 * Handles the server reply to a location upload. A body of exactly "1" is logged as a success, and
 * any other successful body is ignored. A failure shows the network timeout toast.
 */
package com.minevex.iyobox.fragment;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class NearPeopleLocationUploadHandler extends ActivityResponseHandler<Fragment> {

    final NearPeopleLocationListener locationListener;

    NearPeopleLocationUploadHandler(NearPeopleLocationListener locationListener, Fragment fragment) {
        super(fragment);
        this.locationListener = locationListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset and compared with "1" exactly, so
        // surrounding whitespace or a newline makes it fail silently.
        String json = new String(responseBody);
        if (json.equals("1")) {
            Log.i("LOCATION", "location success");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The toast uses the activity of the listener's fragment, not the owner passed to the base
        // handler.
        ToastUtils.showLongToast(locationListener.fragment.getActivity(), R.string.internet_time_out);
    }
}
