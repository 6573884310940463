/*
 * Fills the thirteen view fields of MyFundFragment from the source by resource id, casting each to
 * its field type, and nulls the same thirteen on unbind. Every lookup is required, so a layout
 * that lacks any of these ids makes bind fail with the quoted field name. The lookups do not
 * follow id order; each one stands alone, so their order here has no effect.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyFundFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.myfund.MyFundFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Fields are assigned by name, so renaming a fragment field needs the same rename in both bind
    // and unbind.
    view = finder.findRequiredView(source, 2131624891, "field 'gridMyfund'");
    target.gridMyfund = finder.castView(view, 2131624891, "field 'gridMyfund'");
    view = finder.findRequiredView(source, 2131624880, "field 'mIncome'");
    target.mIncome = finder.castView(view, 2131624880, "field 'mIncome'");
    view = finder.findRequiredView(source, 2131624881, "field 'mDoorBg'");
    target.mDoorBg = finder.castView(view, 2131624881, "field 'mDoorBg'");
    view = finder.findRequiredView(source, 2131624879, "field 'mLinearBg'");
    target.mLinearBg = finder.castView(view, 2131624879, "field 'mLinearBg'");
    view = finder.findRequiredView(source, 2131624882, "field 'mDoorIncome'");
    target.mDoorIncome = finder.castView(view, 2131624882, "field 'mDoorIncome'");
    view = finder.findRequiredView(source, 2131624883, "field 'leadSalary'");
    target.leadSalary = finder.castView(view, 2131624883, "field 'leadSalary'");
    view = finder.findRequiredView(source, 2131624888, "field 'chupinBean'");
    target.chupinBean = finder.castView(view, 2131624888, "field 'chupinBean'");
    view = finder.findRequiredView(source, 2131624885, "field 'mSalaryDesc'");
    target.mSalaryDesc = finder.castView(view, 2131624885, "field 'mSalaryDesc'");
    view = finder.findRequiredView(source, 2131624884, "field 'ivSalary'");
    target.ivSalary = finder.castView(view, 2131624884, "field 'ivSalary'");
    view = finder.findRequiredView(source, 2131624886, "field 'mSalaryNum'");
    target.mSalaryNum = finder.castView(view, 2131624886, "field 'mSalaryNum'");
    // ivChupinBean and mChupinBeanNum use the same ids as in RechargeFragment's binder; they do
    // not clash, because each lookup searches only within this fragment's own source view.
    view = finder.findRequiredView(source, 2131624889, "field 'ivChupinBean'");
    target.ivChupinBean = finder.castView(view, 2131624889, "field 'ivChupinBean'");
    view = finder.findRequiredView(source, 2131624890, "field 'mChupinBeanNum'");
    target.mChupinBeanNum = finder.castView(view, 2131624890, "field 'mChupinBeanNum'");
    view = finder.findRequiredView(source, 2131624887, "field 'mAccountDevide'");
    target.mAccountDevide = finder.castView(view, 2131624887, "field 'mAccountDevide'");
  }

  /**
   * After this the fields are null, so the fragment must not use its views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.gridMyfund = null;
    target.mIncome = null;
    target.mDoorBg = null;
    target.mLinearBg = null;
    target.mDoorIncome = null;
    target.leadSalary = null;
    target.chupinBean = null;
    target.mSalaryDesc = null;
    target.ivSalary = null;
    target.mSalaryNum = null;
    target.ivChupinBean = null;
    target.mChupinBeanNum = null;
    target.mAccountDevide = null;
  }
}
