// Stand-in for xUtils 2's obfuscated response com.lidroid.xutils.http.f (ResponseInfo as some of
// the app's callbacks name it; field a = the result). Not served.
package com.lidroid.xutils.http;

public class f<T> {
    public final T a;

    public f(T result) {
        this.a = result;
    }
}
