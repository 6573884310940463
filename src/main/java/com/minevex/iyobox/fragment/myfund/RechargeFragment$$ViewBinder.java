/*
 * Binds the five RechargeFragment view fields, namely the bean icon and count, the recharge grid
 * and the two pay buttons, to views found under the source by resource id, and nulls them on
 * unbind. Each view is required; a missing one makes bind fail with the quoted field name.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RechargeFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.myfund.RechargeFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // These two ids are also used by MyFundFragment's binder; the lookups stay apart because each
    // searches only this fragment's source.
    view = finder.findRequiredView(source, 2131624889, "field 'ivChupinBean'");
    target.ivChupinBean = finder.castView(view, 2131624889, "field 'ivChupinBean'");
    view = finder.findRequiredView(source, 2131624890, "field 'mChupinBeanNum'");
    target.mChupinBeanNum = finder.castView(view, 2131624890, "field 'mChupinBeanNum'");
    view = finder.findRequiredView(source, 2131624928, "field 'mGridView'");
    target.mGridView = finder.castView(view, 2131624928, "field 'mGridView'");
    view = finder.findRequiredView(source, 2131624929, "field 'btZhiFuBao'");
    target.btZhiFuBao = finder.castView(view, 2131624929, "field 'btZhiFuBao'");
    view = finder.findRequiredView(source, 2131624930, "field 'btWeiXin'");
    target.btWeiXin = finder.castView(view, 2131624930, "field 'btWeiXin'");
  }

  @Override public void unbind(T target) {
    target.ivChupinBean = null;
    target.mChupinBeanNum = null;
    target.mGridView = null;
    target.btZhiFuBao = null;
    target.btWeiXin = null;
  }
}
