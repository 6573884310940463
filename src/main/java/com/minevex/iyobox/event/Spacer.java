/*
 * Fieldless class whose instances carry nothing beyond their type.
 */
package com.minevex.iyobox.event;

public class Spacer {
}
