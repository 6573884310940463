/*
 * Reports the outcome of recording a share. Errorid 1 shows nothing, codes 2, 3 and 4 show fixed
 * texts, and any other code shows the unknown_error resource. A null response does nothing, a
 * reply without errorid is only printed, and a transport failure shows its own text.
 */
package com.minevex.iyobox.fragment.share;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ShareRecordHandler extends JsonHttpResponseHandler {
    final ShareHelper owner;
    final Context context;

    ShareRecordHandler(ShareHelper owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                  Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToastText(context, "获取失败");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // errorid is read again in each branch, and each read returns the same value. For
            // example, errorid 5 passes 2, 3 and 4 and shows unknown_error.
            if (null != response && 1 != response.getInt("errorid")) {
                if (2 == response.getInt("errorid")) {
                    ToastUtils.showToastText(context, "失败");
                } else if (3 == response.getInt("errorid")) {
                    ToastUtils.showToastText(context, "用户ID不存在");
                } else if (4 == response.getInt("errorid")) {
                    ToastUtils.showToastText(context, "分享信息不存在");
                } else {
                    ToastUtils.showToast(context, R.string.unknown_error);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
