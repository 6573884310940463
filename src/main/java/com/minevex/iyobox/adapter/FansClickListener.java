/*
 * Forwards a click to the recommend row holder's onClickFans. Butterknife's
 * DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled, then
 * calls doClick.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansClickListener extends DebouncingOnClickListener {
    FansClickListener(RecommendAdapter$ViewHolder$$ViewBinder binder, RecommendAdapter$ViewHolder holder) {

        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClickFans();
    }

 	final RecommendAdapter$ViewHolder holder;
	final RecommendAdapter$ViewHolder$$ViewBinder binder;
}
