/*
 * Holds a single int constant, comments, equal to 0x7f060000.
 */
package com.minevex.iyobox;

public final class R$raw {
	public static final int comments = 0x7f060000;
}
