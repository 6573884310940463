/*
 * Holds the charisma ranking activity and receives scroll events for its list through the two
 * AbsListView callbacks, one for scroll state changes and one for each scroll step.
 */
package com.minevex.iyobox.activity;

import android.widget.AbsListView;

class CharismaScrollListener implements AbsListView.OnScrollListener {

  final CharismaRankActivity activity;

  /**
   * Keeps the activity so scroll handling can reach the ranking screen.
   */
  CharismaScrollListener(CharismaRankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

  }

  // onScroll
  // firstVisibleItem 表示在当前屏幕显示的第一个listitem在整个listview里面的位置(下标从0开始算)
  // visibleItemCount表示在现时屏幕可以见到的ListItem(部分显示的ListItem也算)总数
  // totalItemCount 表示ListView的ListItem总数
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

  }
}
