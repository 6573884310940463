package com.minevex.iyobox.util;

/**
 * The toast helper under the name most screens call; its methods are ToastUtils' own.
 */
public class Toaster extends ToastUtils {
}
