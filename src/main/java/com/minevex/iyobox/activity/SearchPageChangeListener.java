/*
 * Changes the search field's hint to match the selected ViewPager page. The two scroll callbacks
 * are left empty.
 */
package com.minevex.iyobox.activity;

import android.support.v4.view.ViewPager;

import com.minevex.iyobox.R;

class SearchPageChangeListener implements ViewPager.OnPageChangeListener {
  final SearchActivity searchActivity;

  SearchPageChangeListener(SearchActivity searchActivity) {

    this.searchActivity = searchActivity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Page 0 gets the person-search hint and page 1 the self-operation hint. Every other index,
    // such as 2, gets the photograph hint.
    if (position == 0) {
      this.searchActivity.mEdtTxtKeyword.setHint(R.string.hintOnlySearchPerson);
    } else if (position == 1) {
      this.searchActivity.mEdtTxtKeyword.setHint(R.string.hintOnlySearchSelfOperation);
    } else {
      this.searchActivity.mEdtTxtKeyword.setHint(R.string.hintOnlySearchPhotograph);
    }
  }
}
