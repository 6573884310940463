/*
 * Wraps a byte array reference; the constructor does not copy the array.
 */
package com.minevex.iyobox.event;

public class BytesHolder {
    public byte[] bytes;

    public BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
