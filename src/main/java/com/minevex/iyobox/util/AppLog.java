package com.minevex.iyobox.util;

/**
 * LogUtil under the name some views call.
 */
public class AppLog extends LogUtil {
}
