/*
 * Handles the plain-text reply to a yodo gift request, reading the body as an integer code. Code 1
 * sends a JSON-encoded chat message about the gift through the given Chat, codes 2 and 4 show
 * toasts, and any other code is ignored. A network failure shows a long toast and prints the
 * error.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Message;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

final class YodoGiveCallback extends RequestCallBack<String> {
    final LoginGetInfoModel loginInfo;
    final Chat chat;
    final Context context;

    YodoGiveCallback(LoginGetInfoModel model, Chat chat, Context context) {
        loginInfo = model;
        this.chat = chat;
        this.context = context;
    }

    @Override
    public void onFailure(HttpException exception, String s) {
        ToastUtils.showLongToast(context, R.string.text_netbad);
        System.out.println(s);
        System.out.println(exception);
    }

    @Override
    public void onSuccess(ResponseInfo<String> objectResponseInfo) {
        String res = objectResponseInfo.result;
        // A non-numeric body throws NumberFormatException, which this method does not catch.
        switch (Integer.parseInt(res)) {
            case 1:
                // The message carries the logged-in user's nickname, id and image, plus the
                // current time formatted as HH:mm, for example 14:05.
                Message msg = new Message(loginInfo.userinfo.nickname, loginInfo.userinfo.userid, loginInfo.userinfo.nickname + "\ufffd\ufffd\ufffd\u0378\ufffd \ufffd\ufffd\u04bb\ufffd\ufffd\u7231\u5fc3", (new SimpleDateFormat("HH:mm")).format(new Date()).toString(), loginInfo.userinfo.imgurl, 0, "");
                String json = (new Gson()).toJson(msg, Message.class);
                try {
                    // The chat body is the Gson JSON of the Message, so the receiving side has to
                    // parse JSON rather than plain text.
                    chat.sendMessage(json);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                } catch (XMPPException e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                ToastUtils.showToastText(context, "服务器繁忙，赠送失败");
                break;

            case 4:
                ToastUtils.showToastText(context, "\u60a8\u7231\u5fc3\u6570\u91cf\u4e0d\u8db3\uff0c\u8bf7\u53ca\u65f6\u5145\u503c\u05b5");
                break;
        }
    }
}
