/*
 * Butter Knife binder that fills the CollectPieceOfSingle view fields from the layout and wires up
 * the clear and back controls. bind looks up each required view by its resource id, failing with
 * the given description if the view is missing, casts it to the field's type, and attaches
 * ClearAllClickListener and BackClickListener. unbind nulls all five fields, so the activity stops
 * holding the views.
 */
package com.minevex.iyobox.activity.collectPieceOfSingle;

import android.view.View;

import butterknife.ButterKnife;

public class CollectPieceOfSingle$$ViewBinder<T extends CollectPieceOfSingle>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.lv_collect_piece_of_single = finder.castView(
            ((View) finder.findRequiredView(source, 2131624114, "field 'lv_collect_piece_of_single'")),
            2131624114, "field 'lv_collect_piece_of_single'");
    // The clear and back views are kept in locals because each one is both assigned to a field and
    // given a click listener.
    View clearView = finder.findRequiredView(source, 2131624647, "field 'rl_clear' and method 'clearAll'");
    target.rl_clear = finder.castView(clearView, 2131624647, "field 'rl_clear'");
    clearView.setOnClickListener(new ClearAllClickListener(this, target));
    View backView = finder.findRequiredView(source, 2131624643, "field 'personal_actionBar_back' and method 'back'");
    target.personal_actionBar_back = finder.castView(backView, 2131624643, "field 'personal_actionBar_back'");
    backView.setOnClickListener(new BackClickListener(this, target));
    target.iv_single = finder.castView(
            ((View) finder.findRequiredView(source, 2131624115, "field 'iv_single'")),
            2131624115, "field 'iv_single'");
    target.tv_single = finder.castView(
            ((View) finder.findRequiredView(source, 2131624116, "field 'tv_single'")),
            2131624116, "field 'tv_single'");
  }

  @Override
  public void unbind(T target) {
    target.lv_collect_piece_of_single = null;
    target.rl_clear = null;
    target.personal_actionBar_back = null;
    target.iv_single = null;
    target.tv_single = null;
  }
}
