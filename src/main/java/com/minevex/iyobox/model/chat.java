/*
 * Declares an empty public class with no fields or methods.
 */
package com.minevex.iyobox.model;

public class chat {
}
