/*
 * Opens the homepage of a tapped user. The tapped entry's PUID and UserID are put as strings into
 * the static intent shared on SearchUserFragment, which is then pointed at HisHomepage and
 * started.
 */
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
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A position past the end of recommendList, for example after the list was cleared for a
    // reload, is logged and the tap is ignored.
    try {
      SearchUserFragment.intent.putExtra("TargetPUserID",
          String.valueOf(fragment.recommendList.get(position).PUID));
      SearchUserFragment.intent.putExtra("SelectedUserID",
          String.valueOf(fragment.recommendList.get(position).UserID));
      SearchUserFragment.intent.setClass(fragment.getActivity(), HisHomepage.class);
      fragment.startActivity(SearchUserFragment.intent);
    } catch (IndexOutOfBoundsException e) {
      LogUtil.error("SearchUserFragment", "setOnItemClick IndexOutOfBoundsException");
    }
  }
}
