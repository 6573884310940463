// Stand-in for xUtils 2's obfuscated HttpUtils copy com.lidroid.xutils.a_2 (not served; a_2 is the
// decompiler's name). a(url, target, callback) is download; the work is HttpUtils'.
package com.lidroid.xutils;

import com.lidroid.xutils.http.a.d;

import java.io.File;

public class a_2 extends HttpUtils {
    public void a(String url, String target, d<File> callback) {
        download(url, target, callback);
    }
}
