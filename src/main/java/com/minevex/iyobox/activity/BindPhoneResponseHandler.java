/*
 * Turns the server's reply to a phone-binding request into feedback for BindPhoneActivity. On
 * success the body is parsed as JSON into an ErrorInfoModel, and its ErrID is checked against a
 * fixed set of codes. Code 1 signals the activity's smsCallback handler with message 12. Each
 * other listed code shows its own fixed toast, and any unlisted code shows a resource string
 * followed by the number. A transport failure shows a single resource toast instead.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.ErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class BindPhoneResponseHandler extends ActivityResponseHandler<Activity>
{
    /**
     * Activity whose smsCallback handler and resources the callbacks use; the superclass receives
     * the context as a separate argument.
     */
    final BindPhoneActivity activity;

    BindPhoneResponseHandler(BindPhoneActivity bindPhoneActivity, Activity context)
    {
        super(context);
        activity = bindPhoneActivity;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header headers[], byte responseBody[])
    {
        // If parsing yields null, every branch below is skipped and nothing is shown to the user.
        ErrorInfoModel errorInfoModel = JsonUtil.fromJson(new String(responseBody), ErrorInfoModel.class);
        if (errorInfoModel != null && errorInfoModel.ErrID == 1)
        {
            // Code 1 is the only outcome that hands control back to the activity, through message
            // 12 on its smsCallback handler; the return skips all the error checks below.
            activity.smsCallback.sendEmptyMessage(12);
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 2)
        {
            ToastUtils.showToastText(activity, "\u7ED1\u5B9A\u5931\u8D25");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 3)
        {
            ToastUtils.showToastText(activity, "\u5E73\u53F0\u540D\u79F0\u4E0D\u5B58\u5728");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 4)
        {
            ToastUtils.showToastText(activity, "\u7B2C\u4E09\u65B9UID\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 5)
        {
            ToastUtils.showToastText(activity, "\u7B2C\u4E09\u65B9\u4FE1\u606F\u672A\u6CE8\u518C");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 6)
        {
            ToastUtils.showToastText(activity, "\u5DF2\u7ECF\u6346\u7ED1\u8FC7\u8BE5\u624B\u673A");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 7)
        {
            ToastUtils.showToastText(activity, "\u8BE5\u624B\u673A\u53F7\u5DF2\u6346\u7ED1\u5176\u4ED6\u5E10\u53F7");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 7)
        {
            ToastUtils.showToastText(activity, "\u8BE5\u624B\u673A\u53F7\u5DF2\u6346\u7ED1\u5176\u4ED6\u5E10\u53F7");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 99)
        {
            ToastUtils.showToastText(activity, "\u4F7F\u7528\u9519\u8BEF\u4FE1\u606F\u63D0\u793A");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 512)
        {
            ToastUtils.showToastText(activity, "\u5BC6\u94A5\u9A8C\u8BC1\u5931\u8D25");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 513)
        {
            ToastUtils.showToastText(activity, "\u8D85\u65F6");
            return;
        }
        if (errorInfoModel != null && errorInfoModel.ErrID == 514)
        {
            ToastUtils.showToastText(activity, "\u5F02\u5E38");
            return;
        }
        if (errorInfoModel != null)
        {
            // An unlisted code, for example ErrID 600, produces the resource text with "600"
            // appended, so a new server code still gives a visible message.
            ToastUtils.showToastText(activity, (new StringBuilder()).append(activity.getResources().getString(0x7f07010c)).append(errorInfoModel.ErrID).toString());
        }
    }

    @Override
    public void onResponseFailure(int i, Header headers[], byte responseBody[], Throwable throwable)
    {
        // Any network or HTTP failure ends in one resource toast; the status code, body and
        // exception are not inspected.
        ToastUtils.showToast(activity, 0x7f070068);
    }
}
