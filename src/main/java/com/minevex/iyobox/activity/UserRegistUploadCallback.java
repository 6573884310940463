/*
 * Callback for uploading the registration details. A reply of "1" clears the saved unfinished
 * registration and requests login data with the application's op id. A reply of "2" asks the user
 * to fill in the form again, and any other non-empty reply is shown as an error code.
 */
package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 用户注册信息上传回调
 */
class UserRegistUploadCallback extends RequestCallBack<String> {

    final NewUserRegistActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主Activity
     */
    UserRegistUploadCallback(NewUserRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // onStart and onLoading only write to the log; upload progress is not shown to the user.
        Log.i("1111", "Start!");
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        if (isUploading) {
            Log.i("1111", "Uploading!");
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        Toast.makeText(activity, "连接网络失败！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> result) {
        // An empty or null body gives no feedback at all.
        if (!TextUtils.isEmpty(result.result)) {
            if ("1".equals(result.result)) {
                // commit writes synchronously, so the key is already gone before requestData
                // starts the next step.
                activity.prefs.edit().remove("unFinishRegistUserInfo").commit();
                activity.requestData(String.valueOf(
                        ((BscyApplication) activity.getApplicationContext()).getOpId()));
            } else if ("2".equals(result.result)) {
                ToastUtils.showToastText(activity, "请重新填写信息~");
            } else {
                ToastUtils.showToastText(activity, activity.getResources().getString(R.string.errorid)
                        + result.result);
            }
        }

    }
}
