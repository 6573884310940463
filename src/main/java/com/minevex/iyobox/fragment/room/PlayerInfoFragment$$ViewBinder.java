/*
 * ButterKnife binder for PlayerInfoFragment: bind finds each required view by resource id in the
 * source and casts it into the matching target field, and unbind nulls the same ten fields.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class PlayerInfoFragment$$ViewBinder<T extends PlayerInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the ten lookups is independent, so their order carries no meaning.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so every one of these views must exist.
    view = finder.findRequiredView(source, 2131624917, "field 'mRlVideoInfo'");
    // castView converts to the field's declared type and fails with the same description if the
    // view is of another type.
    target.mRlVideoInfo = finder.castView(view, 2131624917, "field 'mRlVideoInfo'");
    view = finder.findRequiredView(source, 2131624920, "field 'tv_pio_starname'");
    target.tv_pio_starname = finder.castView(view, 2131624920, "field 'tv_pio_starname'");
    view = finder.findRequiredView(source, 2131624921, "field 'iv_pio_starworks'");
    target.iv_pio_starworks = finder.castView(view, 2131624921, "field 'iv_pio_starworks'");
    view = finder.findRequiredView(source, 2131624922, "field 'tv_pio_actor'");
    target.tv_pio_actor = finder.castView(view, 2131624922, "field 'tv_pio_actor'");
    view = finder.findRequiredView(source, 2131624923, "field 'tv_pio_type'");
    target.tv_pio_type = finder.castView(view, 2131624923, "field 'tv_pio_type'");
    view = finder.findRequiredView(source, 2131624924, "field 'tv_pio_theblues'");
    target.tv_pio_theblues = finder.castView(view, 2131624924, "field 'tv_pio_theblues'");
    view = finder.findRequiredView(source, 2131624925, "field 'tv_pio_sumbles'");
    target.tv_pio_sumbles = finder.castView(view, 2131624925, "field 'tv_pio_sumbles'");
    view = finder.findRequiredView(source, 2131624927, "field 'tv_pio_introduce'");
    target.tv_pio_introduce = finder.castView(view, 2131624927, "field 'tv_pio_introduce'");
    view = finder.findRequiredView(source, 2131624918, "field 'iv_pio_img'");
    target.iv_pio_img = finder.castView(view, 2131624918, "field 'iv_pio_img'");
    view = finder.findRequiredView(source, 2131624926, "field 'mBtnEditIntro'");
    target.mBtnEditIntro = finder.castView(view, 2131624926, "field 'mBtnEditIntro'");
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView; clearing the fields lets
   * the old view tree be collected while the fragment itself lives on.
   */
  @Override public void unbind(T target) {
    target.mRlVideoInfo = null;
    target.tv_pio_starname = null;
    target.iv_pio_starworks = null;
    target.tv_pio_actor = null;
    target.tv_pio_type = null;
    target.tv_pio_theblues = null;
    target.tv_pio_sumbles = null;
    target.tv_pio_introduce = null;
    target.iv_pio_img = null;
    target.mBtnEditIntro = null;
  }
}
