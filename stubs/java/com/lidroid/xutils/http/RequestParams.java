// Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams (not served): body parameters,
// text or files (files make HttpUtils send multipart/form-data).
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    final List<Object[]> bodyParams = new ArrayList<Object[]>();

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Object[] {name, value});
    }

    public void addBodyParameter(String name, File file) {
        bodyParams.add(new Object[] {name, file});
    }

    public boolean hasFiles() {
        for (Object[] p : bodyParams) {
            if (p[1] instanceof File) {
                return true;
            }
        }
        return false;
    }

    public List<Object[]> getBodyParams() {
        return bodyParams;
    }
}
