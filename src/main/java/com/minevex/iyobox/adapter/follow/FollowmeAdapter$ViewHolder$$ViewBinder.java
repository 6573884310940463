/*
 * Fills the eight view fields of a FollowmeAdapter$ViewHolder from a row view and attaches its
 * click handler; ButterKnife.bind finds this class by the holder's class name plus $$ViewBinder.
 * Each lookup uses findRequiredView, so a layout missing any of these ids fails during binding
 * with the quoted field name in the message. castView fails the same way if a view's type does not
 * match its field.
 */
package com.minevex.iyobox.adapter.follow;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

/**
 * A {@linkplain ButterKnife.ViewBinder view binder} which adds
 * view binding
 * capabilities to {@linkplain FollowmeAdapter$ViewHolder a
 * View
 * Holder}.
 */
public class FollowmeAdapter$ViewHolder$$ViewBinder<T extends FollowmeAdapter$ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target,
                   Object source) {
    View view;
    view = finder.findRequiredView(source,
      R.id.iv_userPhoto,
      "field 'mIvUserPhoto'");
    target.mIvUserPhoto = finder.castView(view,
      R.id.iv_userPhoto,
      "field 'mIvUserPhoto'");
    view =
      finder.findRequiredView(source,
        R.id.tv_user_name,
        "field 'mTvUserName'");
    target.mTvUserName =
      finder.castView(view,
        R.id.tv_user_name,
        "field 'mTvUserName'");
    view =
      finder.findRequiredView(source,
        R.id.iv_user_sex,
        "field 'mIvUserSex'");
    target.mIvUserSex =
      finder.castView(view,
        R.id.iv_user_sex,
        "field 'mIvUserSex'");
    view =
      finder.findRequiredView(source,
        R.id.tv_user_age,
        "field 'mTvUserAge'");
    target.mTvUserAge =
      finder.castView(view,
        R.id.tv_user_age,
        "field 'mTvUserAge'");
    view =
      finder.findRequiredView(source,
        R.id.tv_constellation,
        "field 'mTvConstellation'");
    target.mTvConstellation =
      finder.castView(view,
        R.id.tv_constellation,
        "field 'mTvConstellation'");
    view =
      finder.findRequiredView(source,
        R.id.iv_fansState,
        "field 'mIvAttState'");
    target.mIvAttState =
      finder.castView(view,
        R.id.iv_fansState,
        "field 'mIvAttState'");
    view =
      finder.findRequiredView(source,
        R.id.tv_fansState,
        "field 'mTvAttState'");
    target.mTvAttState =
      finder.castView(view,
        R.id.tv_fansState,
        "field 'mTvAttState'");
    // The rl_fans_state view backs both the mRlFansState field and the onClickFans method, which
    // is why its message names both and why the listener is set on it.
    view = finder.findRequiredView(
      source,
      R.id.rl_fans_state,
      "field 'mRlFansState' and method 'onClickFans'");
    target.mRlFansState =
      finder.castView(view,
        R.id.rl_fans_state,
        "field 'mRlFansState'");
    // The listener holds this target, so a recycled row view keeps calling the same holder, which
    // acts on whatever entity was bound to it last.
    view.setOnClickListener(
      new FansClickListener(this, target));
  }

  /**
   * Nulls only the fields; the click listener set in bind stays on the view.
   */
  @Override
  public void unbind(T target) {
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
