// Stand-in for xUtils 2's com.lidroid.xutils.http.callback.RequestCallBack (not served). It takes
// HttpUtils' reports through the obfuscated callback d, so HttpUtils serves callbacks written
// against either name.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.a.d;
import com.lidroid.xutils.http.f;

public abstract class RequestCallBack<T> extends d<T> {
    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);

    @Override
    public final void a() {
        onStart();
    }

    @Override
    public final void a(long total, long current, boolean isUploading) {
        onLoading(total, current, isUploading);
    }

    @Override
    public final void a(HttpException error, String msg) {
        onFailure(error, msg);
    }

    @Override
    public final void a(f<T> responseInfo) {
        onSuccess(new ResponseInfo<T>(responseInfo.a));
    }
}
