// Stand-in for xUtils 2's com.lidroid.xutils.http.client.HttpRequest (not served): only its
// HttpMethod, which the app hands to HttpUtils.send.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { GET, POST }
}
