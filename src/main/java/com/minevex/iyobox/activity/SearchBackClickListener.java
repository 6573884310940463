/*
 * Calls the search activity's onback for a click accepted by ButterKnife's debounce base class.
 * The view binder that created this listener is stored with it.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBackClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity searchActivity;

  SearchBackClickListener(SearchActivity$$ViewBinder binder, SearchActivity searchActivity) {

    this.binder = binder;
    this.searchActivity = searchActivity;
  }

  @Override
  public void doClick(View view) {
    this.searchActivity.onback();
  }
}
