/*
 * Handles a server answer for HomePagerActivity. The parsed ToadyResignModel is stored on the
 * activity first. Error id 1 then shows a TodayResignDialog with the model's tologinuser and
 * toplayspec, and error id 5 shows a BindPhoneDialog for the logged-in user, whose confirm opens
 * BindPhoneActivity.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.gift.ToadyResignModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.BindPhoneDialog;
import com.minevex.iyobox.view.TodayResignDialog;

import org.apache.http.Header;

class TodayResignResponseHandler extends ActivityResponseHandler<Activity> {

    final HomePagerActivity activity;

    TodayResignResponseHandler(HomePagerActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body = new String(responseBody);
        activity.resignModel = JsonUtil.fromJson(
                body, ToadyResignModel.class);
        // When homeContainer is null no dialog is shown, though the model has already been stored.
        if (activity.homeContainer != null) {
            if (activity.resignModel != null && activity.resignModel.errorid == 1) {
                new TodayResignDialog(activity, activity.resignModel.tologinuser,
                        activity.resignModel.toplayspec).show();
            } else if (activity.resignModel != null && activity.resignModel.errorid == 5) {
                // The user id comes from the application's login info and is turned into a string
                // for the dialog.
                new BindPhoneDialog(activity,
                        String.valueOf(
                                ((BscyApplication) activity.getApplicationContext()).getLoginInfo().userinfo.userid),
                        new
                        BindPhoneCallback(this))
                        .show();
            }
        }
    }

    /**
     * Failures are ignored, and resignModel keeps its previous value.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
