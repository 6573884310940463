/*
 * Handles replies to the nearby-users request sent by NearPeopleActivity.addToStack. On success it
 * clears the activity's loading flag, caches the raw body under NearbyUserInfo and parses it into
 * the activity's gds. It then dispatches on errorid: 1 appends pages via updateFragments, and 2,
 * 3, 512, 513 and 514 each show their own string. Any other value, or a body that does not parse,
 * shows a general message.
 */
package com.minevex.iyobox.activity.nearPeopleFragment;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NearPeopleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class NearPeopleResponseHandler extends ActivityResponseHandler<Activity> {
    final NearPeopleActivity activity;

    NearPeopleResponseHandler(NearPeopleActivity activity,
                              Activity t) {
        super(t);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Cleared first so that a later page change can request another batch, whatever the
        // outcome below.
        this.activity.isLoadingBatch = false;
        String str = new String(responseBody);
        Log.i("response---- +", str);
        // prefs is the "config" file opened in loadLoginInfo, which onCreate runs before sending
        // this request.
        this.activity.prefs.edit().putString("NearbyUserInfo", str).apply();
        this.activity.gds = null;
        this.activity.gds = JsonUtil.fromJson(str, NearPeopleModel.class);
        if (this.activity.gds != null && this.activity.gds.getErrorid() == 1) {
            this.activity.updateFragments();
        } else if (this.activity.gds != null && this.activity.gds.getErrorid() == 2) {
            ToastUtils.showLongToast(activity.activity, R.string.mini_na);
        } else if (this.activity.gds != null && this.activity.gds.getErrorid() == 3) {
            ToastUtils.showLongToast(activity.activity, R.string.mini_ne);
        } else if (this.activity.gds != null && this.activity.gds.getErrorid() == 512) {
            ToastUtils.showLongToast(activity.activity, R.string.mini_cgf);
        } else if (this.activity.gds != null && this.activity.gds.getErrorid() == 513) {
            ToastUtils.showLongToast(activity.activity, R.string.mini_sgf);
        } else if (this.activity.gds != null && this.activity.gds.getErrorid() == 514) {
            ToastUtils.showLongToast(activity.activity, R.string.mini_dgf);
        } else {
            // Reached when parsing yields null or when errorid has any value not listed above, for
            // example 0.
            ToastUtils.showLongToast(activity.activity, R.string.normal);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // Failure also clears the flag, so a later qualifying page change sends a new request and
        // increments defaultMode again.
        this.activity.isLoadingBatch = false;
        ToastUtils.showLongToast(activity.activity, R.string.noneted);
    }
}
