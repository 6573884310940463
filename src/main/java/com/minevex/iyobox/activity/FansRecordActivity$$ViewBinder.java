/*
 * ButterKnife binder for FansRecordActivity: bind looks up the required view with the numeric id
 * 2131624184 and stores it, cast, in mSflayoutRefresh, and unbind sets that field back to null.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

public class FansRecordActivity$$ViewBinder<T extends FansRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

        target.mSflayoutRefresh = finder.castView((View) finder.findRequiredView(source, 2131624184, "field 'mSflayoutRefresh'"), 2131624184, "field 'mSflayoutRefresh'");
    }

    @Override public void unbind(T target) {

        target.mSflayoutRefresh = null;
    }
}
