/*
 * Click handler for phone binding. It calls the server's third-party phone verification only when
 * the activity's phone check passes and both the stored key and code are non-empty. It sends the
 * trimmed phone number and passes the reply to VerifyCodeResponseHandler2.
 */
package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.httpserver.ServerApi;

class BindPhoneClickListener2 implements View.OnClickListener {
    final BindPhoneActivity activity;
    final String key;
    final String code;

    BindPhoneClickListener2(BindPhoneActivity activity, String key, String code) {
        this.activity = activity;
        this.key = key;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // If any condition fails, the click does nothing and no message is shown.
        if (activity.validatePhone() && !TextUtils.isEmpty(key)
                && !TextUtils.isEmpty(code)) {
            // The literal "1" is passed as-is, after the trimmed number.
            new ServerApi().verifyPhoneThirdParty(key, code, activity.etPhoneNum
                    .getText().toString().trim(), "1", new VerifyCodeResponseHandler2(this, activity));
        }

    }
}
