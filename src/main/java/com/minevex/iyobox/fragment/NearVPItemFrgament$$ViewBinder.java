/*
 * Binds and releases the views of a NearVPItemFrgament. bind looks up twelve views by id in the
 * source and stores each one, cast to its field's type, on the target. unbind sets the same twelve
 * fields back to null.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class NearVPItemFrgament$$ViewBinder<T extends NearVPItemFrgament> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids makes bind fail rather than
   * leave a null field; the quoted field name goes into that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup before its result is cast into the target
    // field.
    View view;
    view = finder.findRequiredView(source, 2131624651, "field 'btn_my_player'");
    target.btn_my_player = finder.castView(view, 2131624651, "field 'btn_my_player'");
    view = finder.findRequiredView(source, 2131624751, "field 'tv_user_distance'");
    target.tv_user_distance = finder.castView(view, 2131624751, "field 'tv_user_distance'");
    view = finder.findRequiredView(source, 2131624748, "field 'tv_user_age'");
    target.tv_user_age = finder.castView(view, 2131624748, "field 'tv_user_age'");
    view = finder.findRequiredView(source, 2131624854, "field 'iv_home_pager_person'");
    target.iv_home_pager_person = finder.castView(view, 2131624854, "field 'iv_home_pager_person'");
    view = finder.findRequiredView(source, 2131624744, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, 2131624744, "field 'tv_user_name'");
    view = finder.findRequiredView(source, 2131624862, "field 'btn_next_user'");
    target.btn_next_user = finder.castView(view, 2131624862, "field 'btn_next_user'");
    view = finder.findRequiredView(source, 2131624858, "field 'iv_person_sex'");
    target.iv_person_sex = finder.castView(view, 2131624858, "field 'iv_person_sex'");
    view = finder.findRequiredView(source, 2131624855, "field 'rlRoomState'");
    target.rlRoomState = finder.castView(view, 2131624855, "field 'rlRoomState'");
    view = finder.findRequiredView(source, 2131624856, "field 'ivRoomBg'");
    target.ivRoomBg = finder.castView(view, 2131624856, "field 'ivRoomBg'");
    view = finder.findRequiredView(source, 2131624857, "field 'ivRoomDesc'");
    target.ivRoomDesc = finder.castView(view, 2131624857, "field 'ivRoomDesc'");
    view = finder.findRequiredView(source, 2131624861, "field 'btnNearAtte'");
    target.btnNearAtte = finder.castView(view, 2131624861, "field 'btnNearAtte'");
    view = finder.findRequiredView(source, 2131624859, "field 'tv_user_constellation'");
    target.tv_user_constellation = finder.castView(view, 2131624859, "field 'tv_user_constellation'");
  }

  /**
   * Clears every field that bind set, so the fragment holds no view references after its view is
   * torn down; ButterKnife.unbind in the fragment's onDestroyView leads here.
   */
  @Override public void unbind(T target) {
    target.btn_my_player = null;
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
