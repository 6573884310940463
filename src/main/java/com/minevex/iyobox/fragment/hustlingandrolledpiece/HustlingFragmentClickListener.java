/*
 * Routes a click on the view bound by HustlingFragment's view binder to fragment.near(), with
 * Butter Knife's debouncing base class dropping rapid repeat clicks.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HustlingFragmentClickListener extends DebouncingOnClickListener{
    final HustlingFragment$$ViewBinder binder;
    final HustlingFragment fragment;
    HustlingFragmentClickListener(HustlingFragment$$ViewBinder binder, HustlingFragment fragment){
        this.binder=binder;
        this.fragment=fragment;
    }
   @Override
    public void doClick(View v) {
        fragment.near();
    }
}
