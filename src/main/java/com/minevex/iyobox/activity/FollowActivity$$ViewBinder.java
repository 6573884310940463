/*
 * ButterKnife binder for FollowActivity: bind stores the return layout, title text, tab indicator
 * and view pager in the activity's fields and makes the return layout call onBack through a
 * debounced click listener; unbind nulls the four fields.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class FollowActivity$$ViewBinder<T extends FollowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One lookup gives both the mBtnReturn field and the view that gets the onBack listener.
        View view = (android.view.View) finder.findRequiredView(source, R.id.rl_return, "field 'mBtnReturn' and method 'onBack'");
        target.mBtnReturn = finder.castView(view, R.id.rl_return, "field 'mBtnReturn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {

                target.onBack();
            }
        });

        // findRequiredView throws if the layout has no view with the id, so all four ids must
        // exist in the layout.
        target.mTitlebarText = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_text, "field 'mTitlebarText'"), R.id.titlebar_text, "field 'mTitlebarText'");
        target.mTpIndicator = finder.castView((View) finder.findRequiredView(source, R.id.tpindicator, "field 'mTpIndicator'"), R.id.tpindicator, "field 'mTpIndicator'");
        target.mVpPager = finder.castView((View) finder.findRequiredView(source, R.id.vppager, "field 'mVpPager'"), R.id.vppager, "field 'mVpPager'");
    }

    @Override
    public void unbind(T target) {
        target.mBtnReturn = null;
        target.mTitlebarText = null;
        target.mTpIndicator = null;
        target.mVpPager = null;
    }
}
