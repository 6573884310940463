/*
 * Toggles the filter popup under the title on clicks of the filter control.
 */
package com.minevex.iyobox.fragment.search;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.minevex.iyobox.R;

class SearchMovieFilterClickListener implements View.OnClickListener {
  final SearchMovieFragment fragment;

  SearchMovieFilterClickListener(SearchMovieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ColorDrawable cd = new ColorDrawable(fragment.getResources().getColor(R.color.black));
    // hasMore acts as a toggle. When it is true and a popup exists, the popup opens with a black
    // background, closes on outside touches, and the flag turns false. The next click only sets
    // the flag back to true, so opening clicks alternate with clicks that do nothing.
    if (fragment.popupWindow != null && fragment.hasMore) {
      fragment.imageView.setBackgroundResource(R.drawable.btn_hideing);
      fragment.popupWindow.setBackgroundDrawable(cd);
      fragment.popupWindow.setOutsideTouchable(true);
      fragment.popupWindow.update();
      fragment.popupWindow.showAsDropDown(fragment.titleView);
      fragment.hasMore = false;
    } else {
      fragment.hasMore = true;
    }
  }
}
