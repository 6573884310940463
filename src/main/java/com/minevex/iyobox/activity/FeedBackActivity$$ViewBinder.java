/*
 * ButterKnife binder for FeedBackActivity: bind stores the title text, the two input fields and
 * the return layout in the activity's fields. It attaches click listeners that call buck on the
 * return layout and clicksure on the feedback button. unbind clears only the four fields; the
 * listeners stay on the views.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.titlebar_text = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_text, "field 'titlebar_text'"), R.id.titlebar_text, "field 'titlebar_text'");
        target.et_first_message = finder.castView((View) finder.findRequiredView(source, R.id.et_first_message, "field 'et_first_message'"), R.id.et_first_message, "field 'et_first_message'");
        target.et_contact = finder.castView((View) finder.findRequiredView(source, R.id.et_contact, "field 'et_contact'"), R.id.et_contact, "field 'et_contact'");
        // One lookup serves both the btn_return field and its click listener.
        View view = (android.view.View) finder.findRequiredView(source, R.id.rl_return, "field 'btn_return' and method 'buck'");
        target.btn_return = finder.castView(view, R.id.rl_return, "field 'btn_return'");
        // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive in quick
        // succession, so a double tap runs buck once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {

                target.buck();
            }
        });

        // The feedback button has no field, so it is looked up only to attach the clicksure
        // listener.
        view = (android.view.View) finder.findRequiredView(source, R.id.btn_feed_back, "method 'clicksure'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {

                target.clicksure();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titlebar_text = null;
        target.et_first_message = null;
        target.et_contact = null;
        target.btn_return = null;
    }
}
