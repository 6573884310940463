package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * The type Tag toggle response handler.
 */
class TagToggleResponseHandler extends ActivityResponseHandler<Activity> {
	/**
	 * The Parent.
	 */
	final TagItemClickListener parent;

	/**
	 * Instantiates a new Tag toggle response handler.
	 *
	 * @param parent    the parent
	 * @param context   the context
	 */
	TagToggleResponseHandler(TagItemClickListener parent, Activity context) {
		super(context);
		this.parent = parent;
	}

	/**
	 * Both callbacks are empty, so the row state set on click stays as shown whatever the server
	 * answers.
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

	}
}
