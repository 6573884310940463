package com.minevex.iyobox.activity;

import java.util.TimerTask;

/**
 * The type Chat timeout task.
 */
class ChatTimeoutTask extends TimerTask {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat timeout task.
	 *
	 * @param activity the activity
	 */
	ChatTimeoutTask(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// While mIsCancelled holds, each run counts one tick, and the 61st run after a reset sends
		// 114 and stops the timer. Otherwise the timer stops at once.
		if (activity.mIsCancelled) {
			activity.mCurrentPage++;
			if (activity.mCurrentPage > 60) {
				activity.mHandler.sendEmptyMessage(114);
				activity.mIsLoading = true;
				activity.mTimer.cancel();
				activity.mTimerTask.cancel();
				activity.mCurrentPage = 0;
			}
		} else {
			this.cancel();
			activity.mTimer.cancel();
			activity.mTimerTask.cancel();
			activity.mCurrentPage = 0;
		}
	}
}
