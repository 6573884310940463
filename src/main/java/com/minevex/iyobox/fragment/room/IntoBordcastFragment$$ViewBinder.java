/*
 * Binds eight views of the fragment's layout into the fragment's fields and wires four of them to
 * its click handlers. bind() looks up each id in the source, casts it to the field's type and
 * stores it. For the show, public, private and change-video buttons, it also installs a debouncing
 * listener that calls the matching fragment method. unbind() nulls the same eight fields, so the
 * fragment holds no views after its view is torn down.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cc.fussenet.R;

/**
 * Generated binder for IntoBordcastFragment; the fields it writes are package-visible on the
 * target, which is why they carry no private modifier there.
 */
public class IntoBordcastFragment$$ViewBinder<T extends IntoBordcastFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed id surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.img_btn_private, "field 'mImgBtnPrivate' and method 'imgBtnPrivateOnClick'");
    target.mImgBtnPrivate = finder.castView(view, R.id.img_btn_private, "field 'mImgBtnPrivate'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start a show twice.
    view.setOnClickListener(
      new DebouncingOnClickListener(){
        @Override public void  doClick(View view) {
          target.imgBtnPrivateOnClick();
        }
    });
    view = finder.findRequiredView(source, R.id.img_btn_public, "field 'mImgBtnPublic' and method 'imgBtnPublicOnClick'");
    target.mImgBtnPublic = finder.castView(view, R.id.img_btn_public, "field 'mImgBtnPublic'");
    view.setOnClickListener(
      new DebouncingOnClickListener(){
        @Override public void  doClick(View view) {
          target.imgBtnPublicOnClick();
        }
    });
    view = finder.findRequiredView(source, R.id.ibc_btn_show, "field 'mBtnIbcShow' and method 'startBrocast'");
    target.mBtnIbcShow = finder.castView(view, R.id.ibc_btn_show, "field 'mBtnIbcShow'");
    view.setOnClickListener(
      new DebouncingOnClickListener(){
        @Override public void  doClick(View view) {
          target.startBrocast();
        }
    });
    view = finder.findRequiredView(source, R.id.btn_change_video, "field 'mBtnChangeVideo' and method 'clickChangevideo'");
    target.mBtnChangeVideo = finder.castView(view, R.id.btn_change_video, "field 'mBtnChangeVideo'");
    view.setOnClickListener(
      new DebouncingOnClickListener(){
        @Override public void  doClick(View view) {
          target.clickChangevideo();
        }
    });
    // The episode button gets no listener here; updateChangeButtons attaches one when episodes
    // exist.
    target.mBtnChangeEprsode = finder.castView(finder.findRequiredView(source, R.id.btn_change_eprsode, "field 'mBtnChangeEprsode'"), R.id.btn_change_eprsode, "field 'mBtnChangeEprsode'");
    target.iv_room_call = finder.castView(finder.findRequiredView(source, R.id.iv_room_call, "field 'iv_room_call'"), R.id.iv_room_call, "field 'iv_room_call'");
    target.iv_room_call_tip = finder.castView(finder.findRequiredView(source, R.id.iv_room_call_tip, "field 'iv_room_call_tip'"), R.id.iv_room_call_tip, "field 'iv_room_call_tip'");
    target.mSource = finder.castView(finder.findRequiredView(source, R.id.iv_movie_source, "field 'mSource'"), R.id.iv_movie_source, "field 'mSource'");
  }

  /**
   * Nulls every field bind() set; called through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mImgBtnPrivate = null;
    target.mImgBtnPublic = null;
    target.mBtnIbcShow = null;
    target.mBtnChangeVideo = null;
    target.mBtnChangeEprsode = null;
    target.iv_room_call = null;
    target.iv_room_call_tip = null;
    target.mSource = null;
  }
}
