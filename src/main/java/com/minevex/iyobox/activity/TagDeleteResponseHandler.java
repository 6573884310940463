package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.UserTagAdapter;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * The type Tag delete response handler.
 */
class TagDeleteResponseHandler extends ActivityResponseHandler<Activity> {
	/**
	 * The Parent.
	 */
	final TagDeleteDialogCallback parent;

	private final Object tag;

	/**
	 * Instantiates a new Tag delete response handler.
	 *
	 * @param parent     the parent
	 * @param context    the context
	 */
	TagDeleteResponseHandler(TagDeleteDialogCallback parent, Activity context) {
		super(context);
		this.parent = parent;
		this.tag = parent.parent.activity.mTagsModel._usertags.get(parent.position);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The entry is removed only after the server reports success. The adapter was built on
		// this same list, so notifying it shows the removal.
		parent.parent.activity.mTagsModel._usertags.remove(tag);
		((UserTagAdapter) parent.listView.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ToastUtils.showToastText(parent.parent.activity, R.string.http_error);
	}
}
