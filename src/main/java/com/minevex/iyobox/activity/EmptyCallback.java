/*
 * Implements the callback interface t with an empty a(), for callers that need a listener object.
 */
package com.minevex.iyobox.activity;

import io.cine.android.t;

class EmptyCallback implements t {
    final StarBrocastActivity activity;

    EmptyCallback(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void a() {
    }
}
