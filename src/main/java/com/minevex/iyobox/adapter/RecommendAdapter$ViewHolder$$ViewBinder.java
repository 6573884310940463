/*
 * Wires the recommendation row holder to its layout. bind looks up each required view by id in the
 * source, casts it to the field's widget type and stores it on the target holder. It then attaches
 * a click listener, built from this binder and the target, to the fans-state container. unbind
 * clears the same eight fields so the holder no longer refers to the views. The string passed with
 * each lookup only describes the field in a failure message.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RecommendAdapter$ViewHolder$$ViewBinder<T extends RecommendAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; after the last lookup it still holds the fans-state container,
    // which is the view that receives the click listener.
    View view;
    view = (View) finder.findRequiredView(source, 2131624752, "field 'mIvUserPhoto'");
    target.mIvUserPhoto = (ImageView) finder.castView(view, 2131624752, "field 'mIvUserPhoto'");
    view = (View) finder.findRequiredView(source, 2131624744, "field 'mTvUserName'");
    target.mTvUserName = (TextView) finder.castView(view, 2131624744, "field 'mTvUserName'");
    view = (View) finder.findRequiredView(source, 2131624745, "field 'mIvUserSex'");
    target.mIvUserSex = (ImageView) finder.castView(view, 2131624745, "field 'mIvUserSex'");
    view = (View) finder.findRequiredView(source, 2131624748, "field 'mTvUserAge'");
    target.mTvUserAge = (TextView) finder.castView(view, 2131624748, "field 'mTvUserAge'");
    view = (View) finder.findRequiredView(source, 2131624812, "field 'mTvConstellation'");
    target.mTvConstellation = (TextView) finder.castView(view, 2131624812, "field 'mTvConstellation'");
    view = (View) finder.findRequiredView(source, 2131624814, "field 'mIvAttState'");
    target.mIvAttState = (ImageView) finder.castView(view, 2131624814, "field 'mIvAttState'");
    view = (View) finder.findRequiredView(source, 2131624446, "field 'mTvAttState'");
    target.mTvAttState = (TextView) finder.castView(view, 2131624446, "field 'mTvAttState'");
    view = (View) finder.findRequiredView(source, 2131624813, "field 'mRlFansState' and method 'onClickFans'");
    target.mRlFansState = (RelativeLayout) finder.castView(view, 2131624813, "field 'mRlFansState'");
    view.setOnClickListener(
      new FansClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind assigned; the click listener set on the container view is left
    // in place.
    target.mIvUserPhoto = null;
    target.mTvUserName = null;
    target.mIvUserSex = null;
    target.mTvUserAge = null;
    target.mTvConstellation = null;
    target.mIvAttState = null;
    target.mTvAttState = null;
    target.mRlFansState = null;
  }
}
