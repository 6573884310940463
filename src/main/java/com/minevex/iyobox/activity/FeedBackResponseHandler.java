/*
 * Reads the JSON reply to a feedback submission and turns its errorid into an outcome. An errorid
 * of 1 returns result code 120 to the caller and closes the screen, while 2, 3, 512, 513 and 514
 * each show their own toast. Any other code, a null body or a missing key shows nothing, and a
 * network failure shows a toast.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;

import com.minevex.iyobox.util.ToastUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FeedBackResponseHandler extends JsonHttpResponseHandler {
    final FeedBackActivity activity;

    FeedBackResponseHandler(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity, "网络异常~亲");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (response != null) {
                int errorid = response.getInt("errorid");
                // The value is discarded, but getString still throws JSONException when the key is
                // absent, which skips every branch below.
                response.getString("errorinfo");
                if (1 == errorid) {
                    Intent intent = new Intent(activity, PersonalSettingActivity.class);
                    // The code 120 is sent both as the "fEED" extra and as the result code.
                    intent.putExtra("fEED", 120);
                    activity.setResult(120, intent);
                    activity.finish();
                } else if (2 == errorid) {
                    ToastUtils.showToast(activity, "提交失败~亲");
                } else if (3 == errorid) {
                    ToastUtils.showToast(activity, "用户名不存在~亲");
                } else if (512 == errorid) {
                    ToastUtils.showToast(activity, "验证密钥失败~亲");
                } else if (513 == errorid) {
                    ToastUtils.showToast(activity, "超时了~亲");
                } else if (514 == errorid) {
                    ToastUtils.showToast(activity, "数据异常~亲");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
