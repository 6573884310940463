/*
 * Static helpers that show short or long toasts from text or string resources. Each one skips the
 * Toast when context is null but still increments toastCount, and most also log the context and
 * message. showErrorInfo turns an error model into a toast. The methods at the end are aliases
 * that forward to showToast or showLongToastText.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.YoYoErrorInfoModel;

public class ToastUtils {

    // 累计显示过的 Toast 数量
    private static int toastCount = 0;

    /**
     * 与短显示的差别就是 这个是长显示
     * @param context
     * @param resId
     */
    public static void showLongToast(Context context, int resId) {
        if(context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
        // Counted even when no toast appeared because context was null.
        toastCount++;
        Log.i("ctx", context + "213:"+resId);
    }

    /**
     * 显示一般错误属性
     * @param context
     * @param model
     */
    public static void showErrorInfo(Context context, YoYoErrorInfoModel model) {
        // Without a context nothing is shown, not even the conversion error.
        if(context != null) {
            if(model != null) {
                // errorid 1 counts as success and shows nothing; other codes show the text with
                // the code appended, such as "Busy: 5".
                if(model.errorid != 1) {
                    showToastText(context, model.errorinfo + ": " + model.errorid);
                }
            } else {
                // A null model shows the conversion-error string.
                showToastText(context, context.getResources().getString(R.string.convert_error));
            }
        }
    }


    /**
     * 与长显示的差别就是 这个是短显示
     * @param context
     * @param msg
     */
    public static void showToast(Context context, String msg) {
        if(context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        toastCount++;
        Log.i("ctx", context + "213:"+msg);
    }

    /**
     * 短显示一段错误文字
     * @param context
     * @param errorString
     */
    public static void showToastText(Context context, String errorString) {
        if(context != null) {
            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
        }
        toastCount++;
        Log.i("ctx", context + "213:"+errorString);
    }

    /**
     * 与长显示的差别就是 这个是短显示
     * @param context
     * @param resId
     */
    public static void showToast(Context context, int resId) {
        if(context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
        toastCount++;
        Log.i("ctx", context + "213:"+resId);
    }

    public static void showLongToastText(Context context, String text) {
        if(context != null) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
        // Unlike the other display methods, this one writes no log line.
        toastCount++;
    }

    /**
     * The remaining methods only forward: resource ids to showToast, text to showToast or, for
     * showLongToast, to showLongToastText.
     */
    public static void showMessage(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToastMessage(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showTextToast(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showToastText(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showLongToast(Context context, String text) {
        showLongToastText(context, text);
    }
}
