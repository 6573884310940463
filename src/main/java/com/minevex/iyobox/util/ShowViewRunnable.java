/*
 * Runnable that makes its target view visible when run.
 */
package com.minevex.iyobox.util;

import android.view.View;

class ShowViewRunnable implements Runnable {
	final VideoSectionBuilder builder;
	final View view;
	
	ShowViewRunnable(VideoSectionBuilder videoSectionBuilder, 
			View targetView) {
		builder = videoSectionBuilder;
		view = targetView;
	}
	
	public void run() {
		view.setVisibility(View.VISIBLE);
	}
}
