/*
 * Handles the response to a follow-list request for RecommendActivity. On success the body is
 * parsed as ConcernPageLastLoginModel; with ErrorID 1 and a non-null list, the entries are
 * appended to concernList, passed to collectIds, and the adapter is refreshed. Any other parsed
 * result is toasted as error_prefix followed by its ErrorID, and a network failure shows
 * network_error.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.follow.ConcernPageLastLoginModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RecommendConcernHandler extends ActivityResponseHandler<Activity> {
    final RecommendActivity activity;

    /**
     * 构造函数
     *
     * @param context 持有 Activity 的上下文
     */
    RecommendConcernHandler(RecommendActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    /**
     * 当请求成功时回调此方法
     * 解析返回的JSON数据，更新关注列表
     *
     * @param statusCode 状态码
     * @param headers 响应头
     * @param responseBody 响应的主体内容，即请求成功返回的字节数据
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // new String(byte[]) decodes the body with the platform default charset.
        String resultJson = new String(responseBody);
        ConcernPageLastLoginModel lastLoginModel = JsonUtil.fromJson(resultJson, ConcernPageLastLoginModel.class);
        // A null ConcernList with ErrorID 1 falls to the else branch and toasts error_prefix
        // followed by 1; a body that fails to parse shows nothing.
        if (lastLoginModel != null && lastLoginModel.ConcernList != null && lastLoginModel.ErrorID == 1) {
            // Entries are appended rather than replaced, so each successful response grows
            // concernList and repeated entries across responses are kept.
            this.activity.concernList.addAll(lastLoginModel.ConcernList);
            this.activity.collectIds(lastLoginModel.ConcernList);
            this.activity.adapter.notifyDataSetChanged();
        } else if (lastLoginModel != null) {
            ToastUtils.showToastText(this.activity, this.activity.getResources().getString(R.string.error_prefix) + lastLoginModel.ErrorID);
        }
    }

    /**
     * 当请求失败时回调此方法
     * 显示网络错误提示
     *
     * @param statusCode 状态码
     * @param headers 响应头
     * @param responseBody 响应的主体内容，即请求失败返回的字节数据
     * @param error 导致请求失败的异常
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Every failure shows the same network_error toast whatever the status code or exception.
        ToastUtils.showToast(this.activity, R.string.network_error);
    }
}
