/*
 * Connects FollowMeFragment to its inflated layout. bind looks up two required views by id, casts
 * them into the fragment's refresh-layout and list fields, and routes list item clicks to
 * clickItem; unbind clears both fields.
 */
package com.minevex.iyobox.fragment.follow;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class FollowMeFragment$$ViewBinder<T extends FollowMeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624222, "field 'mSwipeRefreshMsgs'");
    target.mSwipeRefreshMsgs = finder.castView(view, 2131624222, "field 'mSwipeRefreshMsgs'");
    // The same view found here is both stored as the list field and given the item click listener
    // below.
    view = finder.findRequiredView(source, 2131624833, "field 'mLvFollow' and method 'clickItem'");
    target.mLvFollow = finder.castView(view, 2131624833, "field 'mLvFollow'");
    ((AdapterView<?>) view).setOnItemClickListener(new FollowMeItemClickListener(this, target));
  }

  /**
   * Nulling both fields leaves the fragment holding no references to the destroyed views.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshMsgs = null;
    target.mLvFollow = null;
  }
}
