/*
 * Handles the reply to one page request for the show list. On success it updates the fragment's
 * list, page counter, model and header. A known error code shows a toast. Both callbacks stop the
 * refresh spinner while the layout is still bound. It writes the fragment's fields directly, so
 * the isRefresh it was built with must match the load that loadRecords started.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordSecondShowListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayerListResponseHandler extends ActivityResponseHandler<Fragment> {
    final VideoHistoryRecordPlayerListFragment fragment;
    /**
     * False means a fresh first-page load whose rows replace the list. True means a further page
     * appended to it.
     */
    final boolean isRefresh;

    PlayerListResponseHandler(VideoHistoryRecordPlayerListFragment fragment, Fragment requestObj, boolean isRefresh) {
        super(requestObj);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset before it is parsed.
        ShowRoomRecordSecondShowListModel model = JsonUtil.fromJson(new String(responseBody),
                ShowRoomRecordSecondShowListModel.class);

        // errorid 1 is the only success code. Codes not listed below produce no toast.
        if (model != null && model.errorid == 1) {
            if (!isRefresh)
                fragment.videoList.clear();
            // page advances only on success, so a failed load retries the same page. Example: a
            // fresh load sends page 1 and leaves page at 2; the next bottom swipe sends page 2 and
            // leaves 3.
            fragment.page++;

            // Keeps the latest page's model, so the header always reflects the most recent reply.
            fragment.model = model;

            fragment.videoList.addAll(model.sroom_show_record_list);
            fragment.adapter.notifyDataSetChanged();

            fragment.showHeaderInfo(fragment.model);

        } else if (model == null) {
            // unparsable response: only the refresh indicator is reset below
        } else if (model.errorid == 2) {
            ToastUtils.showToast(fragment.getActivity(), R.string.params_error);
        } else if (model.errorid == 3) {
            ToastUtils.showToast(fragment.getActivity(), R.string.forbidden);
        } else if (model.errorid == 512) {
            ToastUtils.showToast(fragment.getActivity(), R.string.room_not_exist);
        } else if (model.errorid == 513) {
            ToastUtils.showToast(fragment.getActivity(), R.string.room_unavailable);
        } else if (model.errorid == 514) {
            ToastUtils.showToast(fragment.getActivity(), R.string.room_not_open);
        }
        // unbind in onDestroyView sets this field to null. A reply that lands after the view is
        // gone therefore skips this call.
        if (fragment.mSwipdRefreshLayout != null) {
            fragment.mSwipdRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Every failure shows the no-network message, whatever statusCode is, and leaves page
        // unchanged.
        ToastUtils.showToast(fragment.getActivity(), R.string.no_net);

        if (fragment.mSwipdRefreshLayout != null)
            fragment.mSwipdRefreshLayout.setRefreshing(false);
    }
}
