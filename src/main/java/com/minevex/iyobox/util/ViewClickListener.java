/*
 * Callback for a click on a view, receiving the view that was clicked.
 */
package com.minevex.iyobox.util;

import android.view.View;

public interface ViewClickListener {
	public void onViewClicked(View v);
}
