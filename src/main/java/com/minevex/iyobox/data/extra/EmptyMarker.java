/*
 * Fieldless class whose instances carry no data, only their type.
 */
package com.minevex.iyobox.data.extra;

public class EmptyMarker {
}
