// Stand-in for com.event.bus.EventSubscriber, a method annotation from an event-bus library that
// no registry serves. It only marks subscriber methods.
package com.event.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventSubscriber {
}
