/*
 * Looks up the fans-rank list view and the no-fans text view by id in the inflated layout and
 * stores them in the fragment's fields, and unbind nulls both. findRequiredView fails when an id
 * is missing from the layout, and the quoted field name goes into that error message.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class GuestShowRoomFansRankFragment$$ViewBinder<T extends GuestShowRoomFansRankFragment> implements ViewBinder<T> {
	
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_fans_rank, "field 'lvFansRank'");
    target.lvFansRank = finder.castView(view, R.id.lv_fans_rank, "field 'lvFansRank'");
    
    view = (View) finder.findRequiredView(source, R.id.tv_nofans, "field 'tv_nofans'");
    target.tv_nofans = finder.castView(view, R.id.tv_nofans, "field 'tv_nofans'");
  }

  @Override public void unbind(T target) {
	  target.lvFansRank = null;
	  target.tv_nofans = null;
  }
}
