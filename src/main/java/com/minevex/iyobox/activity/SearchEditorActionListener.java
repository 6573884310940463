package com.minevex.iyobox.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.minevex.iyobox.util.KeyboardUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final SearchActivity searchActivity;

  SearchEditorActionListener(SearchActivity searchActivity) {

    this.searchActivity = searchActivity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    // Only the search action runs the search and consumes the event. Other actions return false, so the
    // default handling still runs.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      SearchActivity.doSearch(this.searchActivity, this.searchActivity.mEdtTxtKeyword.getText().toString());
      KeyboardUtil.hideSoftInput(this.searchActivity.mEdtTxtKeyword, this.searchActivity);
      return true;
    }
    return false;
  }
}
