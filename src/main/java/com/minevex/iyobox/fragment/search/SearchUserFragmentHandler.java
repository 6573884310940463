package com.minevex.iyobox.fragment.search;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.SearchUserAdapter;

class SearchUserFragmentHandler extends Handler {
  final SearchUserFragment fragment;

  SearchUserFragmentHandler(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    // A grid gone with its view is left alone; a view made anew takes the adapter in initViews.
    if (msg.what == 4 && fragment.getActivity() != null && fragment.mGridView != null) {
      if (fragment.adapter == null) {
        fragment.adapter = new SearchUserAdapter(fragment.getActivity(), fragment.recommendList);
        fragment.mGridView.setAdapter(fragment.adapter);
      } else {
        fragment.adapter.notifyDataSetChanged();
      }
    }
  }
}
