/*
 * Reports the server's JSON reply to a screenshot upload. Errorid 1 shows nothing, 2 and 3 show
 * the server's errorinfo text, and any other code shows the unknown_error resource followed by the
 * code. A transport failure shows a fixed text. A reply missing a required field ends in the
 * JSONException branch with its own toast.
 */
package com.minevex.iyobox.fragment.share;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ScreenshotUploadHandler extends JsonHttpResponseHandler {
    final ShareHelper owner;
    final Context context;

    ScreenshotUploadHandler(ShareHelper owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                  Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(context, "上传失败");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  JSONObject response) {

        super.onSuccess(statusCode, headers, response);
        try {
            // A null response shows nothing.
            if (null != response) {
                // The log reads errorid before the switch does, so a reply without errorid throws
                // here before any code is checked.
                Log.i("SharePictureUtil", "response.getInterrorid" + response.getInt("errorid"));
                int id = response.getInt("errorid");
                // errorinfo is only read when errorid is not 1, so a response with errorid 1
                // does not need it.
                String info = id == 1 ? null : response.getString("errorinfo");
                // Codes 2 and 3 show the same thing, the errorinfo text read above.
                switch (id) {
                    case 1: {
                        break;
                    }
                    case 2: {
                        ToastUtils.showToast(context, info);
                        break;
                    }
                    case 3: {
                        ToastUtils.showToast(context, info);
                        break;
                    }
                    default: {
                        // For example, errorid 7 shows the unknown_error string with "7" appended
                        // right after it.
                        ToastUtils.showToast(context, context.getResources().getString(R.string.unknown_error) + id);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "这个是bug啊");
        }
    }
}
