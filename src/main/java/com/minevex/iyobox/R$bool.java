/*
 * Maps fourteen boolean resource names to fixed int ids, held as constants with no methods or
 * state.
 */
package com.minevex.iyobox;

/**
 * The ids fill 0x7f080000 to 0x7f08000d once each, but not in name order:
 * abc_allow_stacked_button_bar is 0x7f080000 and md_is_tablet is 0x7f080004, so a new entry needs
 * 0x7f08000e or another unlisted value.
 */
public final class R$bool {
	public static final int abc_action_bar_embed_tabs = 0x7f080003;
	public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f080001;
	public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f080005;
	public static final int abc_allow_stacked_button_bar = 0x7f080000;
	public static final int abc_config_actionMenuItemAllCaps = 0x7f080006;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f080002;
	public static final int abc_config_closeDialogWhenTouchOutside = 0x7f080007;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f080008;
	public static final int default_circle_indicator_centered = 0x7f080009;
	public static final int default_circle_indicator_snap = 0x7f08000a;
	public static final int default_line_indicator_centered = 0x7f08000b;
	public static final int default_title_indicator_selected_bold = 0x7f08000c;
	public static final int default_underline_indicator_fades = 0x7f08000d;
	public static final int md_is_tablet = 0x7f080004;
}
