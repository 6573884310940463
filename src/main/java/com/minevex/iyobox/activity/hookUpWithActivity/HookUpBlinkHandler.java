package com.minevex.iyobox.activity.hookUpWithActivity;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.R;

import java.lang.ref.WeakReference;
import java.util.Timer;

class HookUpBlinkHandler extends Handler {

    final HookUpWithActivity activity;

    private WeakReference<HookUpWithActivity> activityRef;
    public HookUpBlinkHandler(HookUpWithActivity activity, HookUpWithActivity target) {
        activityRef = new WeakReference<>(target);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if ( null != activityRef.get() ){
            switch (msg.what) {
                case -123:
                    activity.mUnreadCount++;
                    if (null != activity.mChatListMenuItem) {
                        activity.mChatListMenuItem.showAll();
                        if (activity.mUnreadCount < 99)
                            activity.mChatListMenuItem.setTextString(String.valueOf(activity.mUnreadCount));
                        else
                            activity.mChatListMenuItem.setTextString("99+");
                    }
                    if (null == activity.mTimer && null == activity.mTimerTask) {
                        activity.mTimer = new Timer();
                        activity.mTimerTask = new HookUpBlinkTaskAlt(this);
                        activity.mTimer.schedule(activity.mTimerTask, 0, 500);
                    }
                    break;
                case -122:
                    activity.mDrawerToggle.setHomeAsUpIndicator(R.drawable.header_button_main);
                    if (null != activity.mTimerTask && null != activity.mTimer) {
                        activity.mTimerTask.cancel();
                        activity.mTimer.cancel();
                        activity.mTimerTask = null;
                        activity.mTimer = null;
                    }
                    break;
                case 122:
                    if (null == activity.mTimer && null == activity.mTimerTask) {
                        activity.mTimer = new Timer();
                        activity.mTimerTask = new HookUpBlinkTask(this);
                        activity.mTimer.schedule(activity.mTimerTask, 0, 500);
                    }
                    break;
                case 123:
                    boolean flag = (Boolean) msg.obj;
                    if (flag) {
                        activity.mDrawerToggle.setHomeAsUpIndicator(R.drawable.header_button_main);
                    } else {
                        activity.mDrawerToggle.setHomeAsUpIndicator(R.drawable.header_button_main_redrot);
                    }
                    break;
            }
        }

    }
}
