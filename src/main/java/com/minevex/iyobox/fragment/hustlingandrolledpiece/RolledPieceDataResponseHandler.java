/*
 * Loads the page's main model into pieceModel. For errorid 1 it replaces the essence and focus
 * lists, sets the banner caption from the first focus entry, builds the views and posts a
 * RolledPieceRefreshHandler to bind the rest. Other codes show a toast. An unparsable body and a
 * failed request both show the same separate toast.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.model.lusliceandhookupwith.RolledPieceModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RolledPieceDataResponseHandler extends ActivityResponseHandler<Fragment> {
    final RolledPieceFragment fragment;

    RolledPieceDataResponseHandler(RolledPieceFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        // pieceModel is overwritten on every successful response, even when parsing yields null or
        // the fragment turns out to be released.
        fragment.pieceModel = JsonUtil.fromJson(result, RolledPieceModel.class);
        if (fragment.pieceModel != null) {
            if (this.fragment.fragmentRef.get() == null) {
                return;
            }
            switch (fragment.pieceModel.errorid) {
                case 1:
                    if (fragment.focusInfoList.size() > 0) {
                        fragment.focusInfoList.clear();
                    }
                    if (fragment.essenceEntityList.size() > 0) {
                        fragment.essenceEntityList.clear();
                    }
                    fragment.essenceEntityList.addAll(fragment.pieceModel.essencevideolist);
                    fragment.focusInfoList.addAll(fragment.pieceModel.focusinfolist);
                    if (fragment.focusInfoList.size() > 0) {
                        fragment.mTvMessageBanner.setText(fragment.focusInfoList.get(0).focussummary);
                    }
                    // initViews runs before the handler is created. The handler's message is
                    // processed later on this thread's looper, so the remaining binding happens
                    // after this callback returns.
                    fragment.initViews();
                    // Each successful load creates a new handler in place of any earlier one.
                    // Message 0 triggers its full rebind.
                    fragment.eventHandler = new RolledPieceRefreshHandler(fragment, fragment);
                    fragment.eventHandler.sendEmptyMessage(0);
                    break;
                default:
                    if (!TextUtils.isEmpty(fragment.pieceModel.errorinfo)) {
                        ToastUtils.showToastText(fragment.context, fragment.pieceModel.errorinfo);
                        break;
                    }
                    ToastUtils.showToast(fragment.context, 2131165359);
                    break;
            }
            return;
        }
        ToastUtils.showToast(fragment.context, 2131165288);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(fragment.context, 2131165288);
    }
}
