/*
 * Looks up five views of an IphoneDialog by id, stores them in its package-private fields, and
 * clears those fields again on unbind. ButterKnife.bind and ButterKnife.unbind on the dialog reach
 * this class through ButterKnife's naming convention, so bind must run after the dialog's content
 * view has been set.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class IphoneDialog$$ViewBinder<T extends IphoneDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view is not of the field's type; the quoted field name appears in either error.
        view = (View) finder.findRequiredView(source, R.id.tv_thanks, "field 'mTvThanks'");
        target.mTvThanks = (TextView) finder.castView(view, R.id.tv_thanks, "field 'mTvThanks'");
        view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk'");
        target.mTvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
        view = (View) finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = (TextView) finder.castView(view, R.id.content, "field 'mContent'");
        view = (View) finder.findRequiredView(source, R.id.rl_ok, "field 'mRlOk'");
        target.mRlOk = (RelativeLayout) finder.castView(view, R.id.rl_ok, "field 'mRlOk'");
        view = (View) finder.findRequiredView(source, R.id.tv_unfinish, "field 'mTvUnfinish'");
        target.mTvUnfinish = (TextView) finder.castView(view, R.id.tv_unfinish, "field 'mTvUnfinish'");
    }

    @Override
    public void unbind(T target) {
        target.mTvThanks = null;
        target.mTvOk = null;
        target.mContent = null;
        target.mRlOk = null;
        target.mTvUnfinish = null;
    }
}
