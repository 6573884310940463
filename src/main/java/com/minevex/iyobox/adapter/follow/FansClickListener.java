/*
 * Forwards a click on the fans-state view to the view holder's onClickFans, using ButterKnife's
 * DebouncingOnClickListener so clicks arriving in quick succession are dropped.
 */
package com.minevex.iyobox.adapter.follow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansClickListener extends DebouncingOnClickListener {
  final FollowmeAdapter$ViewHolder holder;
  final FollowmeAdapter$ViewHolder$$ViewBinder binder;

  FansClickListener(FollowmeAdapter$ViewHolder$$ViewBinder binder,
                    FollowmeAdapter$ViewHolder holder) {
    super();
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View p0) {
    holder.onClickFans();
  }
}
