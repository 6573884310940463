/*
 * Connects the four CharmRankFragment view fields to views found under the given source by
 * resource id, and clears them again on unbind. Each lookup is required and is cast to the field's
 * declared widget type; the quoted text names the field in ButterKnife's error if a view is
 * missing.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CharmRankFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.myfund.CharmRankFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624176, "field 'iv_own_img'");
    target.iv_own_img = finder.castView(view, 2131624176, "field 'iv_own_img'");
    view = finder.findRequiredView(source, 2131624185, "field 'fansCharmRank'");
    target.fansCharmRank = finder.castView(view, 2131624185, "field 'fansCharmRank'");
    view = finder.findRequiredView(source, 2131624892, "field 'tvOwnFundRank'");
    target.tvOwnFundRank = finder.castView(view, 2131624892, "field 'tvOwnFundRank'");
    view = finder.findRequiredView(source, 2131624895, "field 'btReceiverGift'");
    target.btReceiverGift = finder.castView(view, 2131624895, "field 'btReceiverGift'");
  }

  /**
   * Nulls every field that bind set, so the fragment must not touch these views again until bind
   * runs once more.
   */
  @Override public void unbind(T target) {
    target.iv_own_img = null;
    target.fansCharmRank = null;
    target.tvOwnFundRank = null;
    target.btReceiverGift = null;
  }
}
