/*
 * Maps each color resource name to a fixed int id, so other code can name a color by field instead
 * of by number; the fields hold ids only, and no color value appears here. The class has only
 * public static final int fields: no methods, no mutable state and no call order to respect. Every
 * id shares the upper half 0x7f0d. The ids fall into two runs: a long one that follows name order
 * from 0x7f0d0000 to 0x7f0d018a, and a short one from 0x7f0d018b to 0x7f0d019b whose members sit
 * among the others by name.
 */
package com.minevex.iyobox;

/**
 * All 412 fields are compile-time constants, so the Java compiler copies their values into every
 * class that reads them and accepts them as switch case labels; editing a value here leaves the
 * old number inside any reader that is not recompiled. Each value is written literally rather than
 * counted, so inserting or removing a line shifts no other id. The 395 first-run values and 17
 * second-run values contain no repeat.
 */
public final class R$color {
	/**
	 * Names are ordered by character code, so every name starting with a capital letter, from
	 * Binding_mobile_phone_num_baise to The_playlist_baise, comes before the first lowercase name;
	 * these eleven take the first-run ids 0x7f0d0000 to 0x7f0d000a.
	 */
	public static final int Binding_mobile_phone_num_baise = 0x7f0d0000;
	public static final int Binding_mobile_phone_num_berbackground_red = 0x7f0d0001;
	public static final int Divider_HookUp_color = 0x7f0d0002;
	public static final int Divider_background_color = 0x7f0d0003;
	public static final int Divider_color = 0x7f0d0004;
	public static final int Divider_pink_light = 0x7f0d0005;
	public static final int Registered_mobile_phone_number_black = 0x7f0d0006;
	public static final int Registered_mobile_phone_number_gray = 0x7f0d0007;
	public static final int SettingSource_bg = 0x7f0d0008;
	public static final int Text_corlor = 0x7f0d0009;
	public static final int The_playlist_baise = 0x7f0d000a;
	/**
	 * This is the first member of the second run. Its id, 0x7f0d018b, is one above zhibo_text's
	 * 0x7f0d018a, although by name it sits between The_playlist_baise (0x7f0d000a) and
	 * abc_input_method_navigation_guard (0x7f0d000b). Looking only at neighbouring lines to find a
	 * free number would pick a value that is already taken.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d018b;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f0d018c;
	public static final int abc_color_highlight_material = 0x7f0d018d;
	/**
	 * The first run resumes at 0x7f0d000b, one above The_playlist_baise, because the three
	 * second-run entries above use no first-run numbers.
	 */
	public static final int abc_input_method_navigation_guard = 0x7f0d000b;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f0d018e;
	public static final int abc_primary_text_disable_only_material_light = 0x7f0d018f;
	public static final int abc_primary_text_material_dark = 0x7f0d0190;
	public static final int abc_primary_text_material_light = 0x7f0d0191;
	/**
	 * abc_search_url_text takes 0x7f0d0192 from the second run, while its three suffixed siblings
	 * below continue the first run at 0x7f0d000c to 0x7f0d000e, so a shared prefix does not mean
	 * adjacent ids.
	 */
	public static final int abc_search_url_text = 0x7f0d0192;
	public static final int abc_search_url_text_normal = 0x7f0d000c;
	public static final int abc_search_url_text_pressed = 0x7f0d000d;
	public static final int abc_search_url_text_selected = 0x7f0d000e;
	public static final int abc_secondary_text_material_dark = 0x7f0d0193;
	public static final int abc_secondary_text_material_light = 0x7f0d0194;
	/**
	 * From here the first run continues unbroken until bottom_text_color. accent_material_dark
	 * (0x7f0d000f) and accent_material_light (0x7f0d0010) are consecutive because 'd' sorts before
	 * 'l'.
	 */
	public static final int accent_material_dark = 0x7f0d000f;
	public static final int accent_material_light = 0x7f0d0010;
	public static final int activity_star_history = 0x7f0d0011;
	public static final int appla = 0x7f0d0012;
	public static final int background_1 = 0x7f0d0013;
	public static final int background_2 = 0x7f0d0014;
	public static final int background_3 = 0x7f0d0015;
	public static final int background_4 = 0x7f0d0016;
	public static final int background_color = 0x7f0d0017;
	/**
	 * Dark and light variants follow that same pattern throughout the list:
	 * background_floating_material_dark is 0x7f0d0018 and its light twin is 0x7f0d0019.
	 */
	public static final int background_floating_material_dark = 0x7f0d0018;
	public static final int background_floating_material_light = 0x7f0d0019;
	public static final int background_material_dark = 0x7f0d001a;
	public static final int background_material_light = 0x7f0d001b;
	public static final int background_red = 0x7f0d001c;
	public static final int background_red_pressed = 0x7f0d001d;
	public static final int background_tab_pressed = 0x7f0d001e;
	public static final int baise = 0x7f0d001f;
	public static final int baise_zhanghaoSafy = 0x7f0d0020;
	public static final int black = 0x7f0d0021;
	public static final int black_backgroud = 0x7f0d0022;
	public static final int black_overlay = 0x7f0d0023;
	public static final int blue_pdf = 0x7f0d0024;
	public static final int body_text = 0x7f0d0025;
	/**
	 * This is a second-run entry, 0x7f0d0195, placed by name between body_text (0x7f0d0025) and
	 * bright_foreground_disabled_material_dark (0x7f0d0026), which are consecutive. Id order and
	 * name order diverge here, so code must use the field rather than an assumed position.
	 */
	public static final int bottom_text_color = 0x7f0d0195;
	public static final int bright_foreground_disabled_material_dark = 0x7f0d0026;
	public static final int bright_foreground_disabled_material_light = 0x7f0d0027;
	public static final int bright_foreground_inverse_material_dark = 0x7f0d0028;
	public static final int bright_foreground_inverse_material_light = 0x7f0d0029;
	public static final int bright_foreground_material_dark = 0x7f0d002a;
	public static final int bright_foreground_material_light = 0x7f0d002b;
	public static final int button_material_dark = 0x7f0d002c;
	public static final int button_material_light = 0x7f0d002d;
	public static final int card_shadow = 0x7f0d002e;
	public static final int cardview_dark_background = 0x7f0d002f;
	public static final int cardview_light_background = 0x7f0d0030;
	public static final int cardview_shadow_end_color = 0x7f0d0031;
	public static final int cardview_shadow_start_color = 0x7f0d0032;
	public static final int chat_bg = 0x7f0d0033;
	/**
	 * This is the twelfth second-run id, 0x7f0d0196. Its name neighbours chat_bg (0x7f0d0033) and
	 * cinered (0x7f0d0034) stay consecutive in the first run.
	 */
	public static final int checkable_text_color = 0x7f0d0196;
	public static final int cinered = 0x7f0d0034;
	public static final int cinewhite = 0x7f0d0035;
	public static final int cineyellow = 0x7f0d0036;
	/**
	 * Uppercase letters inside a name also sort by code. colorPrimary comes before
	 * colorPrimaryDark because it is a prefix of it. colorSettingSource (0x7f0d003c) comes before
	 * colorSource (0x7f0d003d) because 'e' is lower than 'o'.
	 */
	public static final int colorAccent = 0x7f0d0037;
	public static final int colorCharm = 0x7f0d0038;
	public static final int colorLine = 0x7f0d0039;
	public static final int colorPrimary = 0x7f0d003a;
	public static final int colorPrimaryDark = 0x7f0d003b;
	public static final int colorSettingSource = 0x7f0d003c;
	public static final int colorSource = 0x7f0d003d;
	public static final int create_studio_berbackground_red = 0x7f0d003e;
	public static final int create_studio_bg_baise = 0x7f0d003f;
	public static final int create_studio_bg_gray = 0x7f0d0040;
	public static final int create_studio_ed_gray = 0x7f0d0041;
	public static final int create_studio_ed_text_back = 0x7f0d0042;
	public static final int create_studio_ed_text_shallow_white = 0x7f0d0043;
	public static final int create_studio_ed_text_white = 0x7f0d0044;
	public static final int create_studio_text_black = 0x7f0d0045;
	public static final int create_studio_text_color = 0x7f0d0046;
	public static final int create_studio_text_color_white = 0x7f0d0047;
	public static final int create_studio_text_gray = 0x7f0d0048;
	public static final int create_studio_text_shallowgray = 0x7f0d0049;
	public static final int create_studio_text_shallowgray_light = 0x7f0d004a;
	public static final int create_tag_baise = 0x7f0d004b;
	public static final int create_tag_bg_red = 0x7f0d004c;
	/**
	 * dailog_p_lei (0x7f0d004d) and dialog_p_lei_text (0x7f0d0066) are unrelated fields that sit
	 * far apart. Renaming either one breaks every reader that refers to it by name rather than
	 * redirecting it.
	 */
	public static final int dailog_p_lei = 0x7f0d004d;
	public static final int default_circle_indicator_fill_color = 0x7f0d004e;
	public static final int default_circle_indicator_page_color = 0x7f0d004f;
	public static final int default_circle_indicator_stroke_color = 0x7f0d0050;
	public static final int default_line_indicator_selected_color = 0x7f0d0051;
	public static final int default_line_indicator_unselected_color = 0x7f0d0052;
	public static final int default_title_indicator_footer_color = 0x7f0d0053;
	public static final int default_title_indicator_selected_color = 0x7f0d0054;
	public static final int default_title_indicator_text_color = 0x7f0d0055;
	public static final int default_underline_indicator_selected_color = 0x7f0d0056;
	/**
	 * The seven design_fab_* entries run consecutively from 0x7f0d0057 to 0x7f0d005d in name
	 * order.
	 */
	public static final int design_fab_shadow_end_color = 0x7f0d0057;
	public static final int design_fab_shadow_mid_color = 0x7f0d0058;
	public static final int design_fab_shadow_start_color = 0x7f0d0059;
	public static final int design_fab_stroke_end_inner_color = 0x7f0d005a;
	public static final int design_fab_stroke_end_outer_color = 0x7f0d005b;
	public static final int design_fab_stroke_top_inner_color = 0x7f0d005c;
	public static final int design_fab_stroke_top_outer_color = 0x7f0d005d;
	public static final int design_snackbar_background_color = 0x7f0d005e;
	public static final int design_textinput_error_color_dark = 0x7f0d005f;
	public static final int design_textinput_error_color_light = 0x7f0d0060;
	/**
	 * These twenty dialog_* entries fill 0x7f0d0061 to 0x7f0d0074. dialog_studio_invitation_tex
	 * (0x7f0d0073) precedes dialog_studio_invitation_text (0x7f0d0074) because a name that is a
	 * prefix of another sorts first.
	 */
	public static final int dialog_bind_phone_bg = 0x7f0d0061;
	public static final int dialog_brocast = 0x7f0d0062;
	public static final int dialog_button = 0x7f0d0063;
	public static final int dialog_choose = 0x7f0d0064;
	public static final int dialog_choose_movie = 0x7f0d0065;
	public static final int dialog_p_lei_text = 0x7f0d0066;
	public static final int dialog_piandan_liebiao = 0x7f0d0067;
	public static final int dialog_report_reason = 0x7f0d0068;
	public static final int dialog_report_reason_text = 0x7f0d0069;
	public static final int dialog_report_result = 0x7f0d006a;
	public static final int dialog_report_result_text = 0x7f0d006b;
	public static final int dialog_report_result_text2 = 0x7f0d006c;
	public static final int dialog_resign_bg = 0x7f0d006d;
	public static final int dialog_room_attention = 0x7f0d006e;
	public static final int dialog_room_attention_bg = 0x7f0d006f;
	public static final int dialog_send_yodou_text = 0x7f0d0070;
	public static final int dialog_studio_invitation_guest = 0x7f0d0071;
	public static final int dialog_studio_invitation_guest_text = 0x7f0d0072;
	public static final int dialog_studio_invitation_tex = 0x7f0d0073;
	public static final int dialog_studio_invitation_text = 0x7f0d0074;
	public static final int dim_foreground_disabled_material_dark = 0x7f0d0075;
	public static final int dim_foreground_disabled_material_light = 0x7f0d0076;
	public static final int dim_foreground_material_dark = 0x7f0d0077;
	public static final int dim_foreground_material_light = 0x7f0d0078;
	public static final int divider_huise = 0x7f0d0079;
	public static final int door_tixian = 0x7f0d007a;
	public static final int double_edit_login_hintcolor = 0x7f0d007b;
	public static final int double_edit_login_regist_backg = 0x7f0d007c;
	public static final int double_hintcolor = 0x7f0d007d;
	public static final int double_regist_backg = 0x7f0d007e;
	public static final int editpersonalinfo_baise = 0x7f0d007f;
	public static final int editpersonalinfo_bg_red = 0x7f0d0080;
	public static final int editpersonalinfo_bg_white = 0x7f0d0081;
	public static final int editpersonalinfo_black = 0x7f0d0082;
	public static final int editpersonalinfo_huise = 0x7f0d0083;
	public static final int editpink = 0x7f0d0084;
	public static final int edittext = 0x7f0d0085;
	public static final int fangying_text = 0x7f0d0086;
	public static final int fansrecord_baise = 0x7f0d0087;
	public static final int fansrecord_bg_red = 0x7f0d0088;
	public static final int fansrecord_bg_white = 0x7f0d0089;
	public static final int fansrecord_heise = 0x7f0d008a;
	public static final int fansrecord_ln_baise = 0x7f0d008b;
	public static final int fansrecord_tv_baise = 0x7f0d008c;
	public static final int fansrecordd_color = 0x7f0d008d;
	public static final int feed_back_bg = 0x7f0d008e;
	public static final int feed_back_feedcolor = 0x7f0d008f;
	public static final int first_getvideo = 0x7f0d0090;
	public static final int foreground_material_dark = 0x7f0d0091;
	public static final int foreground_material_light = 0x7f0d0092;
	/**
	 * The fragment_* entries form one consecutive block of 36 ids, from 0x7f0d0093
	 * (fragment_buytickets_bg) to 0x7f0d00b6 (fragment_share_footer), with no second-run entry
	 * inside it.
	 */
	public static final int fragment_buytickets_bg = 0x7f0d0093;
	public static final int fragment_buytickets_ly = 0x7f0d0094;
	public static final int fragment_buytickets_rl = 0x7f0d0095;
	public static final int fragment_buytickets_text = 0x7f0d0096;
	public static final int fragment_buytickets_tx = 0x7f0d0097;
	public static final int fragment_chat = 0x7f0d0098;
	public static final int fragment_guest_showplay_room = 0x7f0d0099;
	public static final int fragment_guest_showplay_room_text = 0x7f0d009a;
	public static final int fragment_guest_showplay_room_tx = 0x7f0d009b;
	public static final int fragment_hoster_showroom_chat = 0x7f0d009c;
	public static final int fragment_hotuser = 0x7f0d009d;
	public static final int fragment_hotuser_text = 0x7f0d009e;
	public static final int fragment_into_broadcast_bg = 0x7f0d009f;
	public static final int fragment_into_broadcast_ly = 0x7f0d00a0;
	public static final int fragment_into_broadcast_tx = 0x7f0d00a1;
	public static final int fragment_myfund_rank = 0x7f0d00a2;
	public static final int fragment_myshowplay_room = 0x7f0d00a3;
	public static final int fragment_myshowplay_room_text = 0x7f0d00a4;
	public static final int fragment_myshowplay_room_tv = 0x7f0d00a5;
	public static final int fragment_myshowplay_room_view = 0x7f0d00a6;
	public static final int fragment_navigation_drawer = 0x7f0d00a7;
	public static final int fragment_playercount = 0x7f0d00a8;
	public static final int fragment_playercount_bg = 0x7f0d00a9;
	public static final int fragment_playercount_bg1 = 0x7f0d00aa;
	public static final int fragment_playercount_bg2 = 0x7f0d00ab;
	public static final int fragment_playercount_text = 0x7f0d00ac;
	public static final int fragment_playerinfo = 0x7f0d00ad;
	public static final int fragment_playerinfo_bg = 0x7f0d00ae;
	public static final int fragment_playerinfo_text = 0x7f0d00af;
	public static final int fragment_playerinfo_tx = 0x7f0d00b0;
	public static final int fragment_playerinfo_tx1 = 0x7f0d00b1;
	public static final int fragment_recommend = 0x7f0d00b2;
	public static final int fragment_search_moive_text = 0x7f0d00b3;
	public static final int fragment_searchuser = 0x7f0d00b4;
	/**
	 * fragment_share_ and fragment_share_footer are distinct fields. The trailing underscore makes
	 * the first a prefix of the second, so it sorts first and takes 0x7f0d00b5 against 0x7f0d00b6.
	 */
	public static final int fragment_share_ = 0x7f0d00b5;
	public static final int fragment_share_footer = 0x7f0d00b6;
	public static final int guest_showplay_bg = 0x7f0d00b7;
	public static final int guest_showplay_line = 0x7f0d00b8;
	public static final int guest_showplay_text = 0x7f0d00b9;
	public static final int guest_studio_piandan = 0x7f0d00ba;
	/**
	 * heise (0x7f0d00bb) and heise_zhanghaoSafy (0x7f0d00bc) mirror baise and baise_zhanghaoSafy
	 * (0x7f0d001f and 0x7f0d0020). In both pairs the suffixed name gets the next id because no
	 * other name sorts between them.
	 */
	public static final int heise = 0x7f0d00bb;
	public static final int heise_zhanghaoSafy = 0x7f0d00bc;
	public static final int highlighted_text_material_dark = 0x7f0d00bd;
	public static final int highlighted_text_material_light = 0x7f0d00be;
	public static final int hintColorGray = 0x7f0d00bf;
	public static final int hint_foreground_material_dark = 0x7f0d00c0;
	public static final int hint_foreground_material_light = 0x7f0d00c1;
	public static final int hintcolor = 0x7f0d00c2;
	public static final int hintfeedcolor = 0x7f0d00c3;
	public static final int hishomepage_baise = 0x7f0d00c4;
	public static final int hishomepage_bg = 0x7f0d00c5;
	public static final int hishomepage_heise = 0x7f0d00c6;
	public static final int hishomepage_huise = 0x7f0d00c7;
	public static final int hishomepage_huise_two = 0x7f0d00c8;
	public static final int hishomepage_personalBg = 0x7f0d00c9;
	public static final int hishomepage_personal_text = 0x7f0d00ca;
	public static final int hishomepage_red = 0x7f0d00cb;
	public static final int hishomepage_tex_color = 0x7f0d00cc;
	public static final int hishomepage_text_title = 0x7f0d00cd;
	public static final int history_boradcast_player_bg = 0x7f0d00ce;
	public static final int historyrecord_bg = 0x7f0d00cf;
	public static final int historyrecord_bg_red = 0x7f0d00d0;
	public static final int historyrecord_heise = 0x7f0d00d1;
	public static final int hostershowplay_baise = 0x7f0d00d2;
	public static final int hostershowplay_text = 0x7f0d00d3;
	public static final int hostershowplay_view = 0x7f0d00d4;
	/**
	 * hui_huise (0x7f0d00d5) precedes huise (0x7f0d00d6) because, at the fourth character, '_'
	 * (code 95) is lower than 's' (115). For the same reason huise4 (0x7f0d00d8) precedes
	 * huise_num (0x7f0d00d9), since '4' is code 52.
	 */
	public static final int hui_huise = 0x7f0d00d5;
	public static final int huise = 0x7f0d00d6;
	public static final int huise2 = 0x7f0d00d7;
	public static final int huise4 = 0x7f0d00d8;
	public static final int huise_num = 0x7f0d00d9;
	public static final int huise_rpf = 0x7f0d00da;
	public static final int huise_text = 0x7f0d00db;
	public static final int hustling = 0x7f0d00dc;
	public static final int intostudiodialog_body = 0x7f0d00dd;
	public static final int intostudiodialog_edt = 0x7f0d00de;
	public static final int intostudiodialog_footer = 0x7f0d00df;
	public static final int intostudiodialog_heard = 0x7f0d00e0;
	public static final int intostudiodialog_heard_rl = 0x7f0d00e1;
	public static final int intostudiodialog_heard_tx = 0x7f0d00e2;
	public static final int intostudiodialog_heard_txl = 0x7f0d00e3;
	public static final int iphone_ok_text = 0x7f0d00e4;
	public static final int item_all_message = 0x7f0d00e5;
	public static final int item_create_room_video = 0x7f0d00e6;
	public static final int item_dialog_name = 0x7f0d00e7;
	public static final int item_dialog_name_tx = 0x7f0d00e8;
	public static final int item_episode = 0x7f0d00e9;
	public static final int item_follow = 0x7f0d00ea;
	public static final int item_listview_sudio = 0x7f0d00eb;
	public static final int item_listview_sudio_tx = 0x7f0d00ec;
	public static final int item_listview_sudio_tx1 = 0x7f0d00ed;
	public static final int item_mes_voice = 0x7f0d00ee;
	public static final int item_mes_voice_text = 0x7f0d00ef;
	public static final int item_message_mine = 0x7f0d00f0;
	public static final int item_message_other_list = 0x7f0d00f1;
	public static final int item_message_other_list_tx = 0x7f0d00f2;
	public static final int item_messagelist = 0x7f0d00f3;
	public static final int item_noresult = 0x7f0d00f4;
	public static final int item_participant = 0x7f0d00f5;
	public static final int item_player_rank = 0x7f0d00f6;
	public static final int item_searchuser = 0x7f0d00f7;
	public static final int item_searchuser_bg = 0x7f0d00f8;
	public static final int item_showroom_videolist = 0x7f0d00f9;
	public static final int item_star = 0x7f0d00fa;
	public static final int layout_searchbar = 0x7f0d00fb;
	public static final int login_hintcolor = 0x7f0d00fc;
	public static final int login_other_login = 0x7f0d00fd;
	public static final int login_regist_backg = 0x7f0d00fe;
	public static final int loginregist_regist_backg = 0x7f0d00ff;
	public static final int main_bg = 0x7f0d0100;
	public static final int main_editpink = 0x7f0d0101;
	public static final int material_blue_grey_800 = 0x7f0d0102;
	public static final int material_blue_grey_900 = 0x7f0d0103;
	public static final int material_blue_grey_950 = 0x7f0d0104;
	public static final int material_deep_teal_200 = 0x7f0d0105;
	public static final int material_deep_teal_500 = 0x7f0d0106;
	public static final int material_grey_100 = 0x7f0d0107;
	public static final int material_grey_300 = 0x7f0d0108;
	/**
	 * The material_grey_* suffixes sort as text, not as numbers. material_grey_50 (0x7f0d0109)
	 * follows material_grey_300 (0x7f0d0108) because '5' is higher than '3'.
	 */
	public static final int material_grey_50 = 0x7f0d0109;
	public static final int material_grey_600 = 0x7f0d010a;
	public static final int material_grey_800 = 0x7f0d010b;
	public static final int material_grey_850 = 0x7f0d010c;
	public static final int material_grey_900 = 0x7f0d010d;
	/**
	 * The md_* colors occupy 0x7f0d010e to 0x7f0d0114. md_is_tablet has the same prefix but lives
	 * in the boolean id class at 0x7f080004, so one prefix spans two id ranges.
	 */
	public static final int md_btn_selected = 0x7f0d010e;
	public static final int md_btn_selected_dark = 0x7f0d010f;
	public static final int md_divider_black = 0x7f0d0110;
	public static final int md_divider_white = 0x7f0d0111;
	public static final int md_edittext_error = 0x7f0d0112;
	public static final int md_material_blue_600 = 0x7f0d0113;
	public static final int md_material_blue_800 = 0x7f0d0114;
	public static final int menu_item_text_color = 0x7f0d0115;
	public static final int myfund_baise = 0x7f0d0116;
	public static final int myfund_huise = 0x7f0d0117;
	public static final int myfund_huise_text = 0x7f0d0118;
	public static final int myfund_red = 0x7f0d0119;
	public static final int myplayroom_gridview = 0x7f0d011a;
	public static final int myplayroom_history_text = 0x7f0d011b;
	public static final int myplayroom_setting_bg = 0x7f0d011c;
	public static final int myplayroom_text = 0x7f0d011d;
	public static final int myplayroom_view = 0x7f0d011e;
	public static final int myscroomroom = 0x7f0d011f;
	public static final int myscroomroom_bg = 0x7f0d0120;
	public static final int navpage = 0x7f0d0121;
	public static final int news_item_has_read_textcolor = 0x7f0d0122;
	public static final int news_item_no_read_textcolor = 0x7f0d0123;
	/**
	 * This is the thirteenth second-run id, 0x7f0d0197, placed by name between
	 * news_item_no_read_textcolor (0x7f0d0123) and none_foot (0x7f0d0124).
	 */
	public static final int news_tab_theme = 0x7f0d0197;
	public static final int none_foot = 0x7f0d0124;
	public static final int orange = 0x7f0d0125;
	public static final int other_login = 0x7f0d0126;
	public static final int personalBg = 0x7f0d0127;
	public static final int personal_text = 0x7f0d0128;
	public static final int piece_lookupandlook_text = 0x7f0d0129;
	public static final int pink_light = 0x7f0d012a;
	public static final int play_color = 0x7f0d012b;
	public static final int player_lol_bg = 0x7f0d012c;
	public static final int player_lol_divider = 0x7f0d012d;
	public static final int playroom_bg = 0x7f0d012e;
	public static final int playroom_text = 0x7f0d012f;
	/**
	 * plei (0x7f0d0130) and plei_ (0x7f0d0131) differ only by a trailing underscore, yet they are
	 * separate constants. A reader compiled against either one holds that exact number.
	 */
	public static final int plei = 0x7f0d0130;
	public static final int plei_ = 0x7f0d0131;
	public static final int plei_color = 0x7f0d0132;
	public static final int plei_qig = 0x7f0d0133;
	public static final int plei_text = 0x7f0d0134;
	public static final int plei_text_age = 0x7f0d0135;
	public static final int plei_text_age_color = 0x7f0d0136;
	public static final int primary_dark_material_dark = 0x7f0d0137;
	public static final int primary_dark_material_light = 0x7f0d0138;
	public static final int primary_material_dark = 0x7f0d0139;
	public static final int primary_material_light = 0x7f0d013a;
	public static final int primary_text_default_material_dark = 0x7f0d013b;
	public static final int primary_text_default_material_light = 0x7f0d013c;
	public static final int primary_text_disabled_material_dark = 0x7f0d013d;
	public static final int primary_text_disabled_material_light = 0x7f0d013e;
	public static final int rankinglist_bg = 0x7f0d013f;
	public static final int recharge_text = 0x7f0d0140;
	public static final int regist_backg = 0x7f0d0141;
	public static final int regist_bg = 0x7f0d0142;
	public static final int resetpwd_text = 0x7f0d0143;
	public static final int ripple_material_dark = 0x7f0d0144;
	public static final int ripple_material_light = 0x7f0d0145;
	public static final int rpf_text = 0x7f0d0146;
	public static final int searchmoive = 0x7f0d0147;
	public static final int secondary_text_default_material_dark = 0x7f0d0148;
	public static final int secondary_text_default_material_light = 0x7f0d0149;
	public static final int secondary_text_disabled_material_dark = 0x7f0d014a;
	public static final int secondary_text_disabled_material_light = 0x7f0d014b;
	public static final int setting_bg = 0x7f0d014c;
	public static final int setting_bg_red = 0x7f0d014d;
	public static final int skyblue_editpage = 0x7f0d014e;
	public static final int skyblue_editpage_tx = 0x7f0d014f;
	public static final int skyblue_editpage_tx2 = 0x7f0d0150;
	public static final int skyblue_share_actionbar = 0x7f0d0151;
	public static final int star_brocast_bg = 0x7f0d0152;
	public static final int starhomepage = 0x7f0d0153;
	public static final int studio_piandan = 0x7f0d0154;
	public static final int studio_piandan_full_line = 0x7f0d0155;
	public static final int studio_piandan_full_text = 0x7f0d0156;
	public static final int studio_piandan_full_title = 0x7f0d0157;
	public static final int studio_piandan_line = 0x7f0d0158;
	public static final int switch_thumb_disabled_material_dark = 0x7f0d0159;
	public static final int switch_thumb_disabled_material_light = 0x7f0d015a;
	/**
	 * switch_thumb_material_dark and switch_thumb_material_light take second-run ids 0x7f0d0198
	 * and 0x7f0d0199. Around them, switch_thumb_disabled_material_light (0x7f0d015a) and
	 * switch_thumb_normal_material_dark (0x7f0d015b) stay consecutive.
	 */
	public static final int switch_thumb_material_dark = 0x7f0d0198;
	public static final int switch_thumb_material_light = 0x7f0d0199;
	public static final int switch_thumb_normal_material_dark = 0x7f0d015b;
	public static final int switch_thumb_normal_material_light = 0x7f0d015c;
	public static final int tag_bg = 0x7f0d015d;
	public static final int team_layout_single_expression_cell = 0x7f0d015e;
	public static final int tex_popuwindow_corlor = 0x7f0d015f;
	public static final int tex_title_corlor = 0x7f0d0160;
	public static final int text_corlor_screening = 0x7f0d0161;
	public static final int text_start_corlor = 0x7f0d0162;
	public static final int text_title = 0x7f0d0163;
	public static final int text_white = 0x7f0d0164;
	/**
	 * Field names are case-sensitive. the_black_color through the_yellow_color take 0x7f0d0165 to
	 * 0x7f0d016b, while The_playlist_baise, with its capital T, sorted to 0x7f0d000a at the very
	 * start.
	 */
	public static final int the_black_color = 0x7f0d0165;
	public static final int the_blue_color = 0x7f0d0166;
	public static final int the_gray_color = 0x7f0d0167;
	public static final int the_light_grey_color = 0x7f0d0168;
	public static final int the_red_color = 0x7f0d0169;
	public static final int the_white_color = 0x7f0d016a;
	public static final int the_yellow_color = 0x7f0d016b;
	public static final int tip_high_light_color = 0x7f0d016c;
	public static final int title_piece = 0x7f0d016d;
	public static final int title_piece1 = 0x7f0d016e;
	public static final int titlebar_bg = 0x7f0d016f;
	public static final int titlebar_text = 0x7f0d0170;
	/**
	 * transparent (0x7f0d0171) and transparents (0x7f0d0172) are two separate ids, not aliases of
	 * one value.
	 */
	public static final int transparent = 0x7f0d0171;
	public static final int transparents = 0x7f0d0172;
	public static final int txt_create_color = 0x7f0d0173;
	public static final int txt_create_line = 0x7f0d0174;
	public static final int txt_create_text = 0x7f0d0175;
	public static final int txt_create_text_color = 0x7f0d0176;
	public static final int txt_follow_color = 0x7f0d0177;
	public static final int txt_follow_color_white = 0x7f0d0178;
	public static final int view_video_list = 0x7f0d0179;
	/**
	 * The eight vpi__ holo entries, named with a double underscore, run from 0x7f0d017a to
	 * 0x7f0d0181 in the first run. vpi__dark_theme and vpi__light_theme below belong to the second
	 * run.
	 */
	public static final int vpi__background_holo_dark = 0x7f0d017a;
	public static final int vpi__background_holo_light = 0x7f0d017b;
	public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0d017c;
	public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0d017d;
	public static final int vpi__bright_foreground_holo_dark = 0x7f0d017e;
	public static final int vpi__bright_foreground_holo_light = 0x7f0d017f;
	public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0d0180;
	public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0d0181;
	/**
	 * vpi__dark_theme (0x7f0d019a) and vpi__light_theme (0x7f0d019b) are the last two second-run
	 * ids and the highest values in the class. The first number unused by both runs is 0x7f0d019c.
	 */
	public static final int vpi__dark_theme = 0x7f0d019a;
	public static final int vpi__light_theme = 0x7f0d019b;
	/**
	 * white247 precedes white247alpha8 because it is a prefix of it. white255_alpha_0_8 follows
	 * both because its seventh character, '5', is higher than '4'. white_overlay comes last
	 * because '_' (95) is higher than '2' (50).
	 */
	public static final int white247 = 0x7f0d0182;
	public static final int white247alpha8 = 0x7f0d0183;
	public static final int white255_alpha_0_8 = 0x7f0d0184;
	public static final int white_overlay = 0x7f0d0185;
	public static final int xindong_body_text = 0x7f0d0186;
	public static final int yabozhong = 0x7f0d0187;
	public static final int yanbo_text = 0x7f0d0188;
	public static final int zhanghaoSafy_huise = 0x7f0d0189;
	/**
	 * zhibo_text closes the first run at 0x7f0d018a, which is 394, so that run holds 395 values
	 * counted from 0x7f0d0000. The second run begins one above it, at
	 * abc_background_cache_hint_selector_material_dark.
	 */
	public static final int zhibo_text = 0x7f0d018a;
}
