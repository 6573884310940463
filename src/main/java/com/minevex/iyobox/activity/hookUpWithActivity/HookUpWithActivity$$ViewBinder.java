/*
 * Binds the activity's views from its layout: bind finds each required view by resource id in the
 * source, casts it into the matching field of the target, and gives the search button, my-player
 * button, bottom bar and close icon a click listener that holds both this binder and the target.
 * unbind clears the same thirteen fields that bind fills. bind has to run after the layout is
 * inflated, because each lookup is required and Butter Knife raises an error naming the field when
 * an id is absent.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

// Generated code from Butter Knife. Do not modify!
public class HookUpWithActivity$$ViewBinder<T extends HookUpWithActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. Where a method is also bound, the listener goes on
   * that same view right after the cast, so the field and the click target are always the same
   * widget.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.recommend_pager, "field 'mRecommendPager'");
    target.mRecommendPager = finder.castView(view, R.id.recommend_pager, "field 'mRecommendPager'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    // The description names both the field and the click method, so an error for this id points at
    // both.
    view = finder.findRequiredView(source, R.id.imgBtn_search, "field 'mImgBtnSearch' and method 'search'");
    target.mImgBtnSearch = finder.castView(view, R.id.imgBtn_search, "field 'mImgBtnSearch'");
    // The listener gets the binder and the target, not the field. The click is routed to the
    // activity instead of being handled here.
    view.setOnClickListener(
      new HookUpSearchClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.navigation_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.navigation_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.btn_my_player, "field 'mBtnMyPlayer' and method 'showLive'");
    target.mBtnMyPlayer = finder.castView(view, R.id.btn_my_player, "field 'mBtnMyPlayer'");
    view.setOnClickListener(
      new HookUpShowLiveClickListener(this, target)
    );
    // The whole bottom bar layout is clickable, not just its children, so a tap anywhere on it
    // reaches the bottom-bar click method.
    view = finder.findRequiredView(source, R.id.rl_index_bottom, "field 'mRlIndexBottom' and method 'clickIndexBottom'");
    target.mRlIndexBottom = finder.castView(view, R.id.rl_index_bottom, "field 'mRlIndexBottom'");
    view.setOnClickListener(
      new HookUpClickIndexBottomListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ll_index_bottom, "field 'mLlIndexBottom'");
    target.mLlIndexBottom = finder.castView(view, R.id.ll_index_bottom, "field 'mLlIndexBottom'");
    view = finder.findRequiredView(source, R.id.tv_index_bottom_name, "field 'mTvIndexBottomName'");
    target.mTvIndexBottomName = finder.castView(view, R.id.tv_index_bottom_name, "field 'mTvIndexBottomName'");
    view = finder.findRequiredView(source, R.id.iv_index_bottom_picture, "field 'mIvIndexBottomPicture'");
    target.mIvIndexBottomPicture = finder.castView(view, R.id.iv_index_bottom_picture, "field 'mIvIndexBottomPicture'");
    view = finder.findRequiredView(source, R.id.tv_index_bottom_who_studio, "field 'mTvIndexBottomWhoStudio'");
    target.mTvIndexBottomWhoStudio = finder.castView(view, R.id.tv_index_bottom_who_studio, "field 'mTvIndexBottomWhoStudio'");
    view = finder.findRequiredView(source, R.id.colse_room, "field 'mCloseRoom' and method 'closeStudio'");
    target.mCloseRoom = finder.castView(view, R.id.colse_room, "field 'mCloseRoom'");
    view.setOnClickListener(
      new HookUpCloseStudioClickListener(this, target)
    );
    // mView is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
  }

  /**
   * Fields are cleared in the order bind sets them. The listeners set in bind stay on the views,
   * because unbind only touches the fields.
   */
  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mRecommendPager = null;
    target.mDrawerLayout = null;
    target.mImgBtnSearch = null;
    target.navigationView = null;
    target.mBtnMyPlayer = null;
    target.mRlIndexBottom = null;
    target.mLlIndexBottom = null;
    target.mTvIndexBottomName = null;
    target.mIvIndexBottomPicture = null;
    target.mTvIndexBottomWhoStudio = null;
    target.mCloseRoom = null;
    target.mView = null;
  }
}
