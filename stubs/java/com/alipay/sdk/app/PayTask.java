// Stand-in for Alipay's com.alipay.sdk.app.PayTask. The served AAR talks to Alipay's app and
// servers, which can't be had here. This is billing: pay() answers unpaid (resultStatus 6001, the
// user did not pay) unless a test's own call set paid with setTestPaid. The answer has Alipay's
// form: resultStatus={code};memo={text};result={text}.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** Test-only: lets later payments answer paid; only tests call this. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (testPaid && orderInfo != null && orderInfo.contains("&sign=")) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={payment not made};result={}";
    }
}
