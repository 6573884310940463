/*
 * Handles the HTTP response for one FollowMeFragment page request and remembers whether that
 * request was a load-more call. On success it parses the body into ConcernPageForUserModel and
 * applies the page to the fragment. A non-1 ErrorID or a transport failure shows a toast instead.
 * In every case the refresh spinner is turned off at the end.
 */
package com.minevex.iyobox.fragment.follow;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.follow.ConcernPageForUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FollowMeResponseHandler extends ActivityResponseHandler<Fragment> {
    final FollowMeFragment fragment;
    final boolean loadMore;

    FollowMeResponseHandler(FollowMeFragment fragment, Fragment host, boolean loadMore) {
        super(host);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] responseBody) {
        final ConcernPageForUserModel concernPageForUserModel = JsonUtil.fromJson(new String(responseBody), ConcernPageForUserModel.class);
        // ErrorID 1 marks success; a null parse result skips both branches and only stops the
        // spinner.
        if(concernPageForUserModel != null && concernPageForUserModel.ErrorID == 1) {
            this.fragment.onPageLoaded(this.loadMore, concernPageForUserModel.ConcernList.size());
            // A fresh load clears the list only after the footer decision; the page is then
            // appended and page advances, for example from 1 to 2.
            if(!this.loadMore) {
                this.fragment.concerns.clear();
            }
            this.fragment.addConcerns(concernPageForUserModel);
            ++this.fragment.page;
        } else if(concernPageForUserModel != null) {
            // The failure toast appends the numeric ErrorID to the generic failure text.
            Toaster.showToast(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.err_fail) + concernPageForUserModel.ErrorID);
        }
        this.fragment.setRefreshing(false);
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] responseBody, Throwable t) {
        // Transport failures leave the list, footer and page counter unchanged.
        Toaster.showLongToast(this.fragment.getActivity(), R.string.err_server);
        this.fragment.setRefreshing(false);
    }
}
