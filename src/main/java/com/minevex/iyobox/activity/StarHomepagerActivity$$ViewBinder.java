/*
 * Connects the view fields of StarHomepagerActivity to views in its inflated layout and hooks up
 * click handling for three of them. bind looks up each id through the Finder, casts the view to
 * the field's type and assigns it on the target, so it must run after the layout is set. unbind
 * clears the same eight fields to null.
 */
package com.minevex.iyobox.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;
import com.minevex.iyobox.view.newPersonView.NewHeardStudioAndScreenClass;
import com.minevex.iyobox.view.newPersonView.NewHearderPersonClass;
import com.viewpagerindicator.CirclePageIndicator;

public class StarHomepagerActivity$$ViewBinder<T extends StarHomepagerActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the description string if the id is absent,
    // and castView fails the same way if the view is not of the field's type, so layout and field
    // types must match.
    view = (View) finder.findRequiredView(source, R.id.personalviewpager, "field 'personalviewpager'");
    target.personalviewpager = (ViewPager) finder.castView(view, R.id.personalviewpager, "field 'personalviewpager'");
    view = (View) finder.findRequiredView(source, R.id.circleIndicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = (CirclePageIndicator) finder.castView(view, R.id.circleIndicator, "field 'circlePageIndicator'");
    view = (View) finder.findRequiredView(source, R.id.im_addpeople, "field 'mImAddPeople' and method 'onclick'");
    target.mImAddPeople = (ImageView) finder.castView(view, R.id.im_addpeople, "field 'mImAddPeople'");
    // The listener gets both this binder and the target; the description string above names
    // onclick as the handler method for this view.
    view.setOnClickListener(
      new StarHomepagerOnclickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.im_callman, "field 'mImCallMan' and method 'Callman'");
    target.mImCallMan = (ImageView) finder.castView(view, R.id.im_callman, "field 'mImCallMan'");
    // The activity's loadHomePage later calls setOnClickListener on this same view, and a view
    // holds one click listener, so this one is replaced once the page loads.
    view.setOnClickListener(
      new CallManClickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, R.id.item_star_p_body, "field 'item_star_p_body'");
    target.item_star_p_body = (NewHeardStudioAndScreenClass) finder.castView(view, R.id.item_star_p_body, "field 'item_star_p_body'");
    view = (View) finder.findRequiredView(source, R.id.newhearderPersonClass, "field 'hearderPersonClass'");
    target.hearderPersonClass = (NewHearderPersonClass) finder.castView(view, R.id.newhearderPersonClass, "field 'hearderPersonClass'");
    view = (View) finder.findRequiredView(source, R.id.personal_record_title, "field 'personal_record_title'");
    target.personal_record_title = (TextView) finder.castView(view, R.id.personal_record_title, "field 'personal_record_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_btn_more, "field 'mTvBtnMore' and method 'onjubao'");
    target.mTvBtnMore = (TextView) finder.castView(view, R.id.tv_btn_more, "field 'mTvBtnMore'");
    view.setOnClickListener(
      new JubaoClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    // Only the view references are cleared; the listeners set in bind stay on the views
    // themselves.
    target.personalviewpager = null;
    target.circlePageIndicator = null;
    target.mImAddPeople = null;
    target.mImCallMan = null;
    target.item_star_p_body = null;
    target.hearderPersonClass = null;
    target.personal_record_title = null;
    target.mTvBtnMore = null;
  }
}
