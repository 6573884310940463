/*
 * Reads the recommend-types response. On errorid 1 it stores the first type's name on the fragment
 * and posts message 0 to the fragment's handler, which builds the tabs. Failures and other codes
 * do nothing, so the pager stays without an adapter.
 */
package com.minevex.iyobox.fragment;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentration;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RecommendResponseHandler extends ActivityResponseHandler<Fragment> {

    final RecommendFragment fragment;

    RecommendResponseHandler(RecommendFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        TelecastRoomHomePageForConcentration typePager = JsonUtil.fromJson(json, TelecastRoomHomePageForConcentration.class);
        if (typePager != null && typePager.errorid == 1) {
            // typelist must be non-empty, or get(0) throws.
            fragment.pageName = typePager.typelist.get(0).typename;
            // pageName is set before the message is sent, so the handler builds the adapter with
            // the new name.
            fragment.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {

    }
}
