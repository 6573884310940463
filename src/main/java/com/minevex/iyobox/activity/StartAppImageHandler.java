package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.util.ImageLoaderHelper;

import java.lang.ref.WeakReference;

/**
 * The type Start app image handler.
 */
class StartAppImageHandler extends Handler {
	/**
	 * The Activity.
	 */
	final StartAppActivity activity;
	/**
	 * The Activity ref.
	 */
	WeakReference<StartAppActivity> activityRef;

	/**
	 * Instantiates a new Start app image handler.
	 *
	 * @param activity  the activity
	 * @param weakActivity the activity held weakly
	 */
	public StartAppImageHandler(StartAppActivity activity, StartAppActivity weakActivity) {
		super();
		this.activity = null;
		this.activityRef = new WeakReference<>(weakActivity);
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Messages that arrive after activityRef's target has been collected are dropped. Only
		// what 1 is handled, and it loads the splash image from appModel.
		StartAppActivity activity = activityRef.get();
		if (activity != null) {

			switch (msg.what) {
				case 1:
					ImageLoaderHelper.displayImage(activity.splashImage, activity.appModel.screenstaticimgurl);

					break;
			}
		}
	}
}
