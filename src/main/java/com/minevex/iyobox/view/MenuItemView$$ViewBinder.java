/*
 * Finds the required dot image and unread-count text of a MenuItemView by id and assigns them to
 * its fields; unbind sets both to null. It runs when MenuItemView calls ButterKnife.bind after
 * inflating its layout.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class MenuItemView$$ViewBinder<T extends MenuItemView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.menu_point, "field 'mPoint'");
        target.mPoint = (ImageView) finder.castView(view, R.id.menu_point, "field 'mPoint'");
        view = (View) finder.findRequiredView(source, R.id.tv_unrend, "field 'mTvUnread'");
        target.mTvUnread = (TextView) finder.castView(view, R.id.tv_unrend, "field 'mTvUnread'");
    }

    @Override
    public void unbind(T target) {
        target.mPoint = null;
        target.mTvUnread = null;
    }
}
