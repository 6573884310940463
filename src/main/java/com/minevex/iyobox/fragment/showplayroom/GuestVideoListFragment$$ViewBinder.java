/*
 * Binds the pull-to-refresh layout and the video list view of the guest video fragment to its
 * fields, and unbind nulls both fields. findRequiredView fails if either id is absent, and the
 * quoted field name is used in the error.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class GuestVideoListFragment$$ViewBinder<T extends GuestVideoListFragment> implements ViewBinder<T> {
	
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mSwipeRefreshMsgs'");
    target.mSwipeRefreshMsgs = finder.castView(view, R.id.swipyrefreshlayout, "field 'mSwipeRefreshMsgs'");
    
    view = (View) finder.findRequiredView(source, R.id.lvPianDan, "field 'mLvPianDan'");
    target.mLvPianDan = finder.castView(view, R.id.lvPianDan, "field 'mLvPianDan'");
  }
  
  @Override public void unbind(T target) {
	  target.mSwipeRefreshMsgs = null;
	  target.mLvPianDan = null;
  }
}
