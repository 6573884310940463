package com.minevex.iyobox.fragment.search;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.util.LogUtil;

class SearchUserItemClickListener implements AdapterView.OnItemClickListener {
  final SearchUserFragment fragment;

  SearchUserItemClickListener(SearchUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    try {
      SearchUserFragment.intent.putExtra("TargetPUserID",
          String.valueOf(fragment.recommendList.get(arg2).PUID));
      SearchUserFragment.intent.putExtra("SelectedUserID",
          String.valueOf(fragment.recommendList.get(arg2).UserID));
      SearchUserFragment.intent.setClass(fragment.getActivity(), HisHomepage.class);
      fragment.startActivity(SearchUserFragment.intent);
    } catch (IndexOutOfBoundsException e) {
      LogUtil.error("SearchUserFragment", "setOnItemClick IndexOutOfBoundsException");
    }
  }
}
