/*
 * Binds MyCollectionActivity's views and click handlers when bind is called, and clears the view
 * fields when unbind is called. Each view is looked up with findRequiredView and cast to the
 * field's type, and the description string names the field or method in the error raised when the
 * view is missing. The delete-all view is both stored and wired to deleteAll, while the return
 * view only gets a click listener. Both listeners are DebouncingOnClickListener, which drops rapid
 * repeated clicks.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.minevex.iyobox.R;

public class MyCollectionActivity$$ViewBinder<T extends com.minevex.iyobox.activity.MyCollectionActivity> implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rl_collection_null, "field 'mRlCollectionNull'");
		target.mRlCollectionNull = finder.castView(view, R.id.rl_collection_null, "field 'mRlCollectionNull'");
		// One lookup serves both the field and the deleteAll click binding.
		view = finder.findRequiredView(source, R.id.rl_delete_all, "field 'mRlDeleteAll' and method 'deleteAll'");
		target.mRlDeleteAll = finder.castView(view, R.id.rl_delete_all, "field 'mRlDeleteAll'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(
					android.view.View clickedView
				) {
					target.deleteAll();
				}
			});
		view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
		target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
		view = finder.findRequiredView(source, R.id.gv_video_info, "field 'mGvVideoInfo'");
		target.mGvVideoInfo = finder.castView(view, R.id.gv_video_info, "field 'mGvVideoInfo'");
		// rl_return has no field, so unbind has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.rl_return, "method 'returnIndex'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override
				public void doClick(
					android.view.View clickedView
				) {
					target.returnIndex();
				}
			});
	}

	@Override
	public void unbind(T target) {
		// unbind nulls the four fields only; the click listeners stay attached to their views.
		target.mRlCollectionNull = null;
		target.mRlDeleteAll = null;
		target.mSwipeRefresh = null;
		target.mGvVideoInfo = null;
	}
}
