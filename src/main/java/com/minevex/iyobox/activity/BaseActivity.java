/*
 * Base class for the app's activities. Each created instance adds itself to a static list, loads
 * shared login data from BscyApplication, and records the most recently created or resumed
 * activity in currentContext. Subclasses that call setInterceptTouch(true) have touch-down events
 * swallowed when they come within 500 ms of the last accepted one. exitApp and
 * finishOtherActivities finish every listed activity.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import com.minevex.iyobox.model.LoginGetInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理类
 */
public class BaseActivity extends AppCompatActivity {
	private static List<Activity> activityStack = new ArrayList<Activity>();
	private static Context currentContext;
	public LoginGetInfoModel loginInfo;
	protected String sessionKey;
	protected String deviceId;
    private long lastClickTime = 0;
	private boolean interceptTouch = false;
	
	private void addToStack () {
		activityStack.add(this);
	}
	
	public static Context getCurrentContext() {
		return currentContext;
	}

	public static void exitApp() {
		for(Activity activity : activityStack) {
			activity.finish();
		}
		activityStack.clear();
		
		System.exit(0);
	}

	protected void setInterceptTouch(boolean interceptTouch){
		this.interceptTouch = interceptTouch;
	}
	public void setLoadingState(boolean loadingState) {
		
	}

    /**
     * 500ms内防重复点击功能.
     */
    public boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long intervalTime = (currentTime - lastClickTime);

        boolean isDoubleClick = false;
        // For example, if the last accepted click was at 1000, a down at 1300 gives 300, which is
        // blocked and leaves lastClickTime at 1000. A down at 1600 gives 600, which passes and
        // moves lastClickTime to 1600. Because lastClickTime starts at 0, the first check passes.
        if (0 <= intervalTime && intervalTime <= 500) {
            isDoubleClick = true;
        } else {
            lastClickTime = currentTime;
            isDoubleClick = false;
        }
        return isDoubleClick;
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is consumed. isFastDoubleClick, and with it the update of
		// lastClickTime, runs only when interception is on.
		if (interceptTouch && ev.getAction() == MotionEvent.ACTION_DOWN && isFastDoubleClick()){
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	protected void finishOtherActivities() {
		for(Activity activity : activityStack) {
			activity.finish();
		}
		activityStack.clear();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the launching intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes and
		// returns before it adds itself to the list or loads loginInfo, sessionKey and deviceId.
		if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
		    finish();
		    return;
		}
		addToStack();
		currentContext = this;
		loginInfo = ((BscyApplication)this.getApplicationContext()).getLoginInfo();
		sessionKey = ((BscyApplication)this.getApplicationContext()).getCommunityId();
		deviceId = ((BscyApplication)this.getApplicationContext()).getWeixinOpenId();
	}

	@Override
	protected void onResume() {
		super.onResume();
		currentContext = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityStack.remove(this);
	}
}
