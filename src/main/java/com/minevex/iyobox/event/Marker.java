/*
 * Fieldless class; an instance holds no state of its own.
 */
package com.minevex.iyobox.event;

public class Marker {
}
