/*
 * Applies one page of the list. The body is parsed into a type model, and on errorid 1 its
 * typeinfolist is added to the fragment's items, the page counter is advanced and the adapter is
 * notified. Other codes, or an unparseable body, show response_error with the code or "null"
 * appended. Every success path ends by stopping the refresh spinner.
 */
package com.minevex.iyobox.fragment;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentrationByTypeModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class NewSetResponseHandler extends ActivityResponseHandler<Fragment> {

    final NewSetFragment fragment;
    /**
     * When false, items are cleared before the new page is added, so the list is replaced. When
     * true, the page is appended.
     */
    final boolean isRefresh;

    NewSetResponseHandler(NewSetFragment fragment, Fragment owner, boolean isRefresh) {
        super(owner);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        TelecastRoomHomePageForConcentrationByTypeModel pager = JsonUtil.fromJson(json, TelecastRoomHomePageForConcentrationByTypeModel.class);
        if (pager != null) {
            if (pager.errorid == 1) {
                if (!isRefresh)
                    fragment.items.clear();
                // page is advanced only on errorid 1, so an error reply leaves the counter
                // unchanged.
                fragment.page++;
                fragment.items.addAll(pager.typeinfolist);
                // The adapter is notified after the list changes, so the list view redraws with
                // the merged items.
                fragment.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.response_error) + pager.errorid);
            }
        } else {
            ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.response_error) + "null");
        }
        // Runs after every parsed or unparsed reply, so no success path leaves the spinner
        // running.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        // The failure path uses the fragment's activity field rather than getActivity().
        ToastUtils.showToastText(fragment.activity, R.string.internet_time_out);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
