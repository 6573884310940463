/*
 * Sends GET and POST requests through one shared loopj AsyncHttpClient. A static block configures
 * it once to retry failed requests up to 3 times and to use 20000 ms timeouts. Each method only
 * passes its arguments to the client and returns at once; results arrive later through the given
 * handler. The JsonHttpResponseHandler overloads differ only in the handler type they accept.
 */
package com.minevex.iyobox.util;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.JsonHttpResponseHandler;

public class HttpUtil {
  private static AsyncHttpClient client = new AsyncHttpClient();
  static {
    client.setMaxRetriesAndTimeout(3, 20000);
    client.setTimeout(20000);
  }

  public static void requestWithHttpParams(
      String URL, RequestParams params, ResponseHandlerInterface responseHandler) {
    client.get(URL, params, responseHandler);
  }

  public static void requestWithCallback(String URL,
                                         ResponseHandlerInterface responseHandler) {
    client.get(URL, responseHandler);
  }

  public static void postWithParams(
      String URL, RequestParams params, ResponseHandlerInterface responseHandler) {
    client.post(URL, params, responseHandler);
  }

  public static void postWithResponse(
      String URL, RequestParams params, JsonHttpResponseHandler responseHandler) {
    client.post(URL, params, responseHandler);
  }

  public static void getWithResponse(String URL, JsonHttpResponseHandler responseHandler) {
    client.get(URL, responseHandler);
  }
}
