/*
 * Wires StudioInvitationGuestDialog's views for ButterKnife. bind finds each required view in
 * source by id, casts it into the target's field, and gives the five share buttons debounced
 * listeners that call the dialog's click methods. There is no im_yaoqing here. unbind nulls the
 * eight fields and leaves the listeners attached.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class StudioInvitationGuestDialog$$ViewBinder<T extends StudioInvitationGuestDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is absent, so a missing view
    // fails during bind.
    view = finder.findRequiredView(source, 2131624784, "field 'tv_doornum'");
    target.tv_doornum = finder.castView(view, 2131624784, "field 'tv_doornum'");
    view = finder.findRequiredView(source, 2131624724, "field 'tv_title'");
    target.tv_title = finder.castView(view, 2131624724, "field 'tv_title'");
    view = finder.findRequiredView(source, 2131624782, "field 'tv_message'");
    target.tv_message = finder.castView(view, 2131624782, "field 'tv_message'");
    view = finder.findRequiredView(source, 2131624787, "field 'im_weibo' and method 'setIm_weibo'");
    target.im_weibo = finder.castView(view, 2131624787, "field 'im_weibo'");
    // Each listener holds this binder and the target; the same pattern follows for qq, weixin,
    // qzone and friend.
    view.setOnClickListener(
      new WeiboClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131624788, "field 'im_qq' and method 'setIm_qq'");
    target.im_qq = finder.castView(view, 2131624788, "field 'im_qq'");
    view.setOnClickListener(
      new QqClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131624789, "field 'im_weixin' and method 'setIm_weixin'");
    target.im_weixin = finder.castView(view, 2131624789, "field 'im_weixin'");
    view.setOnClickListener(
      new WeixinClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131624790, "field 'im_qzone' and method 'setIm_qzone'");
    target.im_qzone = finder.castView(view, 2131624790, "field 'im_qzone'");
    view.setOnClickListener(
      new QzoneClickListener2(this, target)
    );
    view = finder.findRequiredView(source, 2131624791, "field 'im_friend' and method 'setIm_friend'");
    target.im_friend = finder.castView(view, 2131624791, "field 'im_friend'");
    view.setOnClickListener(
      new FriendClickListener2(this, target)
    );
  }

  /**
   * Reached through ButterKnife.unbind in the guest dialog's onStop.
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
  }
}
