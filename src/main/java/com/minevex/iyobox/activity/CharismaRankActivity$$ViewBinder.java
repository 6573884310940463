/*
 * Binds the views of a CharismaRankActivity by numeric id and wires its click handlers. It stores
 * thirteen view fields. It sends clicks on the top header, the return button and the top info area
 * to the activity's methods, and sends list row taps to onItemClick. unbind nulls the fields only.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CharismaRankActivity$$ViewBinder<T extends CharismaRankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in a fixed order. The first one missing from the source makes ButterKnife
   * fail at that point, so the fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624297, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131624297, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131624103, "field 'mIvHeader' and method 'onClickTop1Header'");
    target.mIvHeader = finder.castView(view, 2131624103, "field 'mIvHeader'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap opens the homepage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClickTop1Header();
      }
    });
    view = finder.findRequiredView(source, 2131624106, "field 'mTvFirstName'");
    target.mTvFirstName = finder.castView(view, 2131624106, "field 'mTvFirstName'");
    view = finder.findRequiredView(source, 2131624108, "field 'mTvCharismaNum'");
    target.mTvCharismaNum = finder.castView(view, 2131624108, "field 'mTvCharismaNum'");
    // Row taps are forwarded with the same arguments the list passes in. This lets the activity
    // read the adapter from parent.
    view = finder.findRequiredView(source, 2131624111, "field 'mLvRank' and method 'onItemClick'");
    target.mLvRank = finder.castView(view, 2131624111, "field 'mLvRank'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onItemClick(parent, itemView, position, id);
        }
      });
    view = finder.findRequiredView(source, 2131624107, "field 'mTvRank'");
    target.mTvRank = finder.castView(view, 2131624107, "field 'mTvRank'");
    view = finder.findRequiredView(source, 2131624110, "field 'mIvSex'");
    target.mIvSex = finder.castView(view, 2131624110, "field 'mIvSex'");
    view = finder.findRequiredView(source, 2131625042, "field 'mIvOwnHeader'");
    target.mIvOwnHeader = finder.castView(view, 2131625042, "field 'mIvOwnHeader'");
    view = finder.findRequiredView(source, 2131625043, "field 'mTvOwnName'");
    target.mTvOwnName = finder.castView(view, 2131625043, "field 'mTvOwnName'");
    view = finder.findRequiredView(source, 2131625193, "field 'mIvOwnSex'");
    target.mIvOwnSex = finder.castView(view, 2131625193, "field 'mIvOwnSex'");
    view = finder.findRequiredView(source, 2131625194, "field 'mTvOwnCharismaNum'");
    target.mTvOwnCharismaNum = finder.castView(view, 2131625194, "field 'mTvOwnCharismaNum'");
    view = finder.findRequiredView(source, 2131625195, "field 'mTvOwnRank'");
    target.mTvOwnRank = finder.castView(view, 2131625195, "field 'mTvOwnRank'");
    view = finder.findRequiredView(source, 2131624112, "field 'mRlOwnInfo'");
    target.mRlOwnInfo = finder.castView(view, 2131624112, "field 'mRlOwnInfo'");
    // This view is looked up only to attach a click handler, so it has no field and unbind does
    // not touch it.
    view = finder.findRequiredView(source, 2131624293, "method 'onClickReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClickReturn();
      }
    });
    view = finder.findRequiredView(source, 2131624104, "method 'onClickTop1Info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClickTop1Info();
      }
    });
  }

  /**
   * The click and item listeners set in bind stay on the views. Only the thirteen stored
   * references are dropped.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvHeader = null;
    target.mTvFirstName = null;
    target.mTvCharismaNum = null;
    target.mLvRank = null;
    target.mTvRank = null;
    target.mIvSex = null;
    target.mIvOwnHeader = null;
    target.mTvOwnName = null;
    target.mIvOwnSex = null;
    target.mTvOwnCharismaNum = null;
    target.mTvOwnRank = null;
    target.mRlOwnInfo = null;
  }
}
