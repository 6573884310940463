/*
 * Processes the nearby-people response. The raw JSON is cached in the fragment's preferences under
 * "NearbyUserInfo" and parsed into a NearPeopleModel stored on the fragment. The errorid then
 * decides whether the fragment builds its pages or shows one of several error toasts. A network
 * failure shows the timeout toast instead.
 */
package com.minevex.iyobox.fragment;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NearPeopleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Handles the nearby-people response. fragment receives the results; owner goes to the base
 * handler.
 */
class NearPeopleResponseHandler extends ActivityResponseHandler<Fragment> {

    final NearPeopleFragment fragment;

    NearPeopleResponseHandler(NearPeopleFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        Log.i("response---- +", json);
        SharedPreferences.Editor edit = fragment.preferences.edit();
        // The raw body is cached before it is parsed, so an error reply or an unparseable reply
        // still overwrites the previously cached value.
        edit.putString("NearbyUserInfo", json).apply();
        fragment.model = null;

        //解析返回结果
        fragment.model = JsonUtil.fromJson(json, NearPeopleModel.class);
        // errorid 1 is the only success code. fragment.model is assigned before populatePages
        // runs, so the fragment sees the new result. If parsing returned null, every test fails
        // and control reaches the final else.
        if (fragment.model != null && fragment.model.getErrorid() == 1) {

            fragment.populatePages();
        } else if (fragment.model != null && fragment.model.getErrorid() == 2) {

            // Each remaining branch maps one known code (2, 3, 512, 513 or 514) to its own message
            // string.
            ToastUtils.showLongToast(fragment.getActivity(), R.string.userid_is_error);
        } else if (fragment.model != null && fragment.model.getErrorid() == 3) {

            ToastUtils.showLongToast(fragment.getActivity(), R.string.no_params);
        } else if (fragment.model != null && fragment.model.getErrorid() == 512) {

            ToastUtils.showLongToast(fragment.getActivity(), R.string.radis_is_not_normal);
        } else if (fragment.model != null && fragment.model.getErrorid() == 513) {

            ToastUtils.showLongToast(fragment.getActivity(), R.string.lng_is_not_normal);
        } else if (fragment.model != null && fragment.model.getErrorid() == 514) {

            ToastUtils.showLongToast(fragment.getActivity(), R.string.lat_is_not_normal);
        } else {

            // Reached for a null model or for any errorid not matched above, for example 0 or 4.
            ToastUtils.showLongToast(fragment.getActivity(), R.string.response_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {

        ToastUtils.showLongToast(fragment.getActivity(), R.string.internet_time_out);
    }
}
