/*
 * Binds NearPeopleActivity's views for ButterKnife. bind finds the pager and the title text by id
 * and stores them in the target's fields. It also attaches listeners to the search and back
 * buttons that call search() and back(). The text passed to findRequiredView names the field or
 * method in the error raised when an id is missing.
 */
package com.minevex.iyobox.activity.nearPeopleFragment;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class NearPeopleActivity$$ViewBinder<T extends NearPeopleActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.titlebar_textview, "field 'mTitleBarText'");
        target.mTitleBarText = finder.castView(view, R.id.titlebar_textview, "field 'mTitleBarText'");
        view = finder.findRequiredView(source, R.id.btn_search, "method 'search'");
        view.setOnClickListener(new SearchClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // unbind clears only the two view fields; the click listeners stay attached to their
        // buttons.
        target.mViewPager = null;
        target.mTitleBarText = null;
    }
}
