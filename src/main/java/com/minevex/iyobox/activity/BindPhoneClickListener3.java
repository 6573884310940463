/*
 * On click, runs the activity's validateAll. Only if that passes, it sends the trimmed phone
 * number and code from the two input fields to the server's verifyCode, and
 * VerifyCodeResponseHandler3 handles the reply.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.httpserver.ServerApi;

 class BindPhoneClickListener3 implements View.OnClickListener {

    final BindPhoneActivity activity;

    BindPhoneClickListener3(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateAll()) {
            String phone = activity.etPhoneNum.getText().toString().trim();
            String code = activity.etCode.getText().toString().trim();
            ServerApi serverApi = new ServerApi();
            serverApi.verifyCode(phone, code, new VerifyCodeResponseHandler3(this, activity));
        }
    }
}
