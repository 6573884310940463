/*
 * Handles a page of recommended users. The body is parsed into the fragment's pagerModel. On
 * errorid 1 the users are added, or replace the list when refresh is false; pageIndex then moves
 * on, message 4 is posted to the fragment's handler, and showPlayingUsers runs. Codes 2, 3, 512,
 * 513 and 514 show a long toast, while other codes show nothing.
 */
package com.minevex.iyobox.fragment.search;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.serach.SerachPagerModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchUserResponseHandler extends ActivityResponseHandler<Fragment> {
  final SearchUserFragment fragment;
  final boolean refresh;

  SearchUserResponseHandler(SearchUserFragment fragment, Fragment context, boolean refresh) {
    super(context);
    this.fragment = fragment;
    this.refresh = refresh;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] body) {
    fragment.pagerModel = JsonUtil.fromJson(new String(body), SerachPagerModel.class);
    if (fragment.pagerModel != null && fragment.pagerModel.errorid == 1) {
      if (!refresh) fragment.recommendList.clear();
      fragment.recommendList.addAll(fragment.pagerModel.RecommendInfo);
      fragment.pageIndex++;
      // The adapter update goes through the handler, which creates or refreshes the grid adapter
      // and skips the work when the activity or grid is gone.
      fragment.handler.sendEmptyMessage(4);
      fragment.showPlayingUsers();
    } else if (fragment.pagerModel != null && fragment.pagerModel.errorid == 2) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_params);
    } else if (fragment.pagerModel != null && fragment.pagerModel.errorid == 3) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_hash);
    } else if (fragment.pagerModel != null && fragment.pagerModel.errorid == 512) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_username);
    } else if (fragment.pagerModel != null && fragment.pagerModel.errorid == 513) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_password);
    } else if (fragment.pagerModel != null && fragment.pagerModel.errorid == 514) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_phone);
    }
    // The swipe layout is checked for null before the spinner is stopped; this happens on every
    // success branch and on failure.
    if (fragment.mSwipeLayout != null) {
      fragment.mSwipeLayout.setRefreshing(false);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    if (fragment.mSwipeLayout != null) {
      fragment.mSwipeLayout.setRefreshing(false);
    }
  }
}
