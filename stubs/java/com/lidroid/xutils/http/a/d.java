// Stand-in for xUtils 2's obfuscated callback com.lidroid.xutils.http.a.d (RequestCallBack as some
// of the app's callbacks name it: a() start, a(long,long,boolean) progress, a(HttpException,String)
// failure, a(f) success). Not served. HttpUtils reports to it on the main looper.
package com.lidroid.xutils.http.a;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.f;

public abstract class d<T> {
    public void a() {
    }

    public void a(long total, long current, boolean isUploading) {
    }

    public abstract void a(HttpException error, String msg);

    public abstract void a(f<T> responseInfo);
}
