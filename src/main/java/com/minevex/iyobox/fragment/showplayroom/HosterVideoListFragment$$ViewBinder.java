/*
 * Connects HosterVideoListFragment's three view fields to views found by id under a source, and
 * sets click listeners on the delete-all and add-video views. findRequiredView fails when a view
 * is missing, and unbind nulls the fields so the views can be released.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;
import com.minevex.iyobox.controller.ControlListView;

public class HosterVideoListFragment$$ViewBinder<T extends HosterVideoListFragment> implements ViewBinder<T> {
  /**
   * Each view is looked up once, then cast into its field. The two click listeners receive both
   * this binder and the target fragment.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_delete_all, "field 'mRlDeleteAll' and method 'detele_all'");
    target.mRlDeleteAll = finder.castView(view, R.id.rl_delete_all, "field 'mRlDeleteAll'");
    view.setOnClickListener(new DeleteAllClickListener(this,target));
    view = finder.findRequiredView(source, R.id.rl_add_video, "field 'mRlAddVideo' and method 'rl_add_video'");
    target.mRlAddVideo = finder.castView(view, R.id.rl_add_video, "field 'mRlAddVideo'");
    view.setOnClickListener(new AddVideoClickListener(this,target));
    view = finder.findRequiredView(source, R.id.m_l_video_list, "field 'mLVideoList'");
    target.mLVideoList = finder.castView(view, R.id.m_l_video_list, "field 'mLVideoList'");
  }

  @Override public void unbind(T target) {
    target.mRlDeleteAll = null;
    target.mRlAddVideo = null;
    target.mLVideoList = null;
  }
}
