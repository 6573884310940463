package com.minevex.iyobox.util;

import com.squareup.otto.Bus;

/**
 * Every caller of getBus, getInstance or getDefault gets the same single instance.
 */
public class EventBus {
    private static final Bus bus = new Bus();

    public static Bus getBus() {
        return bus;
    }

    public static Bus getInstance() {
        return bus;
    }

    public static Bus getDefault() {
        return bus;
    }
}
