// Stand-in for the old WeChat SDK's obfuscated factory com.tencent.mm.sdk.g.c (WXAPIFactory as the
// app calls it). Not served.
package com.tencent.mm.sdk.g;

import android.content.Context;

import com.tencent.mm.sdk.openapi.WXApi;

public class c {
    public static a a(Context context, String appId, boolean checkSignature) {
        return new WXApi(appId);
    }
}
