package com.minevex.iyobox.activity;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * The type Chat refresh listener.
 */
class ChatRefreshListener implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat refresh listener.
	 *
	 * @param activity the activity
	 */
	ChatRefreshListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(SwipyRefreshLayoutDirection direction) {
		// Only pulling from the top loads older history; a bottom swipe does nothing.
		if (direction == SwipyRefreshLayoutDirection.TOP) {
			activity.requestMessageHistory(true);
		}
	}
}
