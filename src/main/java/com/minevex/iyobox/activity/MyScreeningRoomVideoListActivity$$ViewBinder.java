/*
 * Connects MyScreeningRoomVideoListActivity's eight view fields and three click handlers to its
 * layout through ButterKnife. bind finds each view by numeric id and casts it to the field's type,
 * so a missing id or wrong view type fails inside bind. The return view, the title text and the
 * search view get click listeners built with the binder and the target. unbind clears the eight
 * fields, after which the activity holds no bound view; the listeners stay on the views.
 */
package com.minevex.iyobox.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minevex.iyobox.view.PagerSlidingTabStrip;

public class MyScreeningRoomVideoListActivity$$ViewBinder<T extends MyScreeningRoomVideoListActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        target.viewpager = (ViewPager)finder.castView((View)finder.findRequiredView(source, 2131625463, "field 'viewpager'"), 2131625463, "field 'viewpager'");
        View view = (View)finder.findRequiredView(source, 2131624293, "field 'btnReturn' and method 'BtnReturn'");
        target.btnReturn = (RelativeLayout)finder.castView(view, 2131624293, "field 'btnReturn'");
        // The description ties this listener to BtnReturn, which closes the activity.
        view.setOnClickListener(new BtnReturnClickListener(this, target));
        target.recommend_tabs = (PagerSlidingTabStrip)finder.castView((View)finder.findRequiredView(source, 2131624931, "field 'recommend_tabs'"), 2131624931, "field 'recommend_tabs'");
        // The title text is both a field and a click target, so a tap on it runs clickpopuwindow,
        // which shows the group-type popup.
        View titleView = (View)finder.findRequiredView(source, 2131624297, "field 'titlebarText' and method 'clickpopuwindow'");
        target.titlebarText = (TextView)finder.castView(titleView, 2131624297, "field 'titlebarText'");
        titleView.setOnClickListener(new PopupClickListener(this, target));
        target.title = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131624018, "field 'title'"), 2131624018, "field 'title'");
        target.llRoot = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131624235, "field 'llRoot'"), 2131624235, "field 'llRoot'");
        target.prompt = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131625464, "field 'prompt'"), 2131625464, "field 'prompt'");
        target.rl_message = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131625335, "field 'rl_message'"), 2131625335, "field 'rl_message'");
        ((View)finder.findRequiredView(source, 2131624298, "method 'searchclick'"))
                .setOnClickListener(new VideoListSearchClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
        target.viewpager = null;
        target.btnReturn = null;
        target.recommend_tabs = null;
        target.titlebarText = null;
        target.title = null;
        target.llRoot = null;
        target.prompt = null;
        target.rl_message = null;
    }
}
