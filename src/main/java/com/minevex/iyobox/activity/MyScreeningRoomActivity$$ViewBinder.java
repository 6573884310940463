/*
 * Connects MyScreeningRoomActivity's view fields and click handlers to the views of its layout
 * through ButterKnife. bind looks up each view by numeric id, casts it to the field's type and
 * stores it on the target. It then sets click listeners on the search button and the return view.
 * unbind clears the four fields so the activity stops holding the views; the listeners stay set on
 * the views.
 */
package com.minevex.iyobox.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyScreeningRoomActivity$$ViewBinder<T extends MyScreeningRoomActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // Each lookup passes the description twice: findRequiredView uses it when no view has the
        // id, and castView uses it when the view is not of the field's type, so a bad layout fails
        // here inside bind.
        target.mScrollView = (ScrollView)finder.castView((View)finder.findRequiredView(source, 2131624290, "field 'mScrollView'"), 2131624290, "field 'mScrollView'");
        target.titlebarText = (TextView)finder.castView((View)finder.findRequiredView(source, 2131624297, "field 'titlebarText'"), 2131624297, "field 'titlebarText'");
        target.mSwipeLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, 2131624222, "field 'mSwipeLayout'"), 2131624222, "field 'mSwipeLayout'");
        // One lookup serves both the field and its click listener, so the description names both.
        View view = (View)finder.findRequiredView(source, 2131624578, "field 'mImgbtnSearch' and method 'search'");
        target.mImgbtnSearch = (ImageButton)finder.castView(view, 2131624578, "field 'mImgbtnSearch'");
        view.setOnClickListener(new SearchClickListener(this, target));
        ((View)finder.findRequiredView(source, 2131624293, "method 'pagerReturn'"))
                .setOnClickListener(new PagerReturnClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
        target.mScrollView = null;
        target.titlebarText = null;
        target.mSwipeLayout = null;
        target.mImgbtnSearch = null;
    }
}
