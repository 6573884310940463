/*
 * Binds the title text and the new-password field of the reset screen into the target activity
 * when it is created and clears both fields on unbind.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class ResetPassword_SetPwd$$ViewBinder<T extends ResetPassword_SetPwd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_text, "field 'tv_titlebar_text'");
    target.tv_titlebar_text = finder.castView(view, R.id.tv_titlebar_text, "field 'tv_titlebar_text'");
    // The et_password field is filled from the et_pwd_retrieve id, so renaming the field or the
    // layout id means editing this pair together.
    view = finder.findRequiredView(source, R.id.et_pwd_retrieve, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_pwd_retrieve, "field 'et_password'");
  }

  @Override public void unbind(T target) {
    target.tv_titlebar_text = null;
    target.et_password= null;
  }
}
