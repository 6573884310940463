/*
 * Declares an empty public class with no fields, methods or constructor of its own.
 */
package com.minevex.iyobox.util;

public class UnusedHolder {
}
