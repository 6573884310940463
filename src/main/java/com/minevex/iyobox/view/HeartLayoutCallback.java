/*
 * Empty callback type that HeartAnimator accepts and keeps.
 */
package com.minevex.iyobox.view;

public interface HeartLayoutCallback {
}
