/*
 * Connects the eleven annotated view fields of a NearNewItemFrgament to views in an inflated
 * layout, and later clears them. bind looks up each view by its numeric id in the given source and
 * casts it to the field's declared type. unbind sets the same fields back to null, so both methods
 * must be kept in step with the fields declared on the fragment.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class NearNewItemFrgament$$ViewBinder<T extends NearNewItemFrgament> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing from source, ButterKnife throws with the quoted
   * field description, so a layout lacking any of these views fails here rather than later with a
   * null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.tv_user_distance = finder.castView((View) finder.findRequiredView(source, 2131624751, "field 'tv_user_distance'"), 2131624751, "field 'tv_user_distance'");
    target.tv_user_age = finder.castView((View) finder.findRequiredView(source, 2131624748, "field 'tv_user_age'"), 2131624748, "field 'tv_user_age'");
    target.iv_home_pager_person = finder.castView((View) finder.findRequiredView(source, 2131624854, "field 'iv_home_pager_person'"), 2131624854, "field 'iv_home_pager_person'");
    target.tv_user_name = finder.castView((View) finder.findRequiredView(source, 2131624744, "field 'tv_user_name'"), 2131624744, "field 'tv_user_name'");
    target.btn_next_user = finder.castView((View) finder.findRequiredView(source, 2131624862, "field 'btn_next_user'"), 2131624862, "field 'btn_next_user'");
    target.iv_person_sex = finder.castView((View) finder.findRequiredView(source, 2131624858, "field 'iv_person_sex'"), 2131624858, "field 'iv_person_sex'");
    target.rlRoomState = finder.castView((View) finder.findRequiredView(source, 2131624855, "field 'rlRoomState'"), 2131624855, "field 'rlRoomState'");
    target.ivRoomBg = finder.castView((View) finder.findRequiredView(source, 2131624856, "field 'ivRoomBg'"), 2131624856, "field 'ivRoomBg'");
    target.ivRoomDesc = finder.castView((View) finder.findRequiredView(source, 2131624857, "field 'ivRoomDesc'"), 2131624857, "field 'ivRoomDesc'");
    target.btnNearAtte = finder.castView((View) finder.findRequiredView(source, 2131624861, "field 'btnNearAtte'"), 2131624861, "field 'btnNearAtte'");
    target.tv_user_constellation = finder.castView((View) finder.findRequiredView(source, 2131624859, "field 'tv_user_constellation'"), 2131624859, "field 'tv_user_constellation'");
  }

  /**
   * Releases every reference that bind assigned, so the fragment no longer holds views from a
   * destroyed layout. The fragment reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.tv_user_distance = null;
    target.tv_user_age = null;
    target.iv_home_pager_person = null;
    target.tv_user_name = null;
    target.btn_next_user = null;
    target.iv_person_sex = null;
    target.rlRoomState = null;
    target.ivRoomBg = null;
    target.ivRoomDesc = null;
    target.btnNearAtte = null;
    target.tv_user_constellation = null;
  }
}
