package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

/**
 * The type Create tag click listener 2. 添加标签
 */
class CreateTagClickListener2 implements View.OnClickListener {
	/**
	 * The Activity.
	 */
	final TagActivity activity;

	/**
	 * Instantiates a new Create tag click listener 2.
	 *
	 * @param activity the activity
	 */
	CreateTagClickListener2(TagActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity, CreateTagActivity.class);
		activity.startActivity(intent);
		// Finishing TagActivity means Back from CreateTagActivity does not return to this tag
		// list.
		activity.finish();

	}
}
