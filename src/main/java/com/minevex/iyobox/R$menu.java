/*
 * Gives five menu names the int constants 0x7f0f0000 through 0x7f0f0004, one step per field.
 */
package com.minevex.iyobox;

public final class R$menu {
	public static final int activity_main_drawer = 0x7f0f0000;
	public static final int global = 0x7f0f0001;
	public static final int main = 0x7f0f0002;
	public static final int mainsilde = 0x7f0f0003;
	public static final int slide_home_page = 0x7f0f0004;
}
