// Stand-in for the old WeChat SDK's obfuscated API interface com.tencent.mm.sdk.g.a (IWXAPI as
// the app calls it: a(String) registers the app, a(pay request) sends it). Not served.
package com.tencent.mm.sdk.g;

public interface a {
    boolean a(String appId);

    boolean a(com.tencent.mm.sdk.f.a req);
}
