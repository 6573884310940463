/*
 * Applies one page of the users list. The parsed model is kept on the fragment, and on errorid 1
 * its attentionInfo is added to attentionList, the page counter is advanced and the adapter is
 * notified. Other codes, or an unparseable body, show response_error with the code or "null"
 * appended. Every success path ends by stopping the swipe spinner.
 */
package com.minevex.iyobox.fragment;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForAttentionModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShowingUsersResponseHandler extends ActivityResponseHandler<Fragment> {

    final ShowingUsersFragment fragment;
    /**
     * When false, attentionList is cleared before the new entries are added. When true, they are
     * appended.
     */
    final boolean isRefresh;

    ShowingUsersResponseHandler(ShowingUsersFragment fragment, Fragment owner, boolean isRefresh) {
        super(owner);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        // Unlike the other list handlers, the parsed model is stored on the fragment, replacing
        // the previous one even when parsing fails and yields null.
        fragment.attentionModel = JsonUtil.fromJson(json, TelecastRoomHomePageForAttentionModel.class);
        if (fragment.attentionModel != null) {
            if (fragment.attentionModel.errorid == 1) {
                if (!isRefresh)
                    fragment.attentionList.clear();
                // page is advanced only on errorid 1, so an error reply leaves the counter
                // unchanged.
                fragment.page++;
                fragment.attentionList.addAll(fragment.attentionModel.attentionInfo);
                fragment.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToastText(fragment.activity, fragment.getResources().getString(R.string.response_error) + fragment.attentionModel.errorid);
            }
        } else {
            ToastUtils.showToastText(fragment.activity, fragment.getResources().getString(R.string.response_error) + "null");
        }
        // Runs after every reply, including error codes, so no success path leaves the spinner
        // running.
        fragment.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        // The failure path also stops the spinner so the layout can be pulled again.
        ToastUtils.showToastText(fragment.activity, R.string.internet_time_out);
        fragment.mSwipeLayout.setRefreshing(false);
    }
}
