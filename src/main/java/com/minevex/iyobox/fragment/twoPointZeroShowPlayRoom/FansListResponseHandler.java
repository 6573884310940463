/*
 * Parses the fans-list HTTP reply into the contribution fragment's fansListModel and, on success,
 * replaces fansList with the received fans. For a reload, display is handed to the fragment's
 * presenter through message 1; otherwise the handler itself toggles the list and empty layouts and
 * refreshes the adapter. Every outcome, including a transport failure, stops the swipe-refresh
 * spinner when one exists, and every non-success outcome shows a toast.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FansListResponseHandler extends ActivityResponseHandler<Fragment> {

    final ContributionFragment host;
    final boolean reload;

    /**
     * reLoad decides who updates the views after a successful reply: true posts message 1 to
     * host.presenter, false updates them in this handler.
     */
    FansListResponseHandler(ContributionFragment host, Fragment fragment, boolean reLoad) {
        super(fragment);
        this.host = host;
        this.reload = reLoad;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset; a null parse result goes to the
        // final else branch.
        String formatStream = new String(responseBody);
        host.fansListModel = JsonUtil.fromJson(formatStream,
                TelecastRoomFansListModel.class);

        if (host.fansListModel != null) {
            // Only error id 1 takes the update path; any other value is reported from the model's
            // errorinfo.
            switch (host.fansListModel.getErrorid()) {
                case 1:
                    // 更新数据
                    if (host.fansList.size() > 0) {
                        host.fansList.clear();
                    }
                    host.fansList.addAll(host.fansListModel.getFanslist());
                    if (reload) {
                        host.presenter.sendEmptyMessage(1);
                    } else {
                        // Without an adapter the views are left untouched, although fansList has
                        // already been updated.
                        if (host.adapter != null) {
                            // The layouts are flipped only when they disagree with the data: a
                            // non-empty list hides the empty layout, and an empty list shows it
                            // with R.string.text_no_ming.
                            if (host.fansList.size() > 0
                                    && host.mRlayoutRangNull.getVisibility() == View.VISIBLE) {
                                host.mRlayoutRangNull.setVisibility(View.GONE);
                                host.mSListViewFansRank.setVisibility(View.VISIBLE);
                            }
                            if (host.fansList.size() <= 0
                                    && host.mRlayoutRangNull.getVisibility() == View.GONE) {
                                host.mRlayoutRangNull.setVisibility(View.VISIBLE);
                                host.mSListViewFansRank.setVisibility(View.GONE);
                                host.mTvNoFans.setText(host.getResources().getString(R.string.text_no_ming));
                            }
                            host.adapter.notifyDataSetChanged();
                        }
                    }
                    if (host.mSwipeRefreshMsgs != null) {
                        host.mSwipeRefreshMsgs.setRefreshing(false);
                    }
                    break;
                default:
                    // A null or empty errorinfo falls back to the generic studio_exception string.
                    if (TextUtils.isEmpty(host.fansListModel.getErrorinfo())) {
                        ToastUtils.showToast(host.context, R.string.studio_exception);
                    } else {
                        ToastUtils.showToastText(host.context, host.fansListModel.getErrorinfo());
                    }
                    if (host.mSwipeRefreshMsgs != null) {
                        host.mSwipeRefreshMsgs.setRefreshing(false);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(host.context, R.string.studio_exception);
            if (host.mSwipeRefreshMsgs != null) {
                host.mSwipeRefreshMsgs.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // A transport failure shows only read_failed; fansList and fansListModel keep their
        // previous contents.
        ToastUtils.showToast(host.context,
                R.string.read_failed);
        if (host.mSwipeRefreshMsgs != null) {
            host.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }
}
