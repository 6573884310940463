/*
 * Fieldless class; an instance carries no state of its own.
 */
package com.minevex.iyobox.event;

public class Placeholder {
}
