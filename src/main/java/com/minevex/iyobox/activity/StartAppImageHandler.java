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
	 * @param activity1 the activity 1
	 */
	public StartAppImageHandler(StartAppActivity activity, StartAppActivity activity1) {
		super();
		this.activity = null;
		this.activityRef = new WeakReference<>(activity1);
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
