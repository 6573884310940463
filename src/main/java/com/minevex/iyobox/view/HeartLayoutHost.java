/*
 * Implements the empty heart callback while holding a HeartLayout.
 */
package com.minevex.iyobox.view;

class HeartLayoutHost implements HeartLayoutCallback {
    final HeartLayout heartLayout;

    HeartLayoutHost(HeartLayout heartLayout) {
        this.heartLayout = heartLayout;
    }
}
