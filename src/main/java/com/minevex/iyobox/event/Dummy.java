/*
 * Fieldless class whose instances hold no data beyond their type.
 */
package com.minevex.iyobox.event;

public class Dummy {
}
