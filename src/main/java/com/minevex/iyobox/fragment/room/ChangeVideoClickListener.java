package com.minevex.iyobox.fragment.room;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeVideoClickListener extends DebouncingOnClickListener {
	final IntoBordcastFragment$$ViewBinder binder;
	final IntoBordcastFragment fragment;

	ChangeVideoClickListener( IntoBordcastFragment$$ViewBinder viewBinder, IntoBordcastFragment f ) {
		binder = viewBinder;
		fragment = f;
	}

	@Override
	public void doClick( View view ) {
		fragment.clickChangevideo();
	}
}
