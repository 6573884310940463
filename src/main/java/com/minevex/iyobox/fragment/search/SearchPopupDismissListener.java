/*
 * Whenever the category popup closes, resets the fragment's indicator image to the white down
 * arrow.
 */
package com.minevex.iyobox.fragment.search;

import android.widget.PopupWindow;

import com.minevex.iyobox.R;

class SearchPopupDismissListener implements PopupWindow.OnDismissListener {
	final SearchMovieFragment fragment;

	SearchPopupDismissListener(SearchMovieFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss() {
		fragment.imageView.setBackgroundResource(R.drawable.down_white_icon);
	}
}
