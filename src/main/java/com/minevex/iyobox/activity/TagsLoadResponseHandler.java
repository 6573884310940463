package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.adapter.UserTagAdapter;
import com.minevex.iyobox.model.GetTagsModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * The type Tags load response handler.
 */
class TagsLoadResponseHandler extends ActivityResponseHandler<Activity> {
	/**
	 * The Activity.
	 */
	final TagActivity activity;

	/**
	 * Instantiates a new Tags load response handler.
	 *
	 * @param activity  the activity
	 * @param context   the context
	 */
	TagsLoadResponseHandler(TagActivity activity, Activity context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String content = new String(responseBody);
		GetTagsModel tagsModel = JsonUtil.fromJson(content, GetTagsModel.class);
		if (tagsModel == null || tagsModel._usertags == null) {
			return;
		}
		activity.mTagsModel = tagsModel;
		// An empty tag list also sets a new adapter, so no earlier tags stay shown. The
		// adapter wraps mTagsModel._usertags, the same list the delete handler removes from.
		UserTagAdapter userTagAdapter = new UserTagAdapter(activity, activity.mTagsModel._usertags);
		activity.mTagListView.setAdapter(userTagAdapter);
	}

	/**
	 * A failed load shows nothing and leaves the list as it was.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

	}
}
