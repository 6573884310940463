// Stand-in for xUtils 2's com.lidroid.xutils.exception.HttpException (xUtils 2 is not served).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
