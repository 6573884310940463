package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The type Tag long click listener. 长按删除
 */
class TagLongClickListener implements AdapterView.OnItemLongClickListener {
	/**
	 * The Activity.
	 */
	final TagActivity activity;

	/**
	 * Instantiates a new Tag long click listener.
	 *
	 * @param activity the activity
	 */
	TagLongClickListener(TagActivity activity) {
		this.activity = activity;
	}


	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		new MaterialDialog.Builder(activity)
				.items(new CharSequence[]{"删除标签"})
				.itemsCallback(new TagDeleteDialogCallback(this, parent, position)).show();
		// Returning true consumes the long press, so the list does not also deliver it as an item
		// click.
		return true;
	}
}
