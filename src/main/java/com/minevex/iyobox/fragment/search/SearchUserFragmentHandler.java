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
    if (msg.what == 4 && fragment.getActivity() != null) {
      if (fragment.adapter == null) {
        fragment.adapter = new SearchUserAdapter(fragment.getActivity(), fragment.recommendList);
        fragment.mGridView.setAdapter(fragment.adapter);
      } else {
        fragment.adapter.notifyDataSetChanged();
      }
    }
  }
}
