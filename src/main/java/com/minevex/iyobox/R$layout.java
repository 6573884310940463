/*
 * Maps 434 layout names to distinct int constants that other code reads by name. Every value has
 * 0x7f03 in its upper 16 bits. The lower 16 bits start at 0x0000 on the first field and rise by
 * one per field to 0x01b1 (433) on the last, so a field's value can be worked out from its
 * position. There are no methods and no mutable state, so nothing here depends on call order. Each
 * field is a compile-time constant, so javac copies its number into every class that uses it, and
 * a changed value reaches those classes only when they are recompiled.
 */
package com.minevex.iyobox;

/**
 * Declared final, so no subclass can add or hide constants. With no constructor written, Java
 * supplies a public no-argument one, but an instance would hold nothing because every member is
 * static. Since each field is a constant expression, callers may use these names as case labels in
 * an int switch, which javac accepts only while the labels in that switch stay distinct. The
 * 0x7f03 upper half differs from the 0x7f0f of R$menu and the 0x7f06 of R$raw, so no layout value
 * equals a value in those classes.
 */
public final class R$layout {
	/**
	 * First field, low half 0x0000. Its full value works out as 127 × 16777216 + 3 × 65536 =
	 * 2130903040. A top byte of 0x7f keeps this and every later value below 2^31, so each is a
	 * positive int. The 25 names beginning abc_ take 0x0000 through 0x0018 (0 to 24), ending at
	 * abc_select_dialog_material.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
	public static final int abc_alert_dialog_material = 0x7f03000a;
	public static final int abc_dialog_title_material = 0x7f03000b;
	public static final int abc_expanded_menu_layout = 0x7f03000c;
	/**
	 * Position check: this is the fourteenth field, and counting from zero gives 13, which is
	 * 0x0d, matching its low half.
	 */
	public static final int abc_list_menu_item_checkbox = 0x7f03000d;
	public static final int abc_list_menu_item_icon = 0x7f03000e;
	public static final int abc_list_menu_item_layout = 0x7f03000f;
	public static final int abc_list_menu_item_radio = 0x7f030010;
	public static final int abc_popup_menu_item_layout = 0x7f030011;
	public static final int abc_screen_content_include = 0x7f030012;
	public static final int abc_screen_simple = 0x7f030013;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
	public static final int abc_screen_toolbar = 0x7f030015;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
	public static final int abc_search_view = 0x7f030017;
	public static final int abc_select_dialog_material = 0x7f030018;
	/**
	 * The 78 names beginning activity_ follow directly, from 0x0019 (25) here to 0x0066 (102) at
	 * activity_web_view. The starting 25 equals the number of abc_ fields before them.
	 */
	public static final int activity_about = 0x7f030019;
	public static final int activity_accountsafety = 0x7f03001a;
	public static final int activity_agreement = 0x7f03001b;
	public static final int activity_apply_brocast = 0x7f03001c;
	public static final int activity_apply_brocast_agreement = 0x7f03001d;
	public static final int activity_bind_phone = 0x7f03001e;
	public static final int activity_broadcast_capture = 0x7f03001f;
	public static final int activity_charisma_rank = 0x7f030020;
	public static final int activity_collect_piece_of_single = 0x7f030021;
	public static final int activity_create_studio_room = 0x7f030022;
	public static final int activity_create_tag = 0x7f030023;
	public static final int activity_double_edit = 0x7f030024;
	public static final int activity_double_edit_login = 0x7f030025;
	public static final int activity_editpersonalinfo = 0x7f030026;
	public static final int activity_fansrecord = 0x7f030027;
	public static final int activity_feed_back = 0x7f030028;
	public static final int activity_follow = 0x7f030029;
	public static final int activity_guest_showplay = 0x7f03002a;
	public static final int activity_hishomepage = 0x7f03002b;
	public static final int activity_historyrecord = 0x7f03002c;
	public static final int activity_historywork = 0x7f03002d;
	public static final int activity_hook_up_with = 0x7f03002e;
	public static final int activity_hostershowplay = 0x7f03002f;
	public static final int activity_login = 0x7f030030;
	public static final int activity_loginregist = 0x7f030031;
	public static final int activity_lol_player = 0x7f030032;
	/**
	 * Low half 0x33 is 51, so 51 fields precede this one: 25 abc_ and 26 activity_. The full value
	 * is 2130903040 + 51 = 2130903091.
	 */
	public static final int activity_main = 0x7f030033;
	public static final int activity_my_collection = 0x7f030034;
	public static final int activity_my_playroom = 0x7f030035;
	public static final int activity_myfund = 0x7f030036;
	public static final int activity_myplayroom_setting = 0x7f030037;
	public static final int activity_myscreeningpupuwindow = 0x7f030038;
	public static final int activity_myscreeningroom = 0x7f030039;
	public static final int activity_myscreeningroompopuwindowsubclass = 0x7f03003a;
	public static final int activity_myscreeningroomswitch = 0x7f03003b;
	public static final int activity_myscreeningroomswitchthird = 0x7f03003c;
	public static final int activity_myscreeningroomswitchtotal = 0x7f03003d;
	public static final int activity_myscreeningroomtitlebar = 0x7f03003e;
	public static final int activity_near_people = 0x7f03003f;
	public static final int activity_nearby_people = 0x7f030040;
	public static final int activity_neartitlebar = 0x7f030041;
	public static final int activity_new_myfund = 0x7f030042;
	public static final int activity_ohter_brocast = 0x7f030043;
	public static final int activity_pclass = 0x7f030044;
	public static final int activity_personalhomepage = 0x7f030045;
	public static final int activity_personalsettingactivity = 0x7f030046;
	public static final int activity_play_video = 0x7f030047;
	public static final int activity_play_video_guest = 0x7f030048;
	public static final int activity_player_recorder = 0x7f030049;
	public static final int activity_rankinglist = 0x7f03004a;
	public static final int activity_recommend = 0x7f03004b;
	public static final int activity_regist = 0x7f03004c;
	public static final int activity_regist_newuser = 0x7f03004d;
	public static final int activity_resetpwd = 0x7f03004e;
	public static final int activity_search = 0x7f03004f;
	public static final int activity_searchmoive = 0x7f030050;
	public static final int activity_setpwd = 0x7f030051;
	public static final int activity_showing_users = 0x7f030052;
	public static final int activity_sildemain = 0x7f030053;
	public static final int activity_star_brocast = 0x7f030054;
	public static final int activity_star_history = 0x7f030055;
	public static final int activity_star_history_boradcast_player = 0x7f030056;
	public static final int activity_star_history_video_player = 0x7f030057;
	public static final int activity_starhomepage = 0x7f030058;
	public static final int activity_starplayactivity = 0x7f030059;
	public static final int activity_starplaybyguest = 0x7f03005a;
	public static final int activity_startapp = 0x7f03005b;
	public static final int activity_tag = 0x7f03005c;
	public static final int activity_titlebar = 0x7f03005d;
	public static final int activity_titlesearchbar = 0x7f03005e;
	/**
	 * The two two_point_zero activity names sit at 0x005f (95) and 0x0060 (96). Their neighbour
	 * activity_twopointzeropupuwindow, at 0x0061 (97), is a separate name spelled without
	 * underscores.
	 */
	public static final int activity_two_point_zero_guest_show_play_room = 0x7f03005f;
	public static final int activity_two_point_zero_hoster_show_play_room = 0x7f030060;
	public static final int activity_twopointzeropupuwindow = 0x7f030061;
	public static final int activity_user_chat = 0x7f030062;
	public static final int activity_user_chat_list = 0x7f030063;
	public static final int activity_usermessage = 0x7f030064;
	public static final int activity_video_wacthing = 0x7f030065;
	public static final int activity_web_view = 0x7f030066;
	/**
	 * activtiy_buyticket, spelled as it stands, is outside the activity_ group. At 0x0067 (103) it
	 * directly follows activity_web_view at 0x0066. Referring code has to use this exact spelling,
	 * or javac reports an unknown field.
	 */
	public static final int activtiy_buyticket = 0x7f030067;
	public static final int app_bar_main = 0x7f030068;
	public static final int app_hookuowithbar_main = 0x7f030069;
	/**
	 * avtivity_singlechat is also spelled as it stands. Its value, 0x006a (106), is three steps
	 * after activtiy_buyticket, with the two app_ names at 0x0068 and 0x0069 between them.
	 */
	public static final int avtivity_singlechat = 0x7f03006a;
	public static final int badge = 0x7f03006b;
	public static final int base_container = 0x7f03006c;
	public static final int camera_button_holder = 0x7f03006d;
	public static final int collect_piece_of_single_item = 0x7f03006e;
	/**
	 * The four content_ names take 0x006f through 0x0072 (111 to 114). create_piandan_item follows
	 * at 0x0073 (115).
	 */
	public static final int content_collect_piece_of_single = 0x7f03006f;
	public static final int content_create_studio_room = 0x7f030070;
	public static final int content_hookupwith = 0x7f030071;
	public static final int content_main = 0x7f030072;
	public static final int create_piandan_item = 0x7f030073;
	/**
	 * The 12 design_ names occupy 0x0074 (116) through 0x007f (127). The 116 adds up as 25 abc_,
	 * 78 activity_ and the 13 single or small-group names between activity_web_view and here.
	 */
	public static final int design_bottom_sheet_dialog = 0x7f030074;
	public static final int design_layout_snackbar = 0x7f030075;
	public static final int design_layout_snackbar_include = 0x7f030076;
	public static final int design_layout_tab_icon = 0x7f030077;
	public static final int design_layout_tab_text = 0x7f030078;
	public static final int design_menu_item_action_area = 0x7f030079;
	public static final int design_navigation_item = 0x7f03007a;
	public static final int design_navigation_item_header = 0x7f03007b;
	public static final int design_navigation_item_separator = 0x7f03007c;
	public static final int design_navigation_item_subheader = 0x7f03007d;
	public static final int design_navigation_menu = 0x7f03007e;
	public static final int design_navigation_menu_item = 0x7f03007f;
	/**
	 * The 28 dialog_ names run from 0x0080 (128) to 0x009b (155). The next low half after them,
	 * 0x009c (156), belongs to et_single_edittext.
	 */
	public static final int dialog_add_video = 0x7f030080;
	public static final int dialog_bind_phone = 0x7f030081;
	public static final int dialog_broadcaststart = 0x7f030082;
	public static final int dialog_broadcasttime = 0x7f030083;
	public static final int dialog_buy_gift = 0x7f030084;
	public static final int dialog_change_episode = 0x7f030085;
	public static final int dialog_delete_collection = 0x7f030086;
	public static final int dialog_grid = 0x7f030087;
	public static final int dialog_iphone = 0x7f030088;
	public static final int dialog_list = 0x7f030089;
	public static final int dialog_look_video_pupuwindow = 0x7f03008a;
	public static final int dialog_myscreeningroom = 0x7f03008b;
	public static final int dialog_p_lei_user = 0x7f03008c;
	public static final int dialog_piandan_liebiao = 0x7f03008d;
	public static final int dialog_receive_gift = 0x7f03008e;
	public static final int dialog_report_reason = 0x7f03008f;
	public static final int dialog_report_result = 0x7f030090;
	public static final int dialog_resign_bg = 0x7f030091;
	public static final int dialog_room_attention = 0x7f030092;
	public static final int dialog_send_yodou = 0x7f030093;
	public static final int dialog_show_episode = 0x7f030094;
	public static final int dialog_show_three_button = 0x7f030095;
	public static final int dialog_studio_invitation_guest = 0x7f030096;
	public static final int dialog_studio_invitation_hoster = 0x7f030097;
	public static final int dialog_two_point_zero_room_attention = 0x7f030098;
	public static final int dialog_videoplot = 0x7f030099;
	public static final int dialog_view = 0x7f03009a;
	public static final int dialog_yunmeng_screening_footer = 0x7f03009b;
	public static final int et_single_edittext = 0x7f03009c;
	public static final int face_item = 0x7f03009d;
	/**
	 * The 53 fragment_ names run from 0x009e (158) to 0x00d2 (210). Subtracting 158 from 210 and
	 * adding one gives 53.
	 */
	public static final int fragment_attention = 0x7f03009e;
	public static final int fragment_blank = 0x7f03009f;
	public static final int fragment_buytickets = 0x7f0300a0;
	public static final int fragment_chat = 0x7f0300a1;
	public static final int fragment_chat_other = 0x7f0300a2;
	public static final int fragment_contribution = 0x7f0300a3;
	public static final int fragment_follow = 0x7f0300a4;
	public static final int fragment_gift = 0x7f0300a5;
	public static final int fragment_giftrole = 0x7f0300a6;
	public static final int fragment_guest_showplay_room = 0x7f0300a7;
	public static final int fragment_guest_video_list = 0x7f0300a8;
	public static final int fragment_history = 0x7f0300a9;
	public static final int fragment_hoster_showroom_chat = 0x7f0300aa;
	public static final int fragment_hotuser = 0x7f0300ab;
	public static final int fragment_hustling = 0x7f0300ac;
	public static final int fragment_hustling_contain = 0x7f0300ad;
	public static final int fragment_into_broadcast = 0x7f0300ae;
	public static final int fragment_listview = 0x7f0300af;
	public static final int fragment_look_what = 0x7f0300b0;
	public static final int fragment_myfund = 0x7f0300b1;
	public static final int fragment_myfund_rank = 0x7f0300b2;
	public static final int fragment_myshowplay_room = 0x7f0300b3;
	public static final int fragment_myvideolist = 0x7f0300b4;
	public static final int fragment_navigation_drawer = 0x7f0300b5;
	public static final int fragment_noopen = 0x7f0300b6;
	public static final int fragment_nopay = 0x7f0300b7;
	public static final int fragment_piece_contain = 0x7f0300b8;
	public static final int fragment_piece_guester = 0x7f0300b9;
	public static final int fragment_piece_hoster = 0x7f0300ba;
	public static final int fragment_playerchat = 0x7f0300bb;
	public static final int fragment_playerchat_record = 0x7f0300bc;
	public static final int fragment_playercount = 0x7f0300bd;
	public static final int fragment_playerinfo = 0x7f0300be;
	public static final int fragment_recharge = 0x7f0300bf;
	public static final int fragment_recommend = 0x7f0300c0;
	public static final int fragment_rolled_piece = 0x7f0300c1;
	public static final int fragment_screening_second = 0x7f0300c2;
	public static final int fragment_screening_second_of_two = 0x7f0300c3;
	public static final int fragment_screening_title = 0x7f0300c4;
	public static final int fragment_search_moive_text = 0x7f0300c5;
	public static final int fragment_search_playroom = 0x7f0300c6;
	public static final int fragment_search_playroom_text = 0x7f0300c7;
	public static final int fragment_searchmovie = 0x7f0300c8;
	public static final int fragment_searchuser = 0x7f0300c9;
	/**
	 * This name ends in an underscore and is a different field from fragment_share_footer. 0x00ca
	 * here is 202, and the next field holds 0x00cb, 203.
	 */
	public static final int fragment_share_ = 0x7f0300ca;
	public static final int fragment_share_footer = 0x7f0300cb;
	public static final int fragment_show_playroom_rank = 0x7f0300cc;
	public static final int fragment_showing_users = 0x7f0300cd;
	public static final int fragment_star = 0x7f0300ce;
	public static final int fragment_video_history_record_chat = 0x7f0300cf;
	public static final int fragment_video_title = 0x7f0300d0;
	public static final int fragment_videolist = 0x7f0300d1;
	public static final int fragment_wait_progress_fragment_dialog = 0x7f0300d2;
	/**
	 * frgament_search_user_bytext, spelled as written, is outside the fragment_ group. At 0x00d3
	 * (211) it is one past fragment_wait_progress_fragment_dialog at 0x00d2.
	 */
	public static final int frgament_search_user_bytext = 0x7f0300d3;
	/**
	 * The two gv_ names take 0x00d4 (212) and 0x00d5 (213). They differ only by the word new in
	 * the first.
	 */
	public static final int gv_newpersonalhomepage_historyrecord_item = 0x7f0300d4;
	public static final int gv_personalhomepage_historyrecord_item = 0x7f0300d5;
	public static final int head_hookupwith = 0x7f0300d6;
	public static final int heard_record_live_layout = 0x7f0300d7;
	public static final int hookup_item_title = 0x7f0300d8;
	public static final int hookupwith_body_item = 0x7f0300d9;
	public static final int hookupwith_footer_item = 0x7f0300da;
	public static final int hookupwith_item = 0x7f0300db;
	public static final int hookupwith_shaixuan_message = 0x7f0300dc;
	public static final int hoster_video_item = 0x7f0300dd;
	public static final int hot_movie_layout = 0x7f0300de;
	public static final int hot_video_item = 0x7f0300df;
	public static final int hustling_body_title = 0x7f0300e0;
	public static final int hustling_item_message = 0x7f0300e1;
	public static final int img_collection_item = 0x7f0300e2;
	public static final int img_text_bt = 0x7f0300e3;
	/**
	 * The three intostudiodialog_ names take 0x00e4 to 0x00e6 (228 to 230). The three
	 * intoweixindialog_ names then take 0x00e7 to 0x00e9 (231 to 233).
	 */
	public static final int intostudiodialog_body = 0x7f0300e4;
	public static final int intostudiodialog_footer = 0x7f0300e5;
	public static final int intostudiodialog_heard = 0x7f0300e6;
	public static final int intoweixindialog_body = 0x7f0300e7;
	public static final int intoweixindialog_heard = 0x7f0300e8;
	public static final int intoweixindialog_land_body = 0x7f0300e9;
	/**
	 * The 94 item_ names, the largest group, run from 0x00ea (234) to 0x0147 (327). 327 − 234 + 1
	 * gives the 94.
	 */
	public static final int item_all_message = 0x7f0300ea;
	public static final int item_bigbanner = 0x7f0300eb;
	public static final int item_charisma = 0x7f0300ec;
	public static final int item_chat_list = 0x7f0300ed;
	public static final int item_chat_list_right = 0x7f0300ee;
	public static final int item_chatlist = 0x7f0300ef;
	public static final int item_create_room_video = 0x7f0300f0;
	public static final int item_dialog_name = 0x7f0300f1;
	public static final int item_dialog_show_three = 0x7f0300f2;
	public static final int item_episode = 0x7f0300f3;
	public static final int item_follow = 0x7f0300f4;
	public static final int item_followme = 0x7f0300f5;
	public static final int item_foot_tishi = 0x7f0300f6;
	public static final int item_foot_tishi_body = 0x7f0300f7;
	public static final int item_foot_tishi_head = 0x7f0300f8;
	public static final int item_fragment_myfun = 0x7f0300f9;
	public static final int item_ful_screen_piece_of_single = 0x7f0300fa;
	public static final int item_gift_scroll = 0x7f0300fb;
	public static final int item_gridview = 0x7f0300fc;
	public static final int item_guest_piandan_listview = 0x7f0300fd;
	public static final int item_guest_show_play = 0x7f0300fe;
	/**
	 * item_guset_load_more (0x00ff, 255) and item_guset_piandan (0x0100, 256) keep the spelling
	 * guset. The low half crosses from 0x00ff to 0x0100 here, as the count passes 255.
	 */
	public static final int item_guset_load_more = 0x7f0300ff;
	public static final int item_guset_piandan = 0x7f030100;
	public static final int item_historyworks = 0x7f030101;
	public static final int item_hoster_set_listview = 0x7f030102;
	public static final int item_hoster_video_num_adapter = 0x7f030103;
	public static final int item_hoster_video_piece_adapter = 0x7f030104;
	public static final int item_husting_contain_total = 0x7f030105;
	public static final int item_hustlingcontain = 0x7f030106;
	public static final int item_list_search_playroom = 0x7f030107;
	public static final int item_listview_popuwindows = 0x7f030108;
	public static final int item_listview_sudio = 0x7f030109;
	public static final int item_loadmore = 0x7f03010a;
	public static final int item_look_video_listview_popuwindows = 0x7f03010b;
	public static final int item_lookup_contain = 0x7f03010c;
	public static final int item_lsshowingusers = 0x7f03010d;
	public static final int item_lv_portmessage = 0x7f03010e;
	public static final int item_lv_portmessage_right = 0x7f03010f;
	public static final int item_menu_layout = 0x7f030110;
	public static final int item_mes_voice = 0x7f030111;
	public static final int item_message_mine = 0x7f030112;
	public static final int item_message_other_list = 0x7f030113;
	public static final int item_messagelist = 0x7f030114;
	public static final int item_my_collection_gridview = 0x7f030115;
	public static final int item_myfun_role = 0x7f030116;
	public static final int item_myfund_recharge = 0x7f030117;
	public static final int item_myscreeningroom_typelist = 0x7f030118;
	public static final int item_myscreeningroom_videolist = 0x7f030119;
	public static final int item_no_chat = 0x7f03011a;
	public static final int item_none_record = 0x7f03011b;
	public static final int item_noresult = 0x7f03011c;
	public static final int item_own_charisma = 0x7f03011d;
	public static final int item_participant = 0x7f03011e;
	public static final int item_pecie = 0x7f03011f;
	public static final int item_pecie_contain = 0x7f030120;
	public static final int item_person_works = 0x7f030121;
	public static final int item_piandan_listview = 0x7f030122;
	public static final int item_player_rank = 0x7f030123;
	public static final int item_playvideorecord_fragment = 0x7f030124;
	public static final int item_point_video_piece = 0x7f030125;
	public static final int item_receive_dialog = 0x7f030126;
	public static final int item_scrollview_two_point_zero_hoster_setting = 0x7f030127;
	public static final int item_search_add_favorite = 0x7f030128;
	public static final int item_search_playroom = 0x7f030129;
	public static final int item_searchuser = 0x7f03012a;
	public static final int item_selection_contain = 0x7f03012b;
	/**
	 * item_showing_user (0x012c, 300) and item_showingusers (0x012d, 301) differ only by an
	 * underscore and a trailing s. item_lsshowingusers at 0x010d (269) is a third, separate name.
	 * Each holds its own number, so using one in place of another passes a different value.
	 */
	public static final int item_showing_user = 0x7f03012c;
	public static final int item_showingusers = 0x7f03012d;
	public static final int item_showroom_videolist = 0x7f03012e;
	public static final int item_star = 0x7f03012f;
	public static final int item_star_person_body = 0x7f030130;
	public static final int item_start = 0x7f030131;
	public static final int item_studio_body_hoster = 0x7f030132;
	public static final int item_today_resign = 0x7f030133;
	/**
	 * The ten names beginning item_two_ take 0x0134 (308) through 0x013d (317). The six named
	 * item_two_point_zero_ start at 0x0138 (312).
	 */
	public static final int item_two_hoster_item_collectionl = 0x7f030134;
	public static final int item_two_hoster_item_plot_detail = 0x7f030135;
	public static final int item_two_hoster_item_xuanji = 0x7f030136;
	public static final int item_two_piece_item_my_collectionl = 0x7f030137;
	public static final int item_two_point_zero_hoster_funds_rank = 0x7f030138;
	public static final int item_two_point_zero_hoster_setting = 0x7f030139;
	public static final int item_two_point_zero_hoster_xuanji = 0x7f03013a;
	public static final int item_two_point_zero_show_room_guester = 0x7f03013b;
	public static final int item_two_point_zero_show_room_hoster = 0x7f03013c;
	public static final int item_two_point_zero_studio_body_hoster = 0x7f03013d;
	public static final int item_uer_gift = 0x7f03013e;
	public static final int item_videorecordcardview = 0x7f03013f;
	public static final int item_viewpagerindicator = 0x7f030140;
	public static final int item_voice_list = 0x7f030141;
	public static final int item_voice_message = 0x7f030142;
	public static final int item_voice_mine = 0x7f030143;
	public static final int item_voice_others = 0x7f030144;
	public static final int item_watching_people = 0x7f030145;
	public static final int item_xuanji = 0x7f030146;
	public static final int item_xuanji_contain = 0x7f030147;
	/**
	 * A field named layout inside R$layout, holding 0x0148 (328). From outside the class it is
	 * written R$layout.layout. It opens six layout_-prefixed fields through 0x014d (333).
	 */
	public static final int layout = 0x7f030148;
	public static final int layout_inflate_example = 0x7f030149;
	public static final int layout_reuse_item = 0x7f03014a;
	public static final int layout_searchbar = 0x7f03014b;
	public static final int layout_titile_message = 0x7f03014c;
	public static final int layout_transverse = 0x7f03014d;
	/**
	 * loadmore (0x014e, 334) and item_loadmore (0x010a, 266) are separate constants with different
	 * values, 68 apart.
	 */
	public static final int loadmore = 0x7f03014e;
	public static final int lol_player_list_item = 0x7f03014f;
	public static final int lookwhat_item_message = 0x7f030150;
	/**
	 * The nine lv_ names take 0x0151 (337) through 0x0159 (345).
	 */
	public static final int lv_broadcasthistoryrecord_item = 0x7f030151;
	public static final int lv_historyrecord_item = 0x7f030152;
	public static final int lv_myfansgroup = 0x7f030153;
	public static final int lv_myfansrecord_item = 0x7f030154;
	public static final int lv_personalhomepage_myfansrecord_item = 0x7f030155;
	public static final int lv_stars_item = 0x7f030156;
	public static final int lv_tag_item = 0x7f030157;
	public static final int lv_usermessage_item = 0x7f030158;
	public static final int lv_videohistoryrecord_item = 0x7f030159;
	/**
	 * The 17 md_ names take 0x015a (346) through 0x016a (362). The last six of them begin
	 * md_stub_, from 0x0165 (357).
	 */
	public static final int md_dialog_basic = 0x7f03015a;
	public static final int md_dialog_custom = 0x7f03015b;
	public static final int md_dialog_input = 0x7f03015c;
	public static final int md_dialog_list = 0x7f03015d;
	public static final int md_dialog_progress = 0x7f03015e;
	public static final int md_dialog_progress_indeterminate = 0x7f03015f;
	public static final int md_dialog_progress_indeterminate_horizontal = 0x7f030160;
	public static final int md_listitem = 0x7f030161;
	public static final int md_listitem_multichoice = 0x7f030162;
	public static final int md_listitem_singlechoice = 0x7f030163;
	public static final int md_simplelist_item = 0x7f030164;
	public static final int md_stub_actionbuttons = 0x7f030165;
	public static final int md_stub_inputpref = 0x7f030166;
	public static final int md_stub_progress = 0x7f030167;
	public static final int md_stub_progress_indeterminate = 0x7f030168;
	public static final int md_stub_progress_indeterminate_horizontal = 0x7f030169;
	public static final int md_stub_titleframe = 0x7f03016a;
	public static final int mediacontroller = 0x7f03016b;
	public static final int moive_layout = 0x7f03016c;
	public static final int msg_face_gridview = 0x7f03016d;
	public static final int msg_item_left = 0x7f03016e;
	public static final int msg_item_right = 0x7f03016f;
	public static final int mydialog_footer = 0x7f030170;
	public static final int mydialog_item = 0x7f030171;
	public static final int myimgbtn_layout = 0x7f030172;
	/**
	 * The five myscreeningroom_ names take 0x0173 (371) to 0x0177 (375). Two of them end in
	 * vertical and sit right after their non-vertical counterparts.
	 */
	public static final int myscreeningroom_message_gridview = 0x7f030173;
	public static final int myscreeningroom_message_gridview_of_three = 0x7f030174;
	public static final int myscreeningroom_message_gridviewvertical = 0x7f030175;
	public static final int myscreeningroom_message_set = 0x7f030176;
	public static final int myscreeningroom_message_setvertical = 0x7f030177;
	public static final int nav_header_main = 0x7f030178;
	/**
	 * The seven names beginning new_ take 0x0179 (377) through 0x017f (383).
	 */
	public static final int new_activity_lol_player = 0x7f030179;
	public static final int new_activity_searchmoive_dialog = 0x7f03017a;
	public static final int new_fragment_hotuser = 0x7f03017b;
	public static final int new_heard_person_class_layout = 0x7f03017c;
	public static final int new_item_myscreeningroom_typelist = 0x7f03017d;
	public static final int new_item_starscreeningroom_typelist = 0x7f03017e;
	public static final int new_search_item = 0x7f03017f;
	/**
	 * The eight notification_ names take 0x0180 (384) through 0x0187 (391).
	 */
	public static final int notification_media_action = 0x7f030180;
	public static final int notification_media_cancel_action = 0x7f030181;
	public static final int notification_template_big_media = 0x7f030182;
	public static final int notification_template_big_media_narrow = 0x7f030183;
	public static final int notification_template_lines = 0x7f030184;
	public static final int notification_template_media = 0x7f030185;
	public static final int notification_template_part_chronometer = 0x7f030186;
	public static final int notification_template_part_time = 0x7f030187;
	public static final int pager_home_titlebar = 0x7f030188;
	public static final int pager_personalhomepage = 0x7f030189;
	public static final int pay_result = 0x7f03018a;
	public static final int pclass_layout = 0x7f03018b;
	public static final int piece_layout_titile_message = 0x7f03018c;
	public static final int piece_message_gridview = 0x7f03018d;
	/**
	 * This name also ends in an underscore and is used exactly as it stands. Its value is 0x018e
	 * (398), last of the three piece_ names starting at 0x018c.
	 */
	public static final int piece_room_switch_title_ = 0x7f03018e;
	public static final int popup_deletephoto = 0x7f03018f;
	public static final int popup_more_menu = 0x7f030190;
	public static final int popup_takephoto = 0x7f030191;
	public static final int progressbar_wait = 0x7f030192;
	public static final int rolledpiece_bananer_head = 0x7f030193;
	public static final int rolledpiece_chupingandlookwhat = 0x7f030194;
	public static final int search_hot_movie_layout = 0x7f030195;
	public static final int search_message_set = 0x7f030196;
	/**
	 * The three select_dialog_ names take 0x0197 to 0x0199 (407 to 409). The two select_video_
	 * names follow at 0x019a and 0x019b.
	 */
	public static final int select_dialog_item_material = 0x7f030197;
	public static final int select_dialog_multichoice_material = 0x7f030198;
	public static final int select_dialog_singlechoice_material = 0x7f030199;
	public static final int select_video_foot = 0x7f03019a;
	public static final int select_video_play_heard = 0x7f03019b;
	public static final int share_item = 0x7f03019c;
	/**
	 * The six skyblue_ names take 0x019d (413) through 0x01a2 (418).
	 */
	public static final int skyblue_editpage = 0x7f03019d;
	public static final int skyblue_editpage_at_layout = 0x7f03019e;
	public static final int skyblue_editpage_inc_image_layout = 0x7f03019f;
	public static final int skyblue_share_actionbar = 0x7f0301a0;
	public static final int skyblue_share_platform_list = 0x7f0301a1;
	public static final int skyblue_share_platform_list_item = 0x7f0301a2;
	public static final int status = 0x7f0301a3;
	/**
	 * Value 0x01a4, 420, two after status at 0x01a3.
	 */
	public static final int support_simple_spinner_dropdown_item = 0x7f0301a4;
	public static final int team_layout_single_expression_cell = 0x7f0301a5;
	public static final int title_homepager = 0x7f0301a6;
	public static final int title_singlechat = 0x7f0301a7;
	public static final int two_point_zore_studio_invitation_dialog_head = 0x7f0301a8;
	public static final int two_point_zore_studio_invitation_dialog_head_vertical = 0x7f0301a9;
	public static final int type_three_layout = 0x7f0301aa;
	/**
	 * The seven view_ names close the class, running from 0x01ab (427) to 0x01b1 (433).
	 */
	public static final int view_brocast_chatlist = 0x7f0301ab;
	public static final int view_list_empty = 0x7f0301ac;
	public static final int view_living_rank = 0x7f0301ad;
	public static final int view_living_setting = 0x7f0301ae;
	public static final int view_name_birth_item = 0x7f0301af;
	public static final int view_video_list = 0x7f0301b0;
	/**
	 * Last field. 0x01b1 is 433, so counting from zero at abc_action_bar_title_item gives 434
	 * fields. No other field here has a larger low half.
	 */
	public static final int view_video_progress = 0x7f0301b1;
}
