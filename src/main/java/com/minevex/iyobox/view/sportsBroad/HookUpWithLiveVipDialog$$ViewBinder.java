/*
 * Binds the views of HookUpWithLiveVipDialog's layout to that dialog's fields and attaches its
 * click listeners, matching the @Bind and @OnClick annotations there. bind looks each id up in the
 * source through the Finder, casts the view to the field's type and stores it on the target.
 * unbind later clears the same fields. The description string passed with each id names the field
 * and, where present, the dialog method of the same name, and is the text reported when a required
 * view is missing.
 */
package com.minevex.iyobox.view.sportsBroad;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class HookUpWithLiveVipDialog$$ViewBinder<T extends com.minevex.iyobox.view.sportsBroad.HookUpWithLiveVipDialog> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_vip_live_title, "field 'mEtVipLiveTitle'");
    target.mEtVipLiveTitle = finder.castView(view, R.id.et_vip_live_title, "field 'mEtVipLiveTitle'");
    view = finder.findRequiredView(source, R.id.iv_add_vip_live_picture, "field 'mIvAddVipLivePicture' and method 'vipAddLivePicture'");
    target.mIvAddVipLivePicture = finder.castView(view, R.id.iv_add_vip_live_picture, "field 'mIvAddVipLivePicture'");
    // Each listener object is built from this binder and the target dialog; the description above
    // pairs this view with the dialog's vipAddLivePicture method.
    view.setOnClickListener(new AddLivePictureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.show_vip_live, "field 'mShowVipLive'");
    target.mShowVipLive = finder.castView(view, R.id.show_vip_live, "field 'mShowVipLive'");
    view = finder.findRequiredView(source, R.id.iv_vip_close_live_dialog, "field 'mIvVipCloseLiveDialog' and method 'closeVipLiveDialog'");
    target.mIvVipCloseLiveDialog = finder.castView(view, R.id.iv_vip_close_live_dialog, "field 'mIvVipCloseLiveDialog'");
    view.setOnClickListener(new CloseLiveDialogClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rb_select_sports, "field 'mRbSelectSports'");
    target.mRbSelectSports = finder.castView(view, R.id.rb_select_sports, "field 'mRbSelectSports'");
    view = finder.findRequiredView(source, R.id.rb_select_general, "field 'mRbSelectGeneral'");
    target.mRbSelectGeneral = finder.castView(view, R.id.rb_select_general, "field 'mRbSelectGeneral'");
    view = finder.findRequiredView(source, R.id.iv_vip_live_vs, "field 'mIvVipLiveVs'");
    target.mIvVipLiveVs = finder.castView(view, R.id.iv_vip_live_vs, "field 'mIvVipLiveVs'");
    view = finder.findRequiredView(source, R.id.picker_scroll_view, "field 'mPickerScrollView'");
    target.mPickerScrollView = finder.castView(view, R.id.picker_scroll_view, "field 'mPickerScrollView'");
    view = finder.findRequiredView(source, R.id.tv_vip_select_a_team, "field 'mTvVipSelectATeam' and method 'selectATeam'");
    target.mTvVipSelectATeam = finder.castView(view, R.id.tv_vip_select_a_team, "field 'mTvVipSelectATeam'");
    view.setOnClickListener(new SelectATeamClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_vip_select_b_team, "field 'mTvVipSelectBTeam' and method 'selectBTeam'");
    target.mTvVipSelectBTeam = finder.castView(view, R.id.tv_vip_select_b_team, "field 'mTvVipSelectBTeam'");
    view.setOnClickListener(new SelectBTeamClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_picker_scroll_view, "field 'mRlPickerScrollView'");
    target.mRlPickerScrollView = finder.castView(view, R.id.rl_picker_scroll_view, "field 'mRlPickerScrollView'");
    // The last five ids have no field on the dialog and are looked up only to receive click
    // listeners, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_select_general, "method 'selectGeneralLive'");
    view.setOnClickListener(new SelectGeneralLiveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_select_sports, "method 'selectSportLive'");
    view.setOnClickListener(new SelectSportLiveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_select_comfirm, "method 'selectConfirm'");
    view.setOnClickListener(new SelectConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_select_cancel, "method 'selectCancel'");
    view.setOnClickListener(new SelectCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.create_vip_live, "method 'startLive'");
    view.setOnClickListener(new StartLiveClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mEtVipLiveTitle = null;
    target.mIvAddVipLivePicture = null;
    target.mShowVipLive = null;
    target.mIvVipCloseLiveDialog = null;
    target.mRbSelectSports = null;
    target.mRbSelectGeneral = null;
    target.mIvVipLiveVs = null;
    target.mPickerScrollView = null;
    target.mTvVipSelectATeam = null;
    target.mTvVipSelectBTeam = null;
    target.mRlPickerScrollView = null;
  }
}
