/*
 * Binds and releases the header and grid views of VideoHistoryRecordPlayerListFragment for
 * ButterKnife. bind looks up each view by id in the source and stores it in the matching target
 * field, and unbind sets those same six fields back to null.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class VideoHistoryRecordPlayerListFragment$$ViewBinder<T extends VideoHistoryRecordPlayerListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is absent from the inflated layout, so
    // the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.mTvVideoname, "field 'mTvVideoname'");
    target.mTvVideoname = finder.castView(view, R.id.mTvVideoname, "field 'mTvVideoname'");
    view = finder.findRequiredView(source, R.id.mTvVideonum, "field 'mTvVideonum'");
    target.mTvVideonum = finder.castView(view, R.id.mTvVideonum, "field 'mTvVideonum'");
    view = finder.findRequiredView(source, R.id.mTvVideotime, "field 'mTvVideotime'");
    target.mTvVideotime = finder.castView(view, R.id.mTvVideotime, "field 'mTvVideotime'");
    view = finder.findRequiredView(source, R.id.mTvAllcount, "field 'mTvAllcount'");
    target.mTvAllcount = finder.castView(view, R.id.mTvAllcount, "field 'mTvAllcount'");
    view = finder.findRequiredView(source, R.id.mGvVideolist, "field 'mGvVideolist'");
    target.mGvVideolist = finder.castView(view, R.id.mGvVideolist, "field 'mGvVideolist'");
    view = finder.findRequiredView(source, R.id.mSwipdRefreshLayout, "field 'mSwipdRefreshLayout'");
    // castView converts the view to the field's declared type, here the app's SwipdRefreshLayout,
    // and fails if the layout holds a view of another class.
    target.mSwipdRefreshLayout = finder.castView(view, R.id.mSwipdRefreshLayout, "field 'mSwipdRefreshLayout'");
  }

  /**
   * Reached from onDestroyView through ButterKnife.unbind. The null it leaves in
   * mSwipdRefreshLayout is what PlayerListResponseHandler tests for.
   */
  @Override public void unbind(T target) {
    target.mTvVideoname = null;
    target.mTvVideonum = null;
    target.mTvVideotime = null;
    target.mTvAllcount = null;
    target.mGvVideolist = null;
    target.mSwipdRefreshLayout = null;
  }
}
