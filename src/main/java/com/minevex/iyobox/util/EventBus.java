package com.minevex.iyobox.util;

import com.a.a.b;

/**
 * Every caller of getBus gets the same single instance.
 */
public class EventBus {
    private static final b bus = new b();

    public static b getBus() {
        return bus;
    }
}
