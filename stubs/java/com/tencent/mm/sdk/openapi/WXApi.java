// Stand-in for the old WeChat SDK's API object behind IWXAPI and its obfuscated copy
// com.tencent.mm.sdk.g.a (libammsdk, not served). Registration is kept locally. WeChat pay is
// billing: no WeChat client is on this machine, so a pay request is not taken (sendReq answers
// false) unless a test's own call set paid with setTestPaid.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.f.a;

public class WXApi implements IWXAPI, com.tencent.mm.sdk.g.a {
    private static boolean testPaid;
    private String appId;
    private String registeredAppId;

    public WXApi(String appId) {
        this.appId = appId;
    }

    /** Test-only: lets later pay requests be taken as paid; only tests call this. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    @Override
    public boolean registerApp(String id) {
        registeredAppId = id != null ? id : appId;
        return registeredAppId != null;
    }

    @Override
    public boolean a(String id) {
        return registerApp(id);
    }

    @Override
    public boolean a(a req) {
        return testPaid && registeredAppId != null && registeredAppId.equals(req.c)
                && req.e != null && req.i != null;
    }
}
