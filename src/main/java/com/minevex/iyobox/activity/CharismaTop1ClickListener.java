/*
 * Click handler that the ranking screen's view binder attaches to the top-one entry. Each accepted
 * click calls the activity's onClickTop1Info, and the debouncing base class filters rapid repeat
 * clicks before doClick runs.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharismaTop1ClickListener extends DebouncingOnClickListener {

  final CharismaRankActivity$$ViewBinder binder;
  final CharismaRankActivity activity;

  CharismaTop1ClickListener(CharismaRankActivity$$ViewBinder binder, CharismaRankActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickTop1Info();
  }
}
