// Stand-in for the old WeChat SDK's obfuscated pay request com.tencent.mm.sdk.f.a (fields as the
// app sets them: c app id, d partner id, e prepay id, f nonce, g timestamp, h package, i sign).
// Not served.
package com.tencent.mm.sdk.f;

public class a {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
