package com.minevex.iyobox.util;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.util.handler.ActivityResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.a;
import com.loopj.android.http.ac;
import com.loopj.android.http.o;

public class HttpUtil {
  /**
   * One static client serves every method here, so the settings in the static block apply to all
   * requests from all callers.
   */
  private static a client = new a();
  static {
    client.a(3, 20000);
    client.a(20000);
  }

  public static void requestWithHttpParams(
      String URL, HttpParams paramObject, ac responseHandler) {
    client.a(URL, paramObject, responseHandler);
  }

  public static void requestWithCallback(String URL,
                                         ActivityResponseHandler responseHandler) {
    client.a(URL, responseHandler);
  }

  /**
   * postWithParams and postWithResponse pass the same arguments to the same client method and
   * differ only in the handler type they accept.
   */
  public static void postWithParams(
      String URL, RequestParams paramObject, ac responseHandler) {
    client.b(URL, paramObject, responseHandler);
  }

  public static void postWithResponse(
      String URL, RequestParams paramObject, o responseHandler) {
    client.b(URL, paramObject, responseHandler);
  }

  public static void getWithResponse(String URL, o responseHandler) {
    client.a(URL, responseHandler);
  }
}
