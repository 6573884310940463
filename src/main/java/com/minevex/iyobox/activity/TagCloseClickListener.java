package com.minevex.iyobox.activity;

import android.view.View;

/**
 * The type Tag close click listener. 关闭按钮的监听
 */
class TagCloseClickListener implements View.OnClickListener {
	/**
	 * The Activity.
	 */
	final TagActivity activity;

	/**
	 * Instantiates a new Tag close click listener.
	 *
	 * @param activity the activity
	 */
	TagCloseClickListener(TagActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Closing needs no request, because each toggle was already sent when it was clicked.
		activity.finish();
	}
}
