/*
 * Applies one reply for the record list of VideoHistoryRecordFragment. A success replaces or
 * extends the records, advances pageNumber, and switches between the list and an empty
 * placeholder. A known error code shows a long toast. Both callbacks stop the refresh spinner when
 * the layout field is set.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.support.v4.app.Fragment;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordFirstShowListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoHistoryResponseHandler extends ActivityResponseHandler<Fragment> {

    final VideoHistoryRecordFragment fragment;
    /**
     * False replaces the records with this page; true appends it.
     */
    final boolean isRefresh;

    VideoHistoryResponseHandler(VideoHistoryRecordFragment fragment, Fragment owner, boolean isRefresh) {
        super(owner);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        ShowRoomRecordFirstShowListModel model = JsonUtil.fromJson(new String(responseBody),
                ShowRoomRecordFirstShowListModel.class);
        if (model != null && model.errorid == 1) {
            if (!isRefresh) {
                fragment.records.clear();
            }
            // pageNumber moves on only after a success, so a failed request leaves the next
            // request at the same page.
            fragment.pageNumber++;

            fragment.records.addAll(model.sroom_record_list);
            fragment.recordAdapter.notifyDataSetChanged();

            // Shows the list and hides the placeholder first, then reverses that when there are no
            // records. A fresh load with zero results shows the placeholder, and a later load with
            // records hides it again.
            fragment.mIncludeBack.setVisibility(View.GONE);
            fragment.mSwipyRefreshLayout.setVisibility(View.VISIBLE);
            fragment.mListView.setVisibility(View.VISIBLE);

            // Tests the whole list, not this page. An empty page appended to existing records
            // keeps the list visible.
            if (fragment.records.size() == 0) {
                fragment.mSwipyRefreshLayout.setVisibility(View.GONE);
                fragment.mListView.setVisibility(View.GONE);
                fragment.mIncludeBack.setVisibility(View.VISIBLE);
            }
        } else if (model == null) {
            // unparsable response: only the refresh indicator is reset below
        } else if (model.errorid == 2) {
            // Error codes map to the same messages as the show-list reply, here as long toasts.
            // Any other code shows nothing.
            ToastUtils.showLongToast(fragment.getActivity(),R.string.params_error);
        } else if (model.errorid == 3) {
            ToastUtils.showLongToast(fragment.getActivity(),R.string.forbidden);
        } else if (model.errorid == 512) {
            ToastUtils.showLongToast(fragment.getActivity(),R.string.room_not_exist);
        } else if (model.errorid == 513) {
            ToastUtils.showLongToast(fragment.getActivity(),R.string.room_unavailable);
        } else if (model.errorid == 514) {
            ToastUtils.showLongToast(fragment.getActivity(),R.string.room_not_open);
        }
        // The null check skips the spinner reset whenever the layout field is not set.
        if (fragment.mSwipyRefreshLayout != null) {
            fragment.mSwipyRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Every failure shows the no-network message, whatever statusCode is, and leaves
        // pageNumber unchanged.
        ToastUtils.showLongToast(fragment.getActivity(),R.string.no_net);
        if (fragment.mSwipyRefreshLayout != null)
            fragment.mSwipyRefreshLayout.setRefreshing(false);
    }
}
