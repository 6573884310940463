/*
 * Handles a page of the broadcast-record list. On errorid 1 it replaces or appends records and
 * bumps the page counter, then notifies the adapter. It shows the list layout, or the empty view
 * with a message if nothing is left. Known error ids show toasts and others show nothing. The
 * refresh spinner is stopped after every success and failure.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.support.v4.app.Fragment;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordLiveListModle;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Handles the response of the broadcast record list request.
 */
class RecordListResponseHandler extends ActivityResponseHandler<Fragment> {
    private final BoardCastHistoryRecordFragment fragment;
    /**
     * False means the list is cleared before the new page is added; true appends to what is shown.
     */
    private final boolean refresh;

    RecordListResponseHandler(BoardCastHistoryRecordFragment fragment, Fragment activity, boolean refresh) {
        super(activity);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        ShowRoomRecordLiveListModle roomRecord = JsonUtil.fromJson(json,
                ShowRoomRecordLiveListModle.class);
        if (roomRecord != null) {
            if (roomRecord.errorid == 1) {
                if (!refresh){
                    // Clearing happens only on success, so a failed reload keeps the old records
                    // on screen.
                    fragment.records.clear();
                }
                // page counts successful loads since the fragment last reset it; it increases even
                // when the page came back empty.
                fragment.page++;
                fragment.records.addAll(roomRecord.sroom_record_list);
                fragment.adapter.notifyDataSetChanged();
                fragment.mIncludeBack.setVisibility(View.GONE);
                fragment.mSwipyRefreshLayout.setVisibility(View.VISIBLE);
                // The empty check runs after the append, so it triggers only when the whole list
                // is empty; an empty page added to existing records keeps the list visible.
                if (fragment.records.size() == 0) {
                    fragment.mTvWhat.setText("还没有直播记录，去看看其他人吧");
                    fragment.mSwipyRefreshLayout.setVisibility(View.GONE);
                    fragment.mIncludeBack.setVisibility(View.VISIBLE);
                }
            }else if (roomRecord.errorid == 2){
                ToastUtils.showLongToast(fragment.getActivity(), R.string.errorid_2);
            }else if (roomRecord.errorid == 3){
                ToastUtils.showLongToast(fragment.getActivity(), R.string.errorid_3);
            }else if (roomRecord.errorid == 512){
                ToastUtils.showLongToast(fragment.getActivity(), R.string.errorid_512);
            }else if (roomRecord.errorid == 513){
                ToastUtils.showLongToast(fragment.getActivity(), R.string.errorid_513);
            }else if (roomRecord.errorid == 514){
                ToastUtils.showLongToast(fragment.getActivity(), R.string.errorid_514);
            }
        }
        // The layout reference is checked for null because the response can arrive after the
        // fragment's views are gone.
        if (fragment.mSwipyRefreshLayout != null)
            fragment.mSwipyRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showLongToast(fragment.getActivity(), R.string.net_error);
        if (fragment.mSwipyRefreshLayout != null)
            fragment.mSwipyRefreshLayout.setRefreshing(false);
    }
}
