/*
 * Handles the JSON reply to the screenshot upload started by ScreenshotSaver. It shows a toast on
 * the stored context for every outcome except errorid 1 or a null body.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.R;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class UploadResponseHandler extends JsonHttpResponseHandler {
    final ScreenshotSaver owner;
    final Context context;

    UploadResponseHandler(ScreenshotSaver screenshotSaver, Context mcontext) {
        owner = screenshotSaver;
        context = mcontext;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, java.lang.Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        // A transport or HTTP failure shows a fixed upload-failed toast, whatever the status code.
        ToastUtils.showToast(context, "上传失败");
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonobject) {
        super.onSuccess(i, headers, jsonobject);
        try {
            if (jsonobject != null) {
                // A missing or non-integer errorid throws JSONException here, which lands in the
                // catch and shows its fixed toast.
                Log.i("SharePictureUtil", (new StringBuilder()).append("response.getInterrorid").append(jsonobject.getInt("errorid")).toString());
                // errorinfo is only read when errorid is not 1, so a response with errorid 1
                // does not need it.
                int j = jsonobject.getInt("errorid");
                String s = j == 1 ? null : jsonobject.getString("errorinfo");
                if (j != 1) {
                    // Codes 2 and 3 show the server's errorinfo text; any other code except 1
                    // shows the long server_error string resource.
                    if (j == 2) {
                        ToastUtils.showToast(context, s);
                    } else if (j == 3) {
                        ToastUtils.showToast(context, s);
                    } else {
                        ToastUtils.showLongToast(context, R.string.server_error);
                    }
                }
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            ToastUtils.showToast(context, "这个是bug啊");
        }
    }
}
