/*
 * Wires StudioInvitationDialog's views for ButterKnife. bind looks up each required view in source
 * by id, casts it into the matching package-private field on the target, and gives each of the six
 * image buttons a debounced listener that calls the dialog's click method. unbind nulls the nine
 * fields again and leaves the listeners on the views.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StudioInvitationDialog$$ViewBinder<T extends StudioInvitationDialog> implements ViewBinder<T> {
  /**
   * The order is fields first, then listener, per view; the description strings only appear in the
   * exception message when a view is missing.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the inflated layout, so a layout without any
    // of these views fails at bind time rather than on first use.
    view = finder.findRequiredView(source, 2131624784, "field 'tv_doornum'");
    target.tv_doornum = finder.castView(view, 2131624784, "field 'tv_doornum'");
    view = finder.findRequiredView(source, 2131624724, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624724, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624782, "field 'tv_message'");
    target.tv_message = finder.castView(view, 2131624782, "field 'tv_message'");
    view = finder.findRequiredView(source, 2131624787, "field 'im_weibo' and method 'setIm_weibo'");
    target.im_weibo = finder.castView(view, 2131624787, "field 'im_weibo'");
    // Each listener keeps this binder and the target; this one calls setIm_weibo, and the same
    // pattern follows for qq, weixin, qzone, friend and yaoqing.
    view.setOnClickListener(
      new WeiboClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624788, "field 'im_qq' and method 'setIm_qq'");
    target.im_qq = finder.castView(view, 2131624788, "field 'im_qq'");
    view.setOnClickListener(
      new QqClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624789, "field 'im_weixin' and method 'setIm_weixin'");
    target.im_weixin = finder.castView(view, 2131624789, "field 'im_weixin'");
    view.setOnClickListener(
      new WeixinClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624790, "field 'im_qzone' and method 'setIm_qzone'");
    target.im_qzone = finder.castView(view, 2131624790, "field 'im_qzone'");
    view.setOnClickListener(
      new QzoneClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624791, "field 'im_friend' and method 'setIm_friend'");
    target.im_friend = finder.castView(view, 2131624791, "field 'im_friend'");
    view.setOnClickListener(
      new FriendClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624792, "field 'im_yaoqing' and method 'setIm_yaoqing'");
    target.im_yaoqing = finder.castView(view, 2131624792, "field 'im_yaoqing'");
    view.setOnClickListener(
      new YaoqingClickListener(this, target)
    );
  }

  /**
   * Reached through ButterKnife.unbind in the dialog's onStop; the fields stay null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.tv_doornum = null;
    target.tv_title = null;
    target.tv_message = null;
    target.im_weibo = null;
    target.im_qq = null;
    target.im_weixin = null;
    target.im_qzone = null;
    target.im_friend = null;
    target.im_yaoqing = null;
  }
}
