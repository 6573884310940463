/*
 * Handles the focus list reply for HustlingFragment. The parsed model is stored on the fragment
 * itself. On errorid 1 the focus list is replaced, the first summary is shown, the pager pages are
 * rebuilt and the indicator is refreshed. A FocusInitHandler is then created and messaged, so
 * updateData and the focus move run on a later pass of the message queue instead of inside this
 * callback. Other errorids show a toast, and a failed request shows the no-connection toast.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FocusListResponseHandler extends ActivityResponseHandler<Fragment> {
    final HustlingFragment fragment;

    FocusListResponseHandler(HustlingFragment fragment, Fragment checkedFragment) {
        super(checkedFragment);
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String text = new String(responseBody);
        // Kept on the fragment because FocusInitHandler reads hustlingModel from there.
        fragment.hustlingModel = JsonUtil.fromJson(text, HustlingModel.class);
        if (fragment.hustlingModel != null) {
            if (fragment.fragmentRef.get() == null) {
                return;
            }
            switch (fragment.hustlingModel.errorid) {
                case 1:
                    if (fragment.focusInfoList.size() > 0) {
                        fragment.focusInfoList.clear();
                    }
                    // focusInfoList is cleared first, so the result holds exactly the received
                    // entries.
                    fragment.focusInfoList.addAll(fragment.hustlingModel.focusinfolist);
                    if (fragment.focusInfoList.size() > 0) {
                        fragment.mTvMessage.setText(fragment.focusInfoList.get(0).focussummary);
                    }
                    // Old page views are removed before setupFocusPages adds the new ones, and the
                    // indicator is notified afterwards so it counts the new pages.
                    fragment.mPersonalVp.removeAllViews();
                    fragment.setupFocusPages();
                    fragment.mPersonalHomePageIndicator.notifyDataSetChanged();
                    // A new handler is made on each successful reply, and its single message
                    // triggers the deferred redraw.
                    fragment.focusInitHandler = new FocusInitHandler(fragment,fragment);
                    fragment.focusInitHandler.sendEmptyMessage(0);
                    break;
                default:
                    if (TextUtils.isEmpty(fragment.hustlingModel.errorinfo)) {
                        ToastUtils.showToast(fragment.getActivity(), R.string.bocai_list_request_failed);
                    } else {
                        ToastUtils.showToastText(fragment.getActivity(), fragment.hustlingModel.errorinfo);
                    }
                    break;
            }
        }
        // This runs even when parsing returned null, but not after the released-fragment return
        // above.
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(fragment.getActivity(), R.string.no_internet_connection);
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }
}
