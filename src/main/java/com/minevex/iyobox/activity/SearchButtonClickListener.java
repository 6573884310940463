/*
 * Runs a search with the keyword field's current text, then hides the soft keyboard from that
 * field. Unlike the binder listeners, it implements OnClickListener directly, with no debounce
 * base class.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.util.KeyboardUtil;

class SearchButtonClickListener implements android.view.View.OnClickListener {
  final SearchActivity searchActivity;

  SearchButtonClickListener(SearchActivity searchActivity) {

    this.searchActivity = searchActivity;
  }

  @Override
  public void onClick(View view) {
    SearchActivity.doSearch(this.searchActivity, this.searchActivity.mEdtTxtKeyword.getText().toString());
    KeyboardUtil.hideSoftInput(this.searchActivity.mEdtTxtKeyword, this.searchActivity);
  }
}
