/*
 * Defines the integer ids that Android code passes to view and tag lookups, one public static
 * final int per id name, so callers write R$id.name instead of strings. Nothing runs and no state
 * is held: the class is a read-only table of 1461 constants. Every value shares the upper half
 * 0x7f08, and the lower half counts up by one from field to field, from 0x0000 at ALT to 0x05b4 at
 * zcustomize_list. The fields appear in character-code order of their names, and because each one
 * is a compile-time constant, Java copies its value into every class that reads it.
 */
package com.fentarex.cacheclear;

/**
 * Final, with no declared constructor, so Java supplies an implicit public no-argument one; an
 * instance would hold nothing, because every member is static. All values are distinct ints known
 * at compile time, so any of them can serve as a case label in a switch over View.getId(), and two
 * labels that name the same field would fail to compile.
 */
public final class R$id {
	/**
	 * Uppercase letters (0x41 to 0x5a) sort below every lowercase letter and below '_' (0x5f), so
	 * the six all-caps names ALT through SYM take entries 0 to 5 and about_app_name starts at 6.
	 * ALT has the smallest value, 0x7f080000. Its lower 16 bits are zero but the whole int is not,
	 * so it still differs from 0 and from View.NO_ID, which is -1.
	 */
	public static final int ALT = 0x7f080000;
	public static final int CTRL = 0x7f080001;
	public static final int FUNCTION = 0x7f080002;
	public static final int META = 0x7f080003;
	/**
	 * SHIFT (0x7f080004) comes before SYM (0x7f080005) because their second letters compare 'H'
	 * (0x48) against 'Y' (0x59); length plays no part unless one name is a prefix of the other.
	 */
	public static final int SHIFT = 0x7f080004;
	public static final int SYM = 0x7f080005;
	/**
	 * The ten about_ names fill 0x7f080006 to 0x7f08000f without gaps, since no other name sorts
	 * between them. Inside the run only the text after the prefix decides order: about_app_name
	 * (0x06) comes before about_app_version (0x07) because 'n' is below 'v', and
	 * about_version_info_rl closes the run at 0x0f.
	 */
	public static final int about_app_name = 0x7f080006;
	public static final int about_app_version = 0x7f080007;
	public static final int about_content_ll = 0x7f080008;
	public static final int about_feedback = 0x7f080009;
	public static final int about_header_rl = 0x7f08000a;
	public static final int about_icon_iv = 0x7f08000b;
	public static final int about_localization = 0x7f08000c;
	public static final int about_share = 0x7f08000d;
	public static final int about_update = 0x7f08000e;
	public static final int about_version_info_rl = 0x7f08000f;
	/**
	 * access_border (0x7f080010) sorts ahead of every accessibility_ name because the two
	 * spellings first differ at the seventh character, where '_' (0x5f) is lower than 'i' (0x69).
	 * Its entry is 16 in decimal because sixteen names, ALT through about_version_info_rl, sort
	 * before it.
	 */
	public static final int access_border = 0x7f080010;
	/**
	 * accessibility_action_clickable_span (0x11) comes before the custom action names because
	 * "action" and "custom" differ at their first letter, and 'a' is below 'c'.
	 */
	public static final int accessibility_action_clickable_span = 0x7f080011;
	/**
	 * The 32 names accessibility_custom_action_0 through _31 occupy 0x7f080012 to 0x7f080031, but
	 * their suffixes do not match their order, because names compare as text. _1 (0x13) is
	 * followed by _10 to _19 (0x14 to 0x1d), then _2 (0x1e), _20 to _29, _3, _30 and _31, and last
	 * _4 to _9 (0x2c to 0x31). Adding an index to accessibility_custom_action_0 therefore misses
	 * the matching field: base plus 2 gives 0x14, which is _10, not _2.
	 */
	public static final int accessibility_custom_action_0 = 0x7f080012;
	public static final int accessibility_custom_action_1 = 0x7f080013;
	public static final int accessibility_custom_action_10 = 0x7f080014;
	public static final int accessibility_custom_action_11 = 0x7f080015;
	public static final int accessibility_custom_action_12 = 0x7f080016;
	public static final int accessibility_custom_action_13 = 0x7f080017;
	public static final int accessibility_custom_action_14 = 0x7f080018;
	public static final int accessibility_custom_action_15 = 0x7f080019;
	public static final int accessibility_custom_action_16 = 0x7f08001a;
	public static final int accessibility_custom_action_17 = 0x7f08001b;
	public static final int accessibility_custom_action_18 = 0x7f08001c;
	public static final int accessibility_custom_action_19 = 0x7f08001d;
	/**
	 * accessibility_custom_action_2 is 0x7f08001e, thirty entries in, and it sits after all eleven
	 * names whose suffix starts with 1. Mapping a numeric index to one of these ids cannot be done
	 * by arithmetic on the values.
	 */
	public static final int accessibility_custom_action_2 = 0x7f08001e;
	public static final int accessibility_custom_action_20 = 0x7f08001f;
	public static final int accessibility_custom_action_21 = 0x7f080020;
	public static final int accessibility_custom_action_22 = 0x7f080021;
	public static final int accessibility_custom_action_23 = 0x7f080022;
	public static final int accessibility_custom_action_24 = 0x7f080023;
	public static final int accessibility_custom_action_25 = 0x7f080024;
	public static final int accessibility_custom_action_26 = 0x7f080025;
	public static final int accessibility_custom_action_27 = 0x7f080026;
	public static final int accessibility_custom_action_28 = 0x7f080027;
	public static final int accessibility_custom_action_29 = 0x7f080028;
	public static final int accessibility_custom_action_3 = 0x7f080029;
	public static final int accessibility_custom_action_30 = 0x7f08002a;
	public static final int accessibility_custom_action_31 = 0x7f08002b;
	public static final int accessibility_custom_action_4 = 0x7f08002c;
	public static final int accessibility_custom_action_5 = 0x7f08002d;
	public static final int accessibility_custom_action_6 = 0x7f08002e;
	public static final int accessibility_custom_action_7 = 0x7f08002f;
	public static final int accessibility_custom_action_8 = 0x7f080030;
	public static final int accessibility_custom_action_9 = 0x7f080031;
	/**
	 * action_bar (0x7f080032, entry 50) opens a run of action_ names. It comes before
	 * action_bar_activity_content because a name that is a whole prefix of another always sorts
	 * first. Among its extensions, action_bar_root comes before action_bar_spinner because 'r' is
	 * below 's'.
	 */
	public static final int action_bar = 0x7f080032;
	public static final int action_bar_activity_content = 0x7f080033;
	public static final int action_bar_container = 0x7f080034;
	public static final int action_bar_root = 0x7f080035;
	public static final int action_bar_spinner = 0x7f080036;
	public static final int action_bar_subtitle = 0x7f080037;
	public static final int action_bar_title = 0x7f080038;
	/**
	 * action_bottom_tv (0x39) follows every action_bar_ name because 'o' is above 'a', and it
	 * precedes action_button (0x3a) because, after "action_b", 'o' is below 'u'.
	 */
	public static final int action_bottom_tv = 0x7f080039;
	public static final int action_button = 0x7f08003a;
	public static final int action_container = 0x7f08003b;
	public static final int action_context_bar = 0x7f08003c;
	public static final int action_divider = 0x7f08003d;
	public static final int action_image = 0x7f08003e;
	public static final int action_iv = 0x7f08003f;
	public static final int action_ll = 0x7f080040;
	public static final int action_menu_divider = 0x7f080041;
	public static final int action_menu_presenter = 0x7f080042;
	public static final int action_mode_bar = 0x7f080043;
	public static final int action_mode_bar_stub = 0x7f080044;
	public static final int action_mode_close_button = 0x7f080045;
	public static final int action_text = 0x7f080046;
	/**
	 * actions (0x7f080048) follows action_tv_admob (0x47) because its seventh character 's' (0x73)
	 * is above '_' (0x5f), so it lands after every action_ name instead of at their head.
	 * activity_chooser_view_content (0x49) follows it because, after "acti", 'o' is below 'v'.
	 */
	public static final int action_tv_admob = 0x7f080047;
	public static final int actions = 0x7f080048;
	public static final int activity_chooser_view_content = 0x7f080049;
	/**
	 * adUnit (0x4a) and adView (0x4b) come before ad_action_ll (0x4c) because 'U' (0x55) and 'V'
	 * (0x56) are below '_'. Mixed-case names and underscore names are therefore interleaved by
	 * character code, not grouped by spelling style.
	 */
	public static final int adUnit = 0x7f08004a;
	public static final int adView = 0x7f08004b;
	public static final int ad_action_ll = 0x7f08004c;
	public static final int ad_bg = 0x7f08004d;
	public static final int ad_content_ll = 0x7f08004e;
	public static final int ad_iv = 0x7f08004f;
	public static final int ad_layout = 0x7f080050;
	/**
	 * ad_layout (0x50) directly precedes ad_layout_admob (0x51) by the prefix rule, while ad_media
	 * (0x52) follows both because 'm' is above 'l'.
	 */
	public static final int ad_layout_admob = 0x7f080051;
	public static final int ad_media = 0x7f080052;
	public static final int ad_rel_admob = 0x7f080053;
	public static final int ad_rel_admob_content = 0x7f080054;
	public static final int ad_rl = 0x7f080055;
	public static final int ad_tv = 0x7f080056;
	public static final int ad_view = 0x7f080057;
	/**
	 * add (0x58) and the two adjust_ names come after all twelve ad_ names because their third
	 * character, 'd' or 'j', is above '_'. adjust_height precedes adjust_width because 'h' is
	 * below 'w'.
	 */
	public static final int add = 0x7f080058;
	public static final int adjust_height = 0x7f080059;
	public static final int adjust_width = 0x7f08005a;
	/**
	 * adunit_button_admob_close (0x5b) is 17 entries after adUnit (0x4a), even though the
	 * spellings differ mainly in case. Lowercase 'u' (0x75) sorts above 'U' and above '_', so the
	 * thirteen adunit_ names form a separate run up to 0x67 and never share a value with adUnit.
	 */
	public static final int adunit_button_admob_close = 0x7f08005b;
	public static final int adunit_button_admob_install = 0x7f08005c;
	public static final int adunit_button_admob_install2 = 0x7f08005d;
	public static final int adunit_button_iv = 0x7f08005e;
	public static final int adunit_button_ll = 0x7f08005f;
	public static final int adunit_button_ll_admob = 0x7f080060;
	public static final int adunit_button_ok = 0x7f080061;
	public static final int adunit_button_ok_ll = 0x7f080062;
	public static final int adunit_button_tv = 0x7f080063;
	public static final int adunit_button_tv_admob = 0x7f080064;
	public static final int adunit_button_tv_admob_close = 0x7f080065;
	public static final int adunit_button_tv_close = 0x7f080066;
	public static final int adunit_button_tv_giftbox = 0x7f080067;
	/**
	 * advance_clean_title (0x68) comes before the advanced_ names because, after the shared
	 * "advance", the next characters compare '_' (0x5f) against 'd' (0x64).
	 */
	public static final int advance_clean_title = 0x7f080068;
	public static final int advanced_btn_tv = 0x7f080069;
	public static final int advanced_des_tv = 0x7f08006a;
	public static final int advanced_divider_v = 0x7f08006b;
	public static final int advanced_icon_iv = 0x7f08006c;
	public static final int advanced_rl = 0x7f08006d;
	public static final int advanced_title_tv = 0x7f08006e;
	/**
	 * alertTitle (0x6f) sorts after the advanced_ run because 'l' is above 'd', and before all
	 * (0x70) because at the third character 'e' is below 'l'.
	 */
	public static final int alertTitle = 0x7f08006f;
	public static final int all = 0x7f080070;
	/**
	 * always (0x71) precedes alwaysScroll (0x72) by the prefix rule, and all (0x70) comes before
	 * both for the same reason.
	 */
	public static final int always = 0x7f080071;
	public static final int alwaysScroll = 0x7f080072;
	public static final int anim_layout = 0x7f080073;
	public static final int anim_list_view = 0x7f080074;
	public static final int anim_view = 0x7f080075;
	/**
	 * appName (0x76) precedes app_clean_btn (0x77) because 'N' (0x4e) is below '_'.
	 */
	public static final int appName = 0x7f080076;
	public static final int app_clean_btn = 0x7f080077;
	/**
	 * app_icon_1 to app_icon_5 hold 0x78 to 0x7c in numeric order because each suffix is a single
	 * digit, so app_icon_1 + (k - 1) equals app_icon_k for k from 1 to 5. For example, app_icon_1
	 * + 3 = 0x7b = app_icon_4. This holds only while no two-digit suffix or other name sorts among
	 * them.
	 */
	public static final int app_icon_1 = 0x7f080078;
	public static final int app_icon_2 = 0x7f080079;
	public static final int app_icon_3 = 0x7f08007a;
	public static final int app_icon_4 = 0x7f08007b;
	public static final int app_icon_5 = 0x7f08007c;
	/**
	 * app_icon_iv (0x7d) follows app_icon_5 because 'i' (0x69) is above every digit, and
	 * app_icon_iv_1 and app_icon_iv_2 (0x7e, 0x7f) follow it by the prefix rule.
	 */
	public static final int app_icon_iv = 0x7f08007d;
	public static final int app_icon_iv_1 = 0x7f08007e;
	public static final int app_icon_iv_2 = 0x7f08007f;
	public static final int app_manager = 0x7f080080;
	public static final int app_manager_icon_tv = 0x7f080081;
	public static final int app_manager_ll = 0x7f080082;
	public static final int app_manager_title_tv = 0x7f080083;
	public static final int app_name_tv = 0x7f080084;
	public static final int app_name_tv_1 = 0x7f080085;
	public static final int app_name_tv_2 = 0x7f080086;
	/**
	 * appbar (0x87) comes after all app_ names because 'b' (0x62) is above '_'. The seven applock_
	 * names (0x88 to 0x8e) follow it because 'l' is above 'b'.
	 */
	public static final int appbar = 0x7f080087;
	public static final int applock_btn_tv = 0x7f080088;
	public static final int applock_des_tv = 0x7f080089;
	public static final int applock_guide_1 = 0x7f08008a;
	public static final int applock_guide_rl = 0x7f08008b;
	public static final int applock_icon_rl = 0x7f08008c;
	public static final int applock_rl = 0x7f08008d;
	public static final int applock_title_tv = 0x7f08008e;
	public static final int apply_access_tv = 0x7f08008f;
	/**
	 * async (0x90, entry 144) lies between apply_access_tv (0x8f) and audio_container_rl (0x91):
	 * at the second character, 's' is above 'p' and below 'u'.
	 */
	public static final int async = 0x7f080090;
	public static final int audio_container_rl = 0x7f080091;
	public static final int audio_content_rl = 0x7f080092;
	public static final int auto = 0x7f080093;
	public static final int auto_check_best_icon = 0x7f080094;
	public static final int auto_check_tv = 0x7f080095;
	public static final int auto_running = 0x7f080096;
	/**
	 * backBtn (0x97) precedes back_iv (0x98) because 'B' (0x42) is below '_'. background_iv (0x99)
	 * follows both because, after "back", 'g' is above '_'.
	 */
	public static final int backBtn = 0x7f080097;
	public static final int back_iv = 0x7f080098;
	public static final int background_iv = 0x7f080099;
	public static final int background_layout = 0x7f08009a;
	public static final int backuped_tv = 0x7f08009b;
	public static final int banner_container = 0x7f08009c;
	public static final int base_card = 0x7f08009d;
	public static final int base_card_group = 0x7f08009e;
	public static final int base_toolbar2_sep_line = 0x7f08009f;
	/**
	 * bat_left_tv and bat_right_tv (0xa0, 0xa1) sit before every battery_ name because their
	 * fourth character '_' is below 't'.
	 */
	public static final int bat_left_tv = 0x7f0800a0;
	public static final int bat_right_tv = 0x7f0800a1;
	/**
	 * The 28 battery_ names run without a gap from battery_btn (0xa2, entry 162) to
	 * battery_voltage_tv (0xbd, entry 189). A range test between those two values covers exactly
	 * these names only while nothing else sorts into that span. battery_iv (0xae) lands after
	 * battery_info_text_tv because, after "battery_i", 'n' is below 'v'.
	 */
	public static final int battery_btn = 0x7f0800a2;
	public static final int battery_btn_tv = 0x7f0800a3;
	public static final int battery_charged = 0x7f0800a4;
	public static final int battery_des_tv = 0x7f0800a5;
	public static final int battery_divider_v = 0x7f0800a6;
	public static final int battery_header_summary = 0x7f0800a7;
	public static final int battery_icon_iv = 0x7f0800a8;
	public static final int battery_icon_rl = 0x7f0800a9;
	public static final int battery_info_action_tv = 0x7f0800aa;
	public static final int battery_info_icon = 0x7f0800ab;
	public static final int battery_info_progress = 0x7f0800ac;
	public static final int battery_info_text_tv = 0x7f0800ad;
	public static final int battery_iv = 0x7f0800ae;
	public static final int battery_level_tv = 0x7f0800af;
	public static final int battery_ll = 0x7f0800b0;
	public static final int battery_rl = 0x7f0800b1;
	public static final int battery_saver_icon_tt = 0x7f0800b2;
	public static final int battery_saver_ll = 0x7f0800b3;
	public static final int battery_saver_tip2_tv = 0x7f0800b4;
	public static final int battery_saver_tip_tv = 0x7f0800b5;
	public static final int battery_status_tv = 0x7f0800b6;
	public static final int battery_symbol = 0x7f0800b7;
	public static final int battery_technology_tv = 0x7f0800b8;
	public static final int battery_temperature_tv = 0x7f0800b9;
	public static final int battery_title_tv = 0x7f0800ba;
	public static final int battery_tv = 0x7f0800bb;
	public static final int battery_view = 0x7f0800bc;
	public static final int battery_voltage_tv = 0x7f0800bd;
	/**
	 * beginning (0xbe) follows battery_voltage_tv because "be" is above "ba" at the second
	 * character. The betatest_ run (0xbf to 0xc4) follows beginning because 't' is above 'g'.
	 */
	public static final int beginning = 0x7f0800be;
	public static final int betatest_btn_tv = 0x7f0800bf;
	public static final int betatest_des_tv = 0x7f0800c0;
	public static final int betatest_divider_v = 0x7f0800c1;
	public static final int betatest_icon_iv = 0x7f0800c2;
	public static final int betatest_rl = 0x7f0800c3;
	public static final int betatest_title_tv = 0x7f0800c4;
	/**
	 * bg (0xc5, entry 197) precedes big_files (0xc6) because after 'b' the next characters compare
	 * 'g' below 'i'. The bigfiles_ names (0xc7 to 0xcf) then follow big_files because 'f' (0x66)
	 * is above '_' (0x5f).
	 */
	public static final int bg = 0x7f0800c5;
	public static final int big_files = 0x7f0800c6;
	public static final int bigfiles_btn_fl = 0x7f0800c7;
	public static final int bigfiles_btn_tv = 0x7f0800c8;
	public static final int bigfiles_des_tv = 0x7f0800c9;
	public static final int bigfiles_divider_v = 0x7f0800ca;
	public static final int bigfiles_icon_iv = 0x7f0800cb;
	public static final int bigfiles_rl = 0x7f0800cc;
	public static final int bigfiles_title_tv = 0x7f0800cd;
	public static final int bigfiles_title_view = 0x7f0800ce;
	public static final int bigfiles_title_view_sep = 0x7f0800cf;
	/**
	 * blocking (0xd0) and the six blog_ names (0xd1 to 0xd6) share "blo"; blocking comes first
	 * because 'c' is below 'g'.
	 */
	public static final int blocking = 0x7f0800d0;
	public static final int blog_btn_tv = 0x7f0800d1;
	public static final int blog_des_tv = 0x7f0800d2;
	public static final int blog_divider_v = 0x7f0800d3;
	public static final int blog_icon_iv = 0x7f0800d4;
	public static final int blog_rl = 0x7f0800d5;
	public static final int blog_title_tv = 0x7f0800d6;
	/**
	 * boost (0xd7) heads a run that ends at boosting_tv (0xe3). The boost_ names come next because
	 * '_' is below 'i', and boosting_tv is last for the same reason.
	 */
	public static final int boost = 0x7f0800d7;
	public static final int boost_fragment_appbar = 0x7f0800d8;
	public static final int boost_result_item = 0x7f0800d9;
	public static final int boost_result_item_btn = 0x7f0800da;
	public static final int boost_result_item_btn_tv = 0x7f0800db;
	public static final int boost_result_item_des_tv = 0x7f0800dc;
	public static final int boost_result_item_divider_v = 0x7f0800dd;
	public static final int boost_result_item_icon_iv = 0x7f0800de;
	public static final int boost_result_item_icon_rl = 0x7f0800df;
	public static final int boost_result_item_title_tv = 0x7f0800e0;
	public static final int boost_text_view = 0x7f0800e1;
	public static final int boost_tv = 0x7f0800e2;
	public static final int boosting_tv = 0x7f0800e3;
	/**
	 * border (0xe4) precedes bottom (0xe5) because 'r' is below 't' at the third letter, and
	 * bottom then precedes its eight extensions, bottom_bar_linear through bottom_ll.
	 */
	public static final int border = 0x7f0800e4;
	public static final int bottom = 0x7f0800e5;
	public static final int bottom_bar_linear = 0x7f0800e6;
	public static final int bottom_bar_linear_horizontal = 0x7f0800e7;
	public static final int bottom_btn_ll = 0x7f0800e8;
	public static final int bottom_button = 0x7f0800e9;
	public static final int bottom_button_2 = 0x7f0800ea;
	public static final int bottom_horizontallistview = 0x7f0800eb;
	public static final int bottom_line = 0x7f0800ec;
	public static final int bottom_ll = 0x7f0800ed;
	/**
	 * bpaw_root_view (0xee) sorts between the bottom_ names and the browser_actions_ names because
	 * 'p' is above 'o' and below 'r'.
	 */
	public static final int bpaw_root_view = 0x7f0800ee;
	public static final int browser_actions_header_text = 0x7f0800ef;
	public static final int browser_actions_menu_item_icon = 0x7f0800f0;
	public static final int browser_actions_menu_item_text = 0x7f0800f1;
	public static final int browser_actions_menu_items = 0x7f0800f2;
	public static final int browser_actions_menu_view = 0x7f0800f3;
	/**
	 * bt_del (0xf4) precedes bt_del_rl (0xf5) by the prefix rule, and bt_email_address_save (0xf6)
	 * follows because 'e' is above 'd'.
	 */
	public static final int bt_del = 0x7f0800f4;
	public static final int bt_del_rl = 0x7f0800f5;
	public static final int bt_email_address_save = 0x7f0800f6;
	/**
	 * button (0xf7) precedes buttonDefaultNegative, buttonDefaultNeutral and buttonDefaultPositive
	 * (0xf8 to 0xfa), where Negative comes before Neutral because 'g' is below 'u'. buttonPanel
	 * (0xfb) follows them because 'P' (0x50) is above 'D' (0x44). button_tv (0xfc) is last because
	 * '_' is above both capitals.
	 */
	public static final int button = 0x7f0800f7;
	public static final int buttonDefaultNegative = 0x7f0800f8;
	public static final int buttonDefaultNeutral = 0x7f0800f9;
	public static final int buttonDefaultPositive = 0x7f0800fa;
	public static final int buttonPanel = 0x7f0800fb;
	public static final int button_tv = 0x7f0800fc;
	public static final int cache_list_lv = 0x7f0800fd;
	public static final int card_ll = 0x7f0800fe;
	/**
	 * card_rl is 0x7f0800ff (entry 255) and the next field, cb_advance_item, is 0x7f080100 (entry
	 * 256). The counted part is 16 bits wide, so the step carries into the third byte instead of
	 * wrapping, and the 0x7f08 upper half stays the same. With 1461 fields, the largest entry,
	 * 0x5b4, stays far below 0xffff.
	 */
	public static final int card_rl = 0x7f0800ff;
	/**
	 * The five cb_ names (0x100 to 0x104) are ordered by the text after "cb_": advance,
	 * appsshowlist, auto_check, muted, no_remind.
	 */
	public static final int cb_advance_item = 0x7f080100;
	public static final int cb_appsshowlist_item_status = 0x7f080101;
	public static final int cb_auto_check = 0x7f080102;
	public static final int cb_muted = 0x7f080103;
	public static final int cb_no_remind = 0x7f080104;
	/**
	 * center (0x105) comes before center_horizontal and center_vertical (0x106, 0x107), which are
	 * ordered by 'h' below 'v'.
	 */
	public static final int center = 0x7f080105;
	public static final int center_horizontal = 0x7f080106;
	public static final int center_vertical = 0x7f080107;
	/**
	 * The charge_ names (0x108 to 0x114) come before charging_time (0x115) because, after "charg",
	 * 'e' is below 'i'.
	 */
	public static final int charge_btn_tv = 0x7f080108;
	public static final int charge_des_tv = 0x7f080109;
	public static final int charge_icon_iv = 0x7f08010a;
	public static final int charge_icon_rl = 0x7f08010b;
	public static final int charge_link_line_1 = 0x7f08010c;
	public static final int charge_link_line_2 = 0x7f08010d;
	public static final int charge_percent_rl = 0x7f08010e;
	public static final int charge_rl = 0x7f08010f;
	public static final int charge_setting_ll = 0x7f080110;
	public static final int charge_status_ll = 0x7f080111;
	public static final int charge_status_title = 0x7f080112;
	public static final int charge_status_tv = 0x7f080113;
	public static final int charge_title_tv = 0x7f080114;
	public static final int charging_time = 0x7f080115;
	/**
	 * check (0x116) leads check_all, check_ll and check_switch_rl (0x117 to 0x119). checkbox
	 * (0x11a) and its three extensions follow them because 'b' (0x62) is above '_'.
	 */
	public static final int check = 0x7f080116;
	public static final int check_all = 0x7f080117;
	public static final int check_ll = 0x7f080118;
	public static final int check_switch_rl = 0x7f080119;
	public static final int checkbox = 0x7f08011a;
	public static final int checkbox_cb = 0x7f08011b;
	public static final int checkbox_ll = 0x7f08011c;
	public static final int checkbox_rl = 0x7f08011d;
	public static final int choice_list = 0x7f08011e;
	public static final int chronometer = 0x7f08011f;
	public static final int circle_rl = 0x7f080120;
	/**
	 * clean (0x121) heads the clean_ run, whose members are ordered child, left, result, standard
	 * by the text after the prefix, ending at clean_standard_title (0x129). click_area_exce
	 * (0x12a) follows because 'i' is above 'e'.
	 */
	public static final int clean = 0x7f080121;
	public static final int clean_child_dialog_white_sep = 0x7f080122;
	public static final int clean_left_ll = 0x7f080123;
	public static final int clean_result_close = 0x7f080124;
	public static final int clean_result_more_rl = 0x7f080125;
	public static final int clean_result_more_tv = 0x7f080126;
	public static final int clean_result_rl = 0x7f080127;
	public static final int clean_result_tv = 0x7f080128;
	public static final int clean_standard_title = 0x7f080129;
	public static final int click_area_exce = 0x7f08012a;
	/**
	 * clip_horizontal and clip_vertical (0x12b, 0x12c) come before clock_cv (0x12d) because "cli"
	 * is below "clo".
	 */
	public static final int clip_horizontal = 0x7f08012b;
	public static final int clip_vertical = 0x7f08012c;
	public static final int clock_cv = 0x7f08012d;
	/**
	 * closeIcon (0x12e) precedes close_itv (0x12f) and close_rl (0x130) because 'I' (0x49) is
	 * below '_'.
	 */
	public static final int closeIcon = 0x7f08012e;
	public static final int close_itv = 0x7f08012f;
	public static final int close_rl = 0x7f080130;
	public static final int collapseActionView = 0x7f080131;
	public static final int common_single_btn_rl = 0x7f080132;
	public static final int complete_des_tv = 0x7f080133;
	public static final int complete_icon_itv = 0x7f080134;
	public static final int complete_rl = 0x7f080135;
	public static final int complete_title_tv = 0x7f080136;
	public static final int container_rl = 0x7f080137;
	/**
	 * content (0x138) is followed first by the camel-case contentListView, contentListViewFrame,
	 * contentPanel and contentScrollView (0x139 to 0x13c). Only then come content_container
	 * (0x13d), content_rl and content_tv, because every capital letter sorts below '_'.
	 */
	public static final int content = 0x7f080138;
	public static final int contentListView = 0x7f080139;
	public static final int contentListViewFrame = 0x7f08013a;
	public static final int contentPanel = 0x7f08013b;
	public static final int contentScrollView = 0x7f08013c;
	public static final int content_container = 0x7f08013d;
	public static final int content_rl = 0x7f08013e;
	public static final int content_tv = 0x7f08013f;
	public static final int continuous_icon_bg = 0x7f080140;
	public static final int continuous_icon_iv = 0x7f080141;
	public static final int continuous_icon_ll = 0x7f080142;
	public static final int continuous_rl = 0x7f080143;
	public static final int continuous_text_tv = 0x7f080144;
	/**
	 * control (0x145) follows continuous_text_tv (0x144) because, after "cont", 'r' is above 'i'.
	 * The cooler_ names (0x146 to 0x14b) follow because "coo" is above "con".
	 */
	public static final int control = 0x7f080145;
	public static final int cooler_btn_tv = 0x7f080146;
	public static final int cooler_des_tv = 0x7f080147;
	public static final int cooler_icon_iv = 0x7f080148;
	public static final int cooler_icon_rl = 0x7f080149;
	public static final int cooler_rl = 0x7f08014a;
	public static final int cooler_title_tv = 0x7f08014b;
	public static final int copyright_tv = 0x7f08014c;
	public static final int count_tv = 0x7f08014d;
	public static final int cover_image = 0x7f08014e;
	/**
	 * The cpu_ names fill 0x14f to 0x15d. cpucooler (0x15e) comes after all of them because its
	 * fourth character 'c' is above '_', so it is not next to the cooler_ names at 0x146 to 0x14b.
	 */
	public static final int cpu_activity_over_item_btn = 0x7f08014f;
	public static final int cpu_activity_over_item_btn_tv = 0x7f080150;
	public static final int cpu_arch_tv = 0x7f080151;
	public static final int cpu_cores_tv = 0x7f080152;
	public static final int cpu_frequency_tv = 0x7f080153;
	public static final int cpu_info_action_tv = 0x7f080154;
	public static final int cpu_info_icon = 0x7f080155;
	public static final int cpu_info_progress = 0x7f080156;
	public static final int cpu_info_text_tv = 0x7f080157;
	public static final int cpu_left_tv = 0x7f080158;
	public static final int cpu_model_title = 0x7f080159;
	public static final int cpu_model_tv = 0x7f08015a;
	public static final int cpu_right_tv = 0x7f08015b;
	public static final int cpu_rl = 0x7f08015c;
	public static final int cpu_title_tv = 0x7f08015d;
	public static final int cpucooler = 0x7f08015e;
	/**
	 * custom (0x15f) precedes customPanel and customViewFrame (0x160, 0x161). custom_toast_ll and
	 * custom_toast_tv (0x162, 0x163) come after both camel-case names because 'P' and 'V' are
	 * below '_'.
	 */
	public static final int custom = 0x7f08015f;
	public static final int customPanel = 0x7f080160;
	public static final int customViewFrame = 0x7f080161;
	public static final int custom_toast_ll = 0x7f080162;
	public static final int custom_toast_tv = 0x7f080163;
	/**
	 * cw_0, cw_180, cw_270 and cw_90 hold 0x164 to 0x167 in text order, so cw_90 has the largest
	 * value even though 90 is smaller than 180 and 270. Code that maps an angle to one of these
	 * ids cannot derive it from the number in the name.
	 */
	public static final int cw_0 = 0x7f080164;
	public static final int cw_180 = 0x7f080165;
	public static final int cw_270 = 0x7f080166;
	public static final int cw_90 = 0x7f080167;
	/**
	 * dark (0x168) comes before date_and_time_rl (0x169) because 'r' is below 't', and date_tv
	 * (0x16a) follows that name because, after "date_", 't' is above 'a'.
	 */
	public static final int dark = 0x7f080168;
	public static final int date_and_time_rl = 0x7f080169;
	public static final int date_tv = 0x7f08016a;
	public static final int decor_content_parent = 0x7f08016b;
	public static final int default_activity_button = 0x7f08016c;
	/**
	 * delete_btn (0x16d) precedes delete_btn_horizontal (0x16e) by the prefix rule.
	 */
	public static final int delete_btn = 0x7f08016d;
	public static final int delete_btn_horizontal = 0x7f08016e;
	public static final int des_tv = 0x7f08016f;
	public static final int desc_tv = 0x7f080170;
	public static final int detail_tv = 0x7f080171;
	/**
	 * Each device_ name is directly followed by its _1 form: device_manufacturer_tv (0x172) and
	 * device_manufacturer_tv_1 (0x173) are adjacent, and the model, root and uptime pairs follow
	 * at 0x174 to 0x179. Within each of these four pairs the _1 form is exactly one above the
	 * plain name.
	 */
	public static final int device_manufacturer_tv = 0x7f080172;
	public static final int device_manufacturer_tv_1 = 0x7f080173;
	public static final int device_model_tv = 0x7f080174;
	public static final int device_model_tv_1 = 0x7f080175;
	public static final int device_root_tv = 0x7f080176;
	public static final int device_root_tv_1 = 0x7f080177;
	public static final int device_uptime_tv = 0x7f080178;
	public static final int device_uptime_tv_1 = 0x7f080179;
	/**
	 * The dialog_ names (0x17a to 0x17d) come before disableHome (0x17e) because "dia" is below
	 * "dis". disableHome then precedes disabled (0x17f) because, after "disable", 'H' is below
	 * 'd'.
	 */
	public static final int dialog_button = 0x7f08017a;
	public static final int dialog_message = 0x7f08017b;
	public static final int dialog_prompt = 0x7f08017c;
	public static final int dialog_rl = 0x7f08017d;
	public static final int disableHome = 0x7f08017e;
	public static final int disabled = 0x7f08017f;
	/**
	 * disg_exception_packagename (0x180) follows disabled because, after "dis", 'g' is above 'a'.
	 */
	public static final int disg_exception_packagename = 0x7f080180;
	public static final int divid_line = 0x7f080181;
	public static final int divider_iv = 0x7f080182;
	public static final int divider_view = 0x7f080183;
	/**
	 * dlg_icon_iv through dlg_update_title (0x184 to 0x187) come after the divid and divider names
	 * because 'l' is above 'i'.
	 */
	public static final int dlg_icon_iv = 0x7f080184;
	public static final int dlg_name_tv = 0x7f080185;
	public static final int dlg_update_content = 0x7f080186;
	public static final int dlg_update_title = 0x7f080187;
	public static final int doc_container_rl = 0x7f080188;
	public static final int doc_content_rl = 0x7f080189;
	/**
	 * down (0x18a) and download_progress (0x18b) are adjacent by the prefix rule, and
	 * drawer_layout (0x18c) follows because 'r' is above 'o'.
	 */
	public static final int down = 0x7f08018a;
	public static final int download_progress = 0x7f08018b;
	public static final int drawer_layout = 0x7f08018c;
	/**
	 * The duplicate names span 0x18d to 0x19b. duplicate_file (0x18f) precedes
	 * duplicate_files_btn_tv (0x190) by the prefix rule, and duplicate_photo and
	 * duplicate_photo_list (0x198, 0x199) come after duplicate_icon_rl because 'p' is above 'i'.
	 */
	public static final int duplicate_btn_tv = 0x7f08018d;
	public static final int duplicate_des_tv = 0x7f08018e;
	public static final int duplicate_file = 0x7f08018f;
	public static final int duplicate_files_btn_tv = 0x7f080190;
	public static final int duplicate_files_des_tv = 0x7f080191;
	public static final int duplicate_files_divider_v = 0x7f080192;
	public static final int duplicate_files_icon_iv = 0x7f080193;
	public static final int duplicate_files_rl = 0x7f080194;
	public static final int duplicate_files_title_tv = 0x7f080195;
	public static final int duplicate_icon_iv = 0x7f080196;
	public static final int duplicate_icon_rl = 0x7f080197;
	public static final int duplicate_photo = 0x7f080198;
	public static final int duplicate_photo_list = 0x7f080199;
	public static final int duplicate_rl = 0x7f08019a;
	public static final int duplicate_title_tv = 0x7f08019b;
	/**
	 * edit_query (0x19c), empty_layout and empty_tv come first among the e names. end (0x19f)
	 * follows the empty_ names because 'n' is above 'm'.
	 */
	public static final int edit_query = 0x7f08019c;
	public static final int empty_layout = 0x7f08019d;
	public static final int empty_tv = 0x7f08019e;
	public static final int end = 0x7f08019f;
	/**
	 * enter_passcode (0x1a0) follows end because, after "en", 't' is above 'd'.
	 */
	public static final int enter_passcode = 0x7f0801a0;
	public static final int et_email_address = 0x7f0801a1;
	public static final int et_encrypt_mail = 0x7f0801a2;
	public static final int et_search_edit = 0x7f0801a3;
	public static final int existed_tv = 0x7f0801a4;
	/**
	 * exit_admob (0x1a5) precedes exit_closeIcon (0x1a6) because 'a' is below 'c'. The expand
	 * names follow both because, after "ex", 'p' is above 'i'.
	 */
	public static final int exit_admob = 0x7f0801a5;
	public static final int exit_closeIcon = 0x7f0801a6;
	public static final int expand_activities_button = 0x7f0801a7;
	public static final int expand_iv = 0x7f0801a8;
	public static final int expand_listview = 0x7f0801a9;
	public static final int expanded_menu = 0x7f0801aa;
	/**
	 * The six fab_ names (0x1ab to 0x1b0) come before facebook_ad_iv (0x1b1) because 'b' is below
	 * 'c'.
	 */
	public static final int fab_btn_share = 0x7f0801ab;
	public static final int fab_btn_system = 0x7f0801ac;
	public static final int fab_btn_user = 0x7f0801ad;
	public static final int fab_expand_menu_button = 0x7f0801ae;
	public static final int fab_label = 0x7f0801af;
	public static final int fab_layout = 0x7f0801b0;
	/**
	 * facebook_ad_iv through facebook_title_tv (0x1b1 to 0x1b7) come before facebookads_rl (0x1b8)
	 * because '_' is below 'a'.
	 */
	public static final int facebook_ad_iv = 0x7f0801b1;
	public static final int facebook_btn_tv = 0x7f0801b2;
	public static final int facebook_des_tv = 0x7f0801b3;
	public static final int facebook_divider_v = 0x7f0801b4;
	public static final int facebook_icon_iv = 0x7f0801b5;
	public static final int facebook_rl = 0x7f0801b6;
	public static final int facebook_title_tv = 0x7f0801b7;
	public static final int facebookads_rl = 0x7f0801b8;
	/**
	 * falsh_btn_tv (0x1b9) sorts by its own spelling, between facebookads_rl and fast_icon_bg, so
	 * it is not next to flash_des_tv (0x1ca).
	 */
	public static final int falsh_btn_tv = 0x7f0801b9;
	public static final int fast_icon_bg = 0x7f0801ba;
	public static final int fast_icon_iv = 0x7f0801bb;
	public static final int fast_icon_ll = 0x7f0801bc;
	public static final int fast_rl = 0x7f0801bd;
	public static final int fast_text_tv = 0x7f0801be;
	/**
	 * View.setTag(int, Object) throws IllegalArgumentException when key >>> 24 is below 2. For
	 * fgelv_tag_changed_visibility, 0x7f0801bf >>> 24 gives 0x7f, which is 127, so this id would
	 * pass that check.
	 */
	public static final int fgelv_tag_changed_visibility = 0x7f0801bf;
	public static final int file_size_tv = 0x7f0801c0;
	/**
	 * fill (0x1c1) comes first, then fillSpiral (0x1c2), then fill_horizontal and fill_vertical;
	 * fillSpiral precedes the underscore names because 'S' is below '_'.
	 */
	public static final int fill = 0x7f0801c1;
	public static final int fillSpiral = 0x7f0801c2;
	public static final int fill_horizontal = 0x7f0801c3;
	public static final int fill_vertical = 0x7f0801c4;
	/**
	 * filter_edit, filter_et and filter_ll (0x1c5 to 0x1c7) come in that order because "ed" is
	 * below "et" and 'e' is below 'l'.
	 */
	public static final int filter_edit = 0x7f0801c5;
	public static final int filter_et = 0x7f0801c6;
	public static final int filter_ll = 0x7f0801c7;
	/**
	 * fl_progress and fl_rating (0x1c8, 0x1c9) come before the flash_ names because '_' is below
	 * 'a'. flashlight_rl (0x1ce) follows all flash_ names because 'l' is above '_'.
	 */
	public static final int fl_progress = 0x7f0801c8;
	public static final int fl_rating = 0x7f0801c9;
	public static final int flash_des_tv = 0x7f0801ca;
	public static final int flash_icon_iv = 0x7f0801cb;
	public static final int flash_icon_rl = 0x7f0801cc;
	public static final int flash_title_tv = 0x7f0801cd;
	public static final int flashlight_rl = 0x7f0801ce;
	public static final int flexible_space = 0x7f0801cf;
	public static final int folder_detail_tv = 0x7f0801d0;
	public static final int forever = 0x7f0801d1;
	/**
	 * frame_layout (0x1d2) precedes frame_whitelist_ll (0x1d3) because 'l' is below 'w'.
	 */
	public static final int frame_layout = 0x7f0801d2;
	public static final int frame_whitelist_ll = 0x7f0801d3;
	/**
	 * func_1_key to func_3_value hold 0x1d4 to 0x1d9 as key/value pairs, so for k from 1 to 3,
	 * func_k_value is func_k_key + 1. func_4 (0x1da) comes after them, and func_view and
	 * func_view_1 to func_view_3 (0x1db to 0x1de) come last, because 'v' is above every digit.
	 */
	public static final int func_1_key = 0x7f0801d4;
	public static final int func_1_value = 0x7f0801d5;
	public static final int func_2_key = 0x7f0801d6;
	public static final int func_2_value = 0x7f0801d7;
	public static final int func_3_key = 0x7f0801d8;
	public static final int func_3_value = 0x7f0801d9;
	public static final int func_4 = 0x7f0801da;
	public static final int func_view = 0x7f0801db;
	public static final int func_view_1 = 0x7f0801dc;
	public static final int func_view_2 = 0x7f0801dd;
	public static final int func_view_3 = 0x7f0801de;
	/**
	 * glide_custom_view_target_tag (0x1df) has top byte 0x7f, like every field here. Framework ids
	 * use top byte 0x01, so these ids cannot collide with them when used as tag keys.
	 */
	public static final int glide_custom_view_target_tag = 0x7f0801df;
	/**
	 * The six googleplus_ names (0x1e0 to 0x1e5) sort after glide_custom_view_target_tag because
	 * "go" is above "gl".
	 */
	public static final int googleplus_btn_tv = 0x7f0801e0;
	public static final int googleplus_des_tv = 0x7f0801e1;
	public static final int googleplus_divider_v = 0x7f0801e2;
	public static final int googleplus_icon_iv = 0x7f0801e3;
	public static final int googleplus_rl = 0x7f0801e4;
	public static final int googleplus_title_tv = 0x7f0801e5;
	/**
	 * The grant_ run spans 0x1e6 to 0x1f9, and its numbered items are grouped by kind rather than
	 * by index: icon_0 to icon_3 (0x1eb to 0x1ee), then rl_0 to rl_3, then grant_item_sv, then
	 * tv_0 to tv_3 (0x1f4 to 0x1f7). For index k, the icon, rl and tv ids are grant_item_icon_0 +
	 * k, + 4 + k and + 9 + k.
	 */
	public static final int grant_bottom_ll = 0x7f0801e6;
	public static final int grant_bottom_tv = 0x7f0801e7;
	public static final int grant_cancel_tip_tv = 0x7f0801e8;
	public static final int grant_content_tips = 0x7f0801e9;
	public static final int grant_content_tv = 0x7f0801ea;
	public static final int grant_item_icon_0 = 0x7f0801eb;
	public static final int grant_item_icon_1 = 0x7f0801ec;
	public static final int grant_item_icon_2 = 0x7f0801ed;
	public static final int grant_item_icon_3 = 0x7f0801ee;
	public static final int grant_item_rl_0 = 0x7f0801ef;
	public static final int grant_item_rl_1 = 0x7f0801f0;
	public static final int grant_item_rl_2 = 0x7f0801f1;
	public static final int grant_item_rl_3 = 0x7f0801f2;
	public static final int grant_item_sv = 0x7f0801f3;
	public static final int grant_item_tv_0 = 0x7f0801f4;
	public static final int grant_item_tv_1 = 0x7f0801f5;
	public static final int grant_item_tv_2 = 0x7f0801f6;
	public static final int grant_item_tv_3 = 0x7f0801f7;
	public static final int grant_title_ll = 0x7f0801f8;
	public static final int grant_title_tv = 0x7f0801f9;
	/**
	 * grid_item_layout_0 to _5 take 0x1fa to 0x1ff consecutively, so grid_item_layout_0 + k is
	 * grid_item_layout_k for k from 0 to 5. gridview_gv (0x200) follows them because 'v' is above
	 * '_'.
	 */
	public static final int grid_item_layout_0 = 0x7f0801fa;
	public static final int grid_item_layout_1 = 0x7f0801fb;
	public static final int grid_item_layout_2 = 0x7f0801fc;
	public static final int grid_item_layout_3 = 0x7f0801fd;
	public static final int grid_item_layout_4 = 0x7f0801fe;
	public static final int grid_item_layout_5 = 0x7f0801ff;
	public static final int gridview_gv = 0x7f080200;
	public static final int group_divider = 0x7f080201;
	public static final int group_margin_layout = 0x7f080202;
	public static final int group_name_tv = 0x7f080203;
	/**
	 * The guide_ names run from guide_bottom_tv (0x204) to guide_title_tv (0x216). guide_lock_logo
	 * precedes guide_lock_logo_pin by the prefix rule, and all guide_step_0_ names precede the
	 * guide_step_1_ names because '0' is below '1'.
	 */
	public static final int guide_bottom_tv = 0x7f080204;
	public static final int guide_layout = 0x7f080205;
	public static final int guide_lock_logo = 0x7f080206;
	public static final int guide_lock_logo_pin = 0x7f080207;
	public static final int guide_rl = 0x7f080208;
	public static final int guide_step_0_itv = 0x7f080209;
	public static final int guide_step_0_rl = 0x7f08020a;
	public static final int guide_step_0_tv = 0x7f08020b;
	public static final int guide_step_1_icon = 0x7f08020c;
	public static final int guide_step_1_iv2 = 0x7f08020d;
	public static final int guide_step_1_rl = 0x7f08020e;
	public static final int guide_step_1_summary = 0x7f08020f;
	public static final int guide_step_1_tv = 0x7f080210;
	public static final int guide_summary_tv = 0x7f080211;
	/**
	 * guide_tips_tv_0 to _2 (0x212 to 0x214) are consecutive, one value per single-digit suffix.
	 */
	public static final int guide_tips_tv_0 = 0x7f080212;
	public static final int guide_tips_tv_1 = 0x7f080213;
	public static final int guide_tips_tv_2 = 0x7f080214;
	public static final int guide_title_layout = 0x7f080215;
	public static final int guide_title_tv = 0x7f080216;
	/**
	 * header (0x217) precedes header_item_imgview, header_item_title and header_layout (0x218 to
	 * 0x21a) by the prefix rule.
	 */
	public static final int header = 0x7f080217;
	public static final int header_item_imgview = 0x7f080218;
	public static final int header_item_title = 0x7f080219;
	public static final int header_layout = 0x7f08021a;
	/**
	 * home (0x21b) precedes homeAsUp (0x21c), which precedes home_header_view (0x21d) and
	 * home_view (0x21e) because 'A' is below '_'. homeads_rl (0x21f) comes after all of them
	 * because 'a' is above '_'.
	 */
	public static final int home = 0x7f08021b;
	public static final int homeAsUp = 0x7f08021c;
	public static final int home_header_view = 0x7f08021d;
	public static final int home_view = 0x7f08021e;
	public static final int homeads_rl = 0x7f08021f;
	/**
	 * horizontal (0x220) comes before horzional_item_iv and horzional_item_tv (0x221, 0x222)
	 * because 'i' is below 'z'. horziontal_desk_item_ll (0x223) comes after them because, after
	 * "horzion", 'a' is below 't'.
	 */
	public static final int horizontal = 0x7f080220;
	public static final int horzional_item_iv = 0x7f080221;
	public static final int horzional_item_tv = 0x7f080222;
	public static final int horziontal_desk_item_ll = 0x7f080223;
	/**
	 * ic_best_pic and ic_clean_iv (0x224, 0x225) come before icon (0x226) because '_' is below
	 * 'o'.
	 */
	public static final int ic_best_pic = 0x7f080224;
	public static final int ic_clean_iv = 0x7f080225;
	/**
	 * icon (0x226) is followed by eight icon_ names up to icon_tv (0x22e), then iconics_tag_id
	 * (0x22f) and iconview (0x230), whose fifth characters 'i' and 'v' are above '_'.
	 */
	public static final int icon = 0x7f080226;
	public static final int icon_close = 0x7f080227;
	public static final int icon_group = 0x7f080228;
	public static final int icon_icontv = 0x7f080229;
	public static final int icon_itv = 0x7f08022a;
	public static final int icon_iv = 0x7f08022b;
	public static final int icon_only = 0x7f08022c;
	public static final int icon_switch = 0x7f08022d;
	public static final int icon_tv = 0x7f08022e;
	/**
	 * iconics_tag_id (0x22f) differs from every other value in this class, so as a key for
	 * View.setTag(int, Object) it can never address the same tag slot as another name here.
	 */
	public static final int iconics_tag_id = 0x7f08022f;
	public static final int iconview = 0x7f080230;
	/**
	 * ifRoom (0x231) comes after iconview because 'f' is above 'c', and before the ignore_ names
	 * because 'f' is below 'g'.
	 */
	public static final int ifRoom = 0x7f080231;
	public static final int ignore_group_content_rl = 0x7f080232;
	public static final int ignore_group_sep_view = 0x7f080233;
	public static final int ignore_item_checkbox_ll = 0x7f080234;
	public static final int ignore_title = 0x7f080235;
	/**
	 * image (0x236) precedes imageView1 (0x237), which precedes image_container_rl and
	 * image_content_rl (0x238, 0x239) because 'V' is below '_'. imgView (0x23a) follows all of
	 * them because, after "im", 'g' is above 'a'.
	 */
	public static final int image = 0x7f080236;
	public static final int imageView1 = 0x7f080237;
	public static final int image_container_rl = 0x7f080238;
	public static final int image_content_rl = 0x7f080239;
	public static final int imgView = 0x7f08023a;
	public static final int indicator_iv = 0x7f08023b;
	public static final int indicator_tv = 0x7f08023c;
	/**
	 * info (0x23d) heads the info_ names, which end at info_text_tv (0x245). info_ram_fl,
	 * info_rom_fl and info_sdcard_fl sit together at 0x241 to 0x243 because their text after
	 * "info_" starts with r, r and s.
	 */
	public static final int info = 0x7f08023d;
	public static final int info_action_tv = 0x7f08023e;
	public static final int info_icon = 0x7f08023f;
	public static final int info_progress = 0x7f080240;
	public static final int info_ram_fl = 0x7f080241;
	public static final int info_rom_fl = 0x7f080242;
	public static final int info_sdcard_fl = 0x7f080243;
	public static final int info_sv = 0x7f080244;
	public static final int info_text_tv = 0x7f080245;
	/**
	 * installer_size_tv and installer_version_tv (0x246, 0x247) come before the internal_ names
	 * because "ins" is below "int".
	 */
	public static final int installer_size_tv = 0x7f080246;
	public static final int installer_version_tv = 0x7f080247;
	/**
	 * internal_item_1 to _6 take 0x248 to 0x24d consecutively, so internal_item_1 + (k - 1) is
	 * internal_item_k for k from 1 to 6.
	 */
	public static final int internal_item_1 = 0x7f080248;
	public static final int internal_item_2 = 0x7f080249;
	public static final int internal_item_3 = 0x7f08024a;
	public static final int internal_item_4 = 0x7f08024b;
	public static final int internal_item_5 = 0x7f08024c;
	public static final int internal_item_6 = 0x7f08024d;
	public static final int introduction_tv = 0x7f08024e;
	/**
	 * it_plugin_hot and it_tool_hot (0x24f, 0x250) come after introduction_tv because "it" is
	 * above "in", and before italic (0x251) because '_' is below 'a'.
	 */
	public static final int it_plugin_hot = 0x7f08024f;
	public static final int it_tool_hot = 0x7f080250;
	public static final int italic = 0x7f080251;
	/**
	 * item3, item4 and item5 (0x252 to 0x254) come before item_left_ll because digits are below
	 * '_'. item_touch_helper_previous_elevation (0x257) ends the item names because 't' is above
	 * 'l'.
	 */
	public static final int item3 = 0x7f080252;
	public static final int item4 = 0x7f080253;
	public static final int item5 = 0x7f080254;
	public static final int item_left_ll = 0x7f080255;
	public static final int item_ll = 0x7f080256;
	public static final int item_touch_helper_previous_elevation = 0x7f080257;
	/**
	 * itv_arrow and itv_menu (0x258, 0x259) sit between the item names and the iv_ names because
	 * "ite" is below "itv" and "it" is below "iv".
	 */
	public static final int itv_arrow = 0x7f080258;
	public static final int itv_menu = 0x7f080259;
	/**
	 * The 81 iv_ names run without a break from iv_advance_item (0x25a) to iv_un_rating_star
	 * (0x2aa). Prefix pairs stay adjacent, such as iv_titlebar_message (0x2a5) followed by
	 * iv_titlebar_message_red (0x2a6). A bare stem also comes before its digit forms, as
	 * iv_aio_icon (0x25c) comes before iv_aio_icon_1 to _5 (0x25d to 0x261).
	 */
	public static final int iv_advance_item = 0x7f08025a;
	public static final int iv_advance_item_arrow = 0x7f08025b;
	public static final int iv_aio_icon = 0x7f08025c;
	public static final int iv_aio_icon_1 = 0x7f08025d;
	public static final int iv_aio_icon_2 = 0x7f08025e;
	public static final int iv_aio_icon_3 = 0x7f08025f;
	public static final int iv_aio_icon_4 = 0x7f080260;
	public static final int iv_aio_icon_5 = 0x7f080261;
	public static final int iv_alpha = 0x7f080262;
	public static final int iv_app_icon = 0x7f080263;
	public static final int iv_app_icon_1 = 0x7f080264;
	public static final int iv_app_icon_2 = 0x7f080265;
	public static final int iv_app_icon_3 = 0x7f080266;
	public static final int iv_app_icon_4 = 0x7f080267;
	public static final int iv_app_icon_5 = 0x7f080268;
	public static final int iv_appsshowlist_item_appicon = 0x7f080269;
	public static final int iv_arrow = 0x7f08026a;
	public static final int iv_bell = 0x7f08026b;
	public static final int iv_button = 0x7f08026c;
	public static final int iv_checked = 0x7f08026d;
	/**
	 * iv_cicle_bg (0x26e) precedes iv_circle (0x26f) because, after "iv_ci", 'c' is below 'r'.
	 * iv_circle_bg (0x270) then follows iv_circle by the prefix rule.
	 */
	public static final int iv_cicle_bg = 0x7f08026e;
	public static final int iv_circle = 0x7f08026f;
	public static final int iv_circle_bg = 0x7f080270;
	public static final int iv_content = 0x7f080271;
	public static final int iv_cover_image = 0x7f080272;
	public static final int iv_default = 0x7f080273;
	public static final int iv_delete = 0x7f080274;
	public static final int iv_diy = 0x7f080275;
	public static final int iv_diy_download = 0x7f080276;
	public static final int iv_download = 0x7f080277;
	public static final int iv_finger = 0x7f080278;
	public static final int iv_finger_press = 0x7f080279;
	public static final int iv_go = 0x7f08027a;
	/**
	 * iv_guide_icon_1 to _3 (0x27b to 0x27d) and iv_item_1_1 to _3 (0x281 to 0x283) are each
	 * consecutive triples, so adding 0, 1 or 2 to the first of a triple reaches its members.
	 */
	public static final int iv_guide_icon_1 = 0x7f08027b;
	public static final int iv_guide_icon_2 = 0x7f08027c;
	public static final int iv_guide_icon_3 = 0x7f08027d;
	public static final int iv_ic = 0x7f08027e;
	public static final int iv_icon = 0x7f08027f;
	public static final int iv_image = 0x7f080280;
	public static final int iv_item_1_1 = 0x7f080281;
	public static final int iv_item_1_2 = 0x7f080282;
	public static final int iv_item_1_3 = 0x7f080283;
	public static final int iv_item_delete = 0x7f080284;
	public static final int iv_item_restore = 0x7f080285;
	public static final int iv_item_setting_toggle = 0x7f080286;
	/**
	 * iv_led (0x287) precedes iv_leftover_colse (0x288) because, after "iv_le", 'd' is below 'f'.
	 */
	public static final int iv_led = 0x7f080287;
	public static final int iv_leftover_colse = 0x7f080288;
	public static final int iv_logo = 0x7f080289;
	public static final int iv_media = 0x7f08028a;
	public static final int iv_new_left = 0x7f08028b;
	public static final int iv_notification_icon = 0x7f08028c;
	public static final int iv_notification_icon_rl = 0x7f08028d;
	/**
	 * iv_off (0x28e) and iv_on (0x28f) are adjacent, and iv_off has the lower value because 'f' is
	 * below 'n'.
	 */
	public static final int iv_off = 0x7f08028e;
	public static final int iv_on = 0x7f08028f;
	public static final int iv_operation = 0x7f080290;
	public static final int iv_phone = 0x7f080291;
	public static final int iv_plugin = 0x7f080292;
	public static final int iv_plugin_download = 0x7f080293;
	public static final int iv_plugin_operation = 0x7f080294;
	public static final int iv_progress = 0x7f080295;
	public static final int iv_push_message = 0x7f080296;
	public static final int iv_quite_icon = 0x7f080297;
	public static final int iv_rating_star = 0x7f080298;
	public static final int iv_red = 0x7f080299;
	public static final int iv_rotate_circle = 0x7f08029a;
	public static final int iv_scale = 0x7f08029b;
	public static final int iv_scanning = 0x7f08029c;
	public static final int iv_search_back = 0x7f08029d;
	public static final int iv_setting_arrow = 0x7f08029e;
	public static final int iv_skin = 0x7f08029f;
	public static final int iv_smart_charging = 0x7f0802a0;
	public static final int iv_splash_close = 0x7f0802a1;
	public static final int iv_tip_icon = 0x7f0802a2;
	public static final int iv_tips = 0x7f0802a3;
	public static final int iv_title_arrow = 0x7f0802a4;
	public static final int iv_titlebar_message = 0x7f0802a5;
	public static final int iv_titlebar_message_red = 0x7f0802a6;
	public static final int iv_titlebar_right = 0x7f0802a7;
	public static final int iv_tool = 0x7f0802a8;
	public static final int iv_tool_operation = 0x7f0802a9;
	public static final int iv_un_rating_star = 0x7f0802aa;
	/**
	 * The java_ names come as six pairs, each plain name followed by its _1 form, from
	 * java_class_version_tv (0x2ab) to java_version_tv_1 (0x2b6). Both java_specification_tv
	 * (0x2af) and its _1 form (0x2b0) come before java_specification_version_tv (0x2b1) because,
	 * after "java_specification_", 't' is below 'v'.
	 */
	public static final int java_class_version_tv = 0x7f0802ab;
	public static final int java_class_version_tv_1 = 0x7f0802ac;
	public static final int java_home_tv = 0x7f0802ad;
	public static final int java_home_tv_1 = 0x7f0802ae;
	public static final int java_specification_tv = 0x7f0802af;
	public static final int java_specification_tv_1 = 0x7f0802b0;
	public static final int java_specification_version_tv = 0x7f0802b1;
	public static final int java_specification_version_tv_1 = 0x7f0802b2;
	public static final int java_vendor_tv = 0x7f0802b3;
	public static final int java_vendor_tv_1 = 0x7f0802b4;
	public static final int java_version_tv = 0x7f0802b5;
	public static final int java_version_tv_1 = 0x7f0802b6;
	/**
	 * junk_file_icon_tv, junk_file_ll and junk_file_title_tv (0x2b7 to 0x2b9) come before
	 * junk_list (0x2ba) because 'f' is below 'l'. junk_standard_scan_progress (0x2bb) ends the
	 * junk names.
	 */
	public static final int junk_file_icon_tv = 0x7f0802b7;
	public static final int junk_file_ll = 0x7f0802b8;
	public static final int junk_file_title_tv = 0x7f0802b9;
	public static final int junk_list = 0x7f0802ba;
	public static final int junk_standard_scan_progress = 0x7f0802bb;
	/**
	 * label, layout and layout_anim (0x2bc to 0x2be) come before left (0x2bf) because 'a' is below
	 * 'e'; layout precedes layout_anim by the prefix rule.
	 */
	public static final int label = 0x7f0802bc;
	public static final int layout = 0x7f0802bd;
	public static final int layout_anim = 0x7f0802be;
	/**
	 * left (0x2bf) precedes left_drawer (0x2c0), and leftover_sanning_progress_wheel (0x2c1)
	 * follows both because 'o' (0x6f) is above '_'.
	 */
	public static final int left = 0x7f0802bf;
	public static final int left_drawer = 0x7f0802c0;
	public static final int leftover_sanning_progress_wheel = 0x7f0802c1;
	public static final int light = 0x7f0802c2;
	/**
	 * line (0x2c3) is followed by line1, line3, linear and linearLayout1 (0x2c4 to 0x2c7). The
	 * digit names come before linear because '1' and '3' are below 'a', and no name for 2 appears,
	 * so line1 and line3 have adjacent values.
	 */
	public static final int line = 0x7f0802c3;
	public static final int line1 = 0x7f0802c4;
	public static final int line3 = 0x7f0802c5;
	public static final int linear = 0x7f0802c6;
	public static final int linearLayout1 = 0x7f0802c7;
	public static final int listMode = 0x7f0802c8;
	/**
	 * The list names run list_item (0x2c9), list_item_lock_img, list_lv, list_view, then listview
	 * and listview_ll (0x2cd, 0x2ce). listview follows all list_ names because 'v' is above '_'.
	 */
	public static final int list_item = 0x7f0802c9;
	public static final int list_item_lock_img = 0x7f0802ca;
	public static final int list_lv = 0x7f0802cb;
	public static final int list_view = 0x7f0802cc;
	public static final int listview = 0x7f0802cd;
	public static final int listview_ll = 0x7f0802ce;
	/**
	 * The 24 ll_ names fill 0x2cf to 0x2e6. ll_others (0x2d8) precedes ll_others_items_contanier
	 * (0x2d9), and ll_titlebar (0x2e0) precedes its three extensions, both by the prefix rule.
	 */
	public static final int ll_accounts = 0x7f0802cf;
	public static final int ll_app_icon = 0x7f0802d0;
	public static final int ll_app_search = 0x7f0802d1;
	public static final int ll_base_card = 0x7f0802d2;
	public static final int ll_ignore_item = 0x7f0802d3;
	public static final int ll_item_setting = 0x7f0802d4;
	public static final int ll_layout_pwd_retreiv_email_error = 0x7f0802d5;
	public static final int ll_not_remind = 0x7f0802d6;
	public static final int ll_not_save = 0x7f0802d7;
	public static final int ll_others = 0x7f0802d8;
	public static final int ll_others_items_contanier = 0x7f0802d9;
	public static final int ll_protect_file = 0x7f0802da;
	public static final int ll_protect_folder = 0x7f0802db;
	public static final int ll_push_message = 0x7f0802dc;
	public static final int ll_root_view = 0x7f0802dd;
	public static final int ll_social_network = 0x7f0802de;
	public static final int ll_social_network_items_container = 0x7f0802df;
	public static final int ll_titlebar = 0x7f0802e0;
	public static final int ll_titlebar_action = 0x7f0802e1;
	public static final int ll_titlebar_message = 0x7f0802e2;
	public static final int ll_titlebar_right = 0x7f0802e3;
	public static final int ll_trace_clean = 0x7f0802e4;
	public static final int ll_trace_clean_items_container = 0x7f0802e5;
	public static final int ll_uninstall_search = 0x7f0802e6;
	/**
	 * The seven ln_ names (0x2e7 to 0x2ed) come after the ll_ names because 'n' is above 'l'.
	 * ln_content precedes ln_content_boost and ln_content_clean by the prefix rule.
	 */
	public static final int ln_content = 0x7f0802e7;
	public static final int ln_content_boost = 0x7f0802e8;
	public static final int ln_content_clean = 0x7f0802e9;
	public static final int ln_root = 0x7f0802ea;
	public static final int ln_status = 0x7f0802eb;
	public static final int ln_switch = 0x7f0802ec;
	public static final int ln_system_cache_clean = 0x7f0802ed;
	/**
	 * loading_layout (0x2ee) precedes lockPattern (0x2ef), which precedes lock_img_frame (0x2f0)
	 * because 'P' is below '_'. lock_screen_close and lock_setting_listView (0x2f1, 0x2f2) come
	 * next, ordered by 'c' below 'e', and then locked_app_icon (0x2f3) because '_' is below 'e'.
	 */
	public static final int loading_layout = 0x7f0802ee;
	public static final int lockPattern = 0x7f0802ef;
	public static final int lock_img_frame = 0x7f0802f0;
	public static final int lock_screen_close = 0x7f0802f1;
	public static final int lock_setting_listView = 0x7f0802f2;
	public static final int locked_app_icon = 0x7f0802f3;
	public static final int locked_app_name = 0x7f0802f4;
	public static final int lockscreen_btn_tv = 0x7f0802f5;
	public static final int lockscreen_des_tv = 0x7f0802f6;
	public static final int lockscreen_divider_v = 0x7f0802f7;
	public static final int lockscreen_icon_iv = 0x7f0802f8;
	public static final int lockscreen_rl = 0x7f0802f9;
	public static final int lockscreen_title_tv = 0x7f0802fa;
	/**
	 * lottie_layer_name (0x2fb) sorts after the lockscreen_ names because 't' is above 'c'. Its
	 * value, like every value here, is positive because the top byte 0x7f leaves the sign bit
	 * clear, so comparing these ints as signed numbers gives the same order as the names.
	 */
	public static final int lottie_layer_name = 0x7f0802fb;
	public static final int luckly_ad_rl = 0x7f0802fc;
	public static final int luckly_native_ad_rl = 0x7f0802fd;
	/**
	 * The lv_ names (0x2fe to 0x304) follow the luckly_ names because 'v' is above 'u'. lv_clean
	 * (0x300) precedes lv_clean_anim (0x301) by the prefix rule.
	 */
	public static final int lv_accounts = 0x7f0802fe;
	public static final int lv_cache = 0x7f0802ff;
	public static final int lv_clean = 0x7f080300;
	public static final int lv_clean_anim = 0x7f080301;
	public static final int lv_notification = 0x7f080302;
	public static final int lv_pinnedListView = 0x7f080303;
	public static final int lv_setting = 0x7f080304;
	/**
	 * mail_view (0x305) precedes main_list_loading_img_parent (0x306) because 'l' is below 'n' at
	 * the fourth character. The manual_ names (0x308 to 0x30d) follow because "man" is above
	 * "mai".
	 */
	public static final int mail_view = 0x7f080305;
	public static final int main_list_loading_img_parent = 0x7f080306;
	public static final int main_statusbar_tv = 0x7f080307;
	public static final int manual_btn_tv = 0x7f080308;
	public static final int manual_des_tv = 0x7f080309;
	public static final int manual_divider_v = 0x7f08030a;
	public static final int manual_icon_iv = 0x7f08030b;
	public static final int manual_rl = 0x7f08030c;
	public static final int manual_title_tv = 0x7f08030d;
	public static final int mask_view = 0x7f08030e;
	public static final int memory_boost_icon_tv = 0x7f08030f;
	public static final int memory_boost_ll = 0x7f080310;
	public static final int memory_boost_title_tv = 0x7f080311;
	public static final int menu_iv = 0x7f080312;
	public static final int menu_view = 0x7f080313;
	/**
	 * message (0x314) comes first, then middle, minMax and mini (0x315 to 0x317); minMax precedes
	 * mini because 'M' is below 'i'.
	 */
	public static final int message = 0x7f080314;
	public static final int middle = 0x7f080315;
	public static final int minMax = 0x7f080316;
	public static final int mini = 0x7f080317;
	/**
	 * mmailview and mpinview (0x318, 0x319) sort after mini because 'm' and 'p' are above 'i'.
	 * multLangTextView, multiple_actions_down and multiply (0x31a to 0x31c) follow because 'u' is
	 * above 'p', and multLangTextView leads them because 'L' is below 'i'.
	 */
	public static final int mmailview = 0x7f080318;
	public static final int mpinview = 0x7f080319;
	public static final int multLangTextView = 0x7f08031a;
	public static final int multiple_actions_down = 0x7f08031b;
	public static final int multiply = 0x7f08031c;
	/**
	 * nagivation_1 to nagivation_3 each have an _iv, an _ll and a _tv id, grouped by index, so
	 * nagivation_k_iv is 0x31d + 3(k - 1). For example, nagivation_2_ll is 0x31d + 3 + 1 = 0x321.
	 * nagivation_rl (0x326) follows the numbered names because 'r' is above every digit.
	 */
	public static final int nagivation_1_iv = 0x7f08031d;
	public static final int nagivation_1_ll = 0x7f08031e;
	public static final int nagivation_1_tv = 0x7f08031f;
	public static final int nagivation_2_iv = 0x7f080320;
	public static final int nagivation_2_ll = 0x7f080321;
	public static final int nagivation_2_tv = 0x7f080322;
	public static final int nagivation_3_iv = 0x7f080323;
	public static final int nagivation_3_ll = 0x7f080324;
	public static final int nagivation_3_tv = 0x7f080325;
	public static final int nagivation_rl = 0x7f080326;
	public static final int name_tv = 0x7f080327;
	/**
	 * nativeAdBody (0x328) is directly followed by nativeAdBody_admob (0x329), and Cover, Icon and
	 * Title are each followed by their own _admob form in the same way. nativeAdChoices,
	 * nativeAdSocialContext and nativeAdStarRating have no such partner.
	 */
	public static final int nativeAdBody = 0x7f080328;
	public static final int nativeAdBody_admob = 0x7f080329;
	public static final int nativeAdChoices = 0x7f08032a;
	public static final int nativeAdCover = 0x7f08032b;
	public static final int nativeAdCover_admob = 0x7f08032c;
	public static final int nativeAdIcon = 0x7f08032d;
	public static final int nativeAdIcon_admob = 0x7f08032e;
	public static final int nativeAdSocialContext = 0x7f08032f;
	public static final int nativeAdStarRating = 0x7f080330;
	public static final int nativeAdTitle = 0x7f080331;
	public static final int nativeAdTitle_admob = 0x7f080332;
	/**
	 * native_ad_content_image_area and native_ad_rl (0x333, 0x334) follow every nativeAd name
	 * because '_' is above 'A'.
	 */
	public static final int native_ad_content_image_area = 0x7f080333;
	public static final int native_ad_rl = 0x7f080334;
	public static final int negative_rl = 0x7f080335;
	public static final int network_iv = 0x7f080336;
	public static final int network_operator_tv = 0x7f080337;
	public static final int network_rl = 0x7f080338;
	public static final int network_sim_tv = 0x7f080339;
	public static final int network_type_tv = 0x7f08033a;
	/**
	 * never (0x33b) comes first, then nine_state_textview, none, norestore_ll and normal (0x33c to
	 * 0x33f), ordered by their second and third letters; none precedes norestore_ll because 'n' is
	 * below 'r'.
	 */
	public static final int never = 0x7f08033b;
	public static final int nine_state_textview = 0x7f08033c;
	public static final int none = 0x7f08033d;
	public static final int norestore_ll = 0x7f08033e;
	public static final int normal = 0x7f08033f;
	/**
	 * not_remind_check, not_remind_tv, not_save_check and not_save_tv (0x340 to 0x343) come before
	 * notification_background (0x344) because '_' is below 'i'.
	 */
	public static final int not_remind_check = 0x7f080340;
	public static final int not_remind_tv = 0x7f080341;
	public static final int not_save_check = 0x7f080342;
	public static final int not_save_tv = 0x7f080343;
	/**
	 * The three notification_ names (0x344 to 0x346) come before notifier_iv and notifier_new_fl
	 * (0x347, 0x348) because, after "notifi", 'c' is below 'e'.
	 */
	public static final int notification_background = 0x7f080344;
	public static final int notification_main_column = 0x7f080345;
	public static final int notification_main_column_container = 0x7f080346;
	public static final int notifier_iv = 0x7f080347;
	public static final int notifier_new_fl = 0x7f080348;
	public static final int number_tv = 0x7f080349;
	/**
	 * The one_tap_ names (0x34a to 0x34f) come before one_tip_ok_iv and one_tip_title_tv (0x350,
	 * 0x351) because 'a' is below 'i'.
	 */
	public static final int one_tap_btn_tv = 0x7f08034a;
	public static final int one_tap_des_tv = 0x7f08034b;
	public static final int one_tap_icon_iv = 0x7f08034c;
	public static final int one_tap_icon_rl = 0x7f08034d;
	public static final int one_tap_rl = 0x7f08034e;
	public static final int one_tap_title_tv = 0x7f08034f;
	public static final int one_tip_ok_iv = 0x7f080350;
	public static final int one_tip_title_tv = 0x7f080351;
	/**
	 * os_encoding_tv, os_language_tv, os_region_tv and os_version_tv take 0x352 to 0x355 in the
	 * order of their second words. over_charging_time (0x356) follows them because 's' is below
	 * 'v'.
	 */
	public static final int os_encoding_tv = 0x7f080352;
	public static final int os_language_tv = 0x7f080353;
	public static final int os_region_tv = 0x7f080354;
	public static final int os_version_tv = 0x7f080355;
	public static final int over_charging_time = 0x7f080356;
	/**
	 * pager (0x357) comes before parent (0x358), parentPanel (0x359), parent_layout (0x35a),
	 * parent_title_ll and parent_title_name. parentPanel sits ahead of the underscore names
	 * because 'P' is below '_'.
	 */
	public static final int pager = 0x7f080357;
	public static final int parent = 0x7f080358;
	public static final int parentPanel = 0x7f080359;
	public static final int parent_layout = 0x7f08035a;
	public static final int parent_title_ll = 0x7f08035b;
	public static final int parent_title_name = 0x7f08035c;
	public static final int path_tv = 0x7f08035d;
	/**
	 * pattern_view (0x35e) and pattrn_view (0x35f) are two distinct ids with nearly identical
	 * names, ordered by 'e' below 'r' at the fifth character.
	 */
	public static final int pattern_view = 0x7f08035e;
	public static final int pattrn_view = 0x7f08035f;
	/**
	 * pb_rom and pb_scan_process (0x360, 0x361) come before pc_ll (0x362) because 'b' is below
	 * 'c'.
	 */
	public static final int pb_rom = 0x7f080360;
	public static final int pb_scan_process = 0x7f080361;
	public static final int pc_ll = 0x7f080362;
	/**
	 * percent_layout_bottom, _center, _left, _right and _top take 0x363 to 0x367 in alphabetical
	 * order of the side word. percent_pl, percent_rl, percent_symbol_tv, percent_text_view and
	 * percent_view follow them.
	 */
	public static final int percent_layout_bottom = 0x7f080363;
	public static final int percent_layout_center = 0x7f080364;
	public static final int percent_layout_left = 0x7f080365;
	public static final int percent_layout_right = 0x7f080366;
	public static final int percent_layout_top = 0x7f080367;
	public static final int percent_pl = 0x7f080368;
	public static final int percent_rl = 0x7f080369;
	public static final int percent_symbol_tv = 0x7f08036a;
	public static final int percent_text_view = 0x7f08036b;
	public static final int percent_view = 0x7f08036c;
	public static final int phone_info_title_tv = 0x7f08036d;
	/**
	 * phone_info_title_tv (0x36d) comes before photoDetailPager (0x36e) because 'n' is below 't'.
	 * photoDetailPager precedes photo_detail_item_image (0x36f) because 'D' is below '_'.
	 */
	public static final int photoDetailPager = 0x7f08036e;
	public static final int photo_detail_item_image = 0x7f08036f;
	public static final int photo_detail_item_select_arrow = 0x7f080370;
	public static final int photo_detail_item_select_back = 0x7f080371;
	/**
	 * pin_btn0 to pin_btn9 hold ten consecutive values, 0x372 to 0x37b, in digit order because
	 * each suffix is one digit. So pin_btn0 + d is the field for digit d; for example, pin_btn0 +
	 * 7 = 0x379 = pin_btn7. Likewise, for an id in that range, the id minus pin_btn0 gives back
	 * the digit.
	 */
	public static final int pin_btn0 = 0x7f080372;
	public static final int pin_btn1 = 0x7f080373;
	public static final int pin_btn2 = 0x7f080374;
	public static final int pin_btn3 = 0x7f080375;
	public static final int pin_btn4 = 0x7f080376;
	public static final int pin_btn5 = 0x7f080377;
	public static final int pin_btn6 = 0x7f080378;
	public static final int pin_btn7 = 0x7f080379;
	public static final int pin_btn8 = 0x7f08037a;
	public static final int pin_btn9 = 0x7f08037b;
	/**
	 * pin_step_1 to pin_step_4 (0x37c to 0x37f) are also consecutive, and pin_step_group (0x380)
	 * follows them because 'g' is above every digit.
	 */
	public static final int pin_step_1 = 0x7f08037c;
	public static final int pin_step_2 = 0x7f08037d;
	public static final int pin_step_3 = 0x7f08037e;
	public static final int pin_step_4 = 0x7f08037f;
	public static final int pin_step_group = 0x7f080380;
	public static final int pin_title_layout = 0x7f080381;
	/**
	 * pin_unlock_clean and pin_view (0x382, 0x383) end the pin_ names, and placeholder (0x384)
	 * follows because "pl" is above "pi".
	 */
	public static final int pin_unlock_clean = 0x7f080382;
	public static final int pin_view = 0x7f080383;
	public static final int placeholder = 0x7f080384;
	/**
	 * position0 to position5 each have an _iv, an _ll and a _tv id, grouped by index, so
	 * positionk_iv is 0x385 + 3k, with _ll one above it and _tv two above it. For k = 4,
	 * position4_ll is 0x385 + 12 + 1 = 0x392.
	 */
	public static final int position0_iv = 0x7f080385;
	public static final int position0_ll = 0x7f080386;
	public static final int position0_tv = 0x7f080387;
	public static final int position1_iv = 0x7f080388;
	public static final int position1_ll = 0x7f080389;
	public static final int position1_tv = 0x7f08038a;
	public static final int position2_iv = 0x7f08038b;
	public static final int position2_ll = 0x7f08038c;
	public static final int position2_tv = 0x7f08038d;
	public static final int position3_iv = 0x7f08038e;
	public static final int position3_ll = 0x7f08038f;
	public static final int position3_tv = 0x7f080390;
	public static final int position4_iv = 0x7f080391;
	public static final int position4_ll = 0x7f080392;
	public static final int position4_tv = 0x7f080393;
	public static final int position5_iv = 0x7f080394;
	public static final int position5_ll = 0x7f080395;
	public static final int position5_tv = 0x7f080396;
	/**
	 * positive_rl (0x397) follows position5_tv because, after "positi", 'v' is above 'o'.
	 */
	public static final int positive_rl = 0x7f080397;
	public static final int privacy_textview = 0x7f080398;
	/**
	 * privacy_textview and processList (0x398, 0x399) come before progress (0x39a) because "pri"
	 * is below "pro" and "proc" is below "prog". progress then leads its eight progress_
	 * extensions up to progress_wheel (0x3a2), and the four progressbar_ names (0x3a3 to 0x3a6)
	 * follow because 'b' is above '_'.
	 */
	public static final int processList = 0x7f080399;
	public static final int progress = 0x7f08039a;
	public static final int progress_button = 0x7f08039b;
	public static final int progress_circular = 0x7f08039c;
	public static final int progress_free = 0x7f08039d;
	public static final int progress_horizontal = 0x7f08039e;
	public static final int progress_total = 0x7f08039f;
	public static final int progress_used = 0x7f0803a0;
	public static final int progress_view = 0x7f0803a1;
	public static final int progress_wheel = 0x7f0803a2;
	public static final int progressbar_circle_pb = 0x7f0803a3;
	public static final int progressbar_fl = 0x7f0803a4;
	public static final int progressbar_horizontal_pb = 0x7f0803a5;
	public static final int progressbar_tv = 0x7f0803a6;
	/**
	 * publish_tv (0x3a7) follows progressbar_tv because 'u' is above 'r', and the quiet_ names
	 * (0x3a8 to 0x3ad) follow it because 'q' is above 'p'.
	 */
	public static final int publish_tv = 0x7f0803a7;
	public static final int quiet_btn_tv = 0x7f0803a8;
	public static final int quiet_des_tv = 0x7f0803a9;
	public static final int quiet_icon_iv = 0x7f0803aa;
	public static final int quiet_icon_rl = 0x7f0803ab;
	public static final int quiet_rl = 0x7f0803ac;
	public static final int quiet_title_tv = 0x7f0803ad;
	/**
	 * radial and radio (0x3ae, 0x3af) are ordered by 'a' below 'o' after "radi".
	 */
	public static final int radial = 0x7f0803ae;
	public static final int radio = 0x7f0803af;
	/**
	 * The ten ram_ names fill 0x3b0 to 0x3b9. ram_right_tv (0x3b6) comes before ram_rl (0x3b7)
	 * because 'i' is below 'l', so the shorter suffix does not sort first.
	 */
	public static final int ram_free_tv = 0x7f0803b0;
	public static final int ram_info_action_tv = 0x7f0803b1;
	public static final int ram_info_icon = 0x7f0803b2;
	public static final int ram_info_progress = 0x7f0803b3;
	public static final int ram_info_text_tv = 0x7f0803b4;
	public static final int ram_left_tv = 0x7f0803b5;
	public static final int ram_right_tv = 0x7f0803b6;
	public static final int ram_rl = 0x7f0803b7;
	public static final int ram_title_tv = 0x7f0803b8;
	public static final int ram_total_tv = 0x7f0803b9;
	/**
	 * The rate_ names (0x3ba to 0x3bf) come before rate_us_content_summary_tv and
	 * rate_us_content_title_tv (0x3c0, 0x3c1) because, after "rate_", 'u' is above the 't' of
	 * rate_title_tv.
	 */
	public static final int rate_btn_tv = 0x7f0803ba;
	public static final int rate_des_tv = 0x7f0803bb;
	public static final int rate_icon_iv = 0x7f0803bc;
	public static final int rate_icon_rl = 0x7f0803bd;
	public static final int rate_rl = 0x7f0803be;
	public static final int rate_title_tv = 0x7f0803bf;
	public static final int rate_us_content_summary_tv = 0x7f0803c0;
	public static final int rate_us_content_title_tv = 0x7f0803c1;
	/**
	 * rating_cb and rating_tv (0x3c2, 0x3c3) come after every rate_ name because, after "rat", 'i'
	 * is above 'e'. rb_skin (0x3c4) follows because 'b' is above 'a'.
	 */
	public static final int rating_cb = 0x7f0803c2;
	public static final int rating_tv = 0x7f0803c3;
	public static final int rb_skin = 0x7f0803c4;
	/**
	 * The recommend_ names (0x3c5 to 0x3ca) come before recover_btn (0x3cb) because 'm' is below
	 * 'v'.
	 */
	public static final int recommend_des_tv = 0x7f0803c5;
	public static final int recommend_divider_v = 0x7f0803c6;
	public static final int recommend_icon_iv = 0x7f0803c7;
	public static final int recommend_lv = 0x7f0803c8;
	public static final int recommend_rl = 0x7f0803c9;
	public static final int recommend_title_tv = 0x7f0803ca;
	public static final int recover_btn = 0x7f0803cb;
	/**
	 * recycle_left_ll, recycle_ll, recycle_right_ll and recycle_root (0x3cc to 0x3cf) come before
	 * the recycler_view_ names (0x3d0 to 0x3d6) because '_' is below 'r'.
	 */
	public static final int recycle_left_ll = 0x7f0803cc;
	public static final int recycle_ll = 0x7f0803cd;
	public static final int recycle_right_ll = 0x7f0803ce;
	public static final int recycle_root = 0x7f0803cf;
	public static final int recycler_view_all = 0x7f0803d0;
	public static final int recycler_view_function = 0x7f0803d1;
	public static final int recycler_view_home = 0x7f0803d2;
	public static final int recycler_view_plugin = 0x7f0803d3;
	public static final int recycler_view_rv = 0x7f0803d4;
	public static final int recycler_view_skin = 0x7f0803d5;
	public static final int recycler_view_tool = 0x7f0803d6;
	/**
	 * refresh_luckly (0x3d7) precedes refresh_luckly_rl (0x3d8) by the prefix rule.
	 */
	public static final int refresh_luckly = 0x7f0803d7;
	public static final int refresh_luckly_rl = 0x7f0803d8;
	/**
	 * restart (0x3d9), restore_layout and the result_ names (up to 0x3e8) come in that order
	 * because "resta" is below "resto" and both are below "resu".
	 */
	public static final int restart = 0x7f0803d9;
	public static final int restore_layout = 0x7f0803da;
	public static final int result_action_tv = 0x7f0803db;
	public static final int result_anim_cav = 0x7f0803dc;
	public static final int result_content_tv = 0x7f0803dd;
	public static final int result_express_ad = 0x7f0803de;
	public static final int result_item = 0x7f0803df;
	public static final int result_item_btn_fl = 0x7f0803e0;
	public static final int result_item_btn_tv = 0x7f0803e1;
	public static final int result_item_desc_tv = 0x7f0803e2;
	public static final int result_item_divider_v = 0x7f0803e3;
	public static final int result_item_icon_itv = 0x7f0803e4;
	public static final int result_item_icon_rl = 0x7f0803e5;
	public static final int result_item_title_tv = 0x7f0803e6;
	public static final int result_ll_2 = 0x7f0803e7;
	public static final int result_ll_3 = 0x7f0803e8;
	/**
	 * reveal_layout and reverse (0x3e9, 0x3ea) share "reve" and are ordered by 'a' below 'r'.
	 */
	public static final int reveal_layout = 0x7f0803e9;
	public static final int reverse = 0x7f0803ea;
	/**
	 * right (0x3eb) precedes right_icon and right_side (0x3ec, 0x3ed) by the prefix rule.
	 */
	public static final int right = 0x7f0803eb;
	public static final int right_icon = 0x7f0803ec;
	public static final int right_side = 0x7f0803ed;
	/**
	 * rl_1 to rl_3 (0x3ee to 0x3f0) come before every other rl_ name because digits sort below
	 * letters. rl_anim_item_1 to _5 (0x3f3 to 0x3f7) are consecutive, and rl_anim_layout (0x3f8)
	 * follows them because, after "rl_anim_", 'l' is above 'i'.
	 */
	public static final int rl_1 = 0x7f0803ee;
	public static final int rl_2 = 0x7f0803ef;
	public static final int rl_3 = 0x7f0803f0;
	public static final int rl_access_tip_content = 0x7f0803f1;
	public static final int rl_advance_item = 0x7f0803f2;
	public static final int rl_anim_item_1 = 0x7f0803f3;
	public static final int rl_anim_item_2 = 0x7f0803f4;
	public static final int rl_anim_item_3 = 0x7f0803f5;
	public static final int rl_anim_item_4 = 0x7f0803f6;
	public static final int rl_anim_item_5 = 0x7f0803f7;
	public static final int rl_anim_layout = 0x7f0803f8;
	public static final int rl_app_loading = 0x7f0803f9;
	public static final int rl_auto_check_setting = 0x7f0803fa;
	public static final int rl_clean_progress_container = 0x7f0803fb;
	public static final int rl_content = 0x7f0803fc;
	public static final int rl_exception_exit = 0x7f0803fd;
	public static final int rl_fingerprint = 0x7f0803fe;
	public static final int rl_home_content = 0x7f0803ff;
	public static final int rl_item_layout = 0x7f080400;
	public static final int rl_item_pin_btns = 0x7f080401;
	public static final int rl_menu = 0x7f080402;
	public static final int rl_notification_list_layout = 0x7f080403;
	public static final int rl_result = 0x7f080404;
	public static final int rl_ripple = 0x7f080405;
	public static final int rl_root = 0x7f080406;
	public static final int rl_step_1 = 0x7f080407;
	public static final int rl_step_2 = 0x7f080408;
	public static final int rl_switch_setting = 0x7f080409;
	public static final int rl_tip_root = 0x7f08040a;
	public static final int rl_uninstall = 0x7f08040b;
	public static final int rl_unlock_disguise = 0x7f08040c;
	/**
	 * rom_boost_button and rom_clean_button (0x40d, 0x40e) lead the rom_ names, which run to
	 * rom_total_tv (0x417). The romclean_ names (0x418 to 0x41d) follow because 'c' is above '_'.
	 */
	public static final int rom_boost_button = 0x7f08040d;
	public static final int rom_clean_button = 0x7f08040e;
	public static final int rom_free_tv = 0x7f08040f;
	public static final int rom_info_action_tv = 0x7f080410;
	public static final int rom_info_icon = 0x7f080411;
	public static final int rom_info_progress = 0x7f080412;
	public static final int rom_info_text_tv = 0x7f080413;
	public static final int rom_ll = 0x7f080414;
	public static final int rom_rl = 0x7f080415;
	public static final int rom_title_tv = 0x7f080416;
	public static final int rom_total_tv = 0x7f080417;
	public static final int romclean_btn_fl = 0x7f080418;
	public static final int romclean_btn_tv = 0x7f080419;
	public static final int romclean_des_tv = 0x7f08041a;
	public static final int romclean_icon_iv = 0x7f08041b;
	public static final int romclean_rl = 0x7f08041c;
	public static final int romclean_title_tv = 0x7f08041d;
	/**
	 * root (0x41e), root_rl, root_view and rootview (0x41f to 0x421) are four distinct ids;
	 * root_view precedes rootview because '_' is below 'v'.
	 */
	public static final int root = 0x7f08041e;
	public static final int root_rl = 0x7f08041f;
	public static final int root_view = 0x7f080420;
	public static final int rootview = 0x7f080421;
	/**
	 * scan_result_rl (0x422) and the scanning_ names (0x423 to 0x426) come before screen (0x427)
	 * because, after "sc", 'a' is below 'r'. scan_result_rl leads because '_' is below 'n'.
	 */
	public static final int scan_result_rl = 0x7f080422;
	public static final int scanning_anim_view = 0x7f080423;
	public static final int scanning_content_rl = 0x7f080424;
	public static final int scanning_content_tv = 0x7f080425;
	public static final int scanning_rl = 0x7f080426;
	/**
	 * screen (0x427) precedes screen_brightness_tv through screen_resolution_tv (0x428 to 0x42b)
	 * by the prefix rule.
	 */
	public static final int screen = 0x7f080427;
	public static final int screen_brightness_tv = 0x7f080428;
	public static final int screen_density_tv = 0x7f080429;
	public static final int screen_dpi_tv = 0x7f08042a;
	public static final int screen_resolution_tv = 0x7f08042b;
	/**
	 * scroll (0x42c) is followed by scrollIndicatorDown, scrollIndicatorUp and scrollView (0x42d
	 * to 0x42f), then scroll_frame and scroll_sv, then scroller (0x432). Capitals sort below '_',
	 * which sorts below 'e'.
	 */
	public static final int scroll = 0x7f08042c;
	public static final int scrollIndicatorDown = 0x7f08042d;
	public static final int scrollIndicatorUp = 0x7f08042e;
	public static final int scrollView = 0x7f08042f;
	public static final int scroll_frame = 0x7f080430;
	public static final int scroll_sv = 0x7f080431;
	public static final int scroller = 0x7f080432;
	/**
	 * The sdcard_ names (0x433 to 0x43b) come after scroller because 'd' is above 'c'.
	 */
	public static final int sdcard_clean_button = 0x7f080433;
	public static final int sdcard_free_tv = 0x7f080434;
	public static final int sdcard_info_action_tv = 0x7f080435;
	public static final int sdcard_info_icon = 0x7f080436;
	public static final int sdcard_info_progress = 0x7f080437;
	public static final int sdcard_info_text_tv = 0x7f080438;
	public static final int sdcard_rl = 0x7f080439;
	public static final int sdcard_title_tv = 0x7f08043a;
	public static final int sdcard_total_tv = 0x7f08043b;
	/**
	 * searchView (0x43c) precedes the ten search_ names (0x43d to 0x446) because 'V' is below '_'.
	 */
	public static final int searchView = 0x7f08043c;
	public static final int search_badge = 0x7f08043d;
	public static final int search_bar = 0x7f08043e;
	public static final int search_button = 0x7f08043f;
	public static final int search_close_btn = 0x7f080440;
	public static final int search_edit_frame = 0x7f080441;
	public static final int search_go_btn = 0x7f080442;
	public static final int search_mag_icon = 0x7f080443;
	public static final int search_plate = 0x7f080444;
	public static final int search_src_text = 0x7f080445;
	public static final int search_voice_btn = 0x7f080446;
	/**
	 * select_dialog_listview (0x447) comes before selected_image, selected_size and selected_text
	 * (0x448 to 0x44a) because '_' is below 'e'.
	 */
	public static final int select_dialog_listview = 0x7f080447;
	public static final int selected_image = 0x7f080448;
	public static final int selected_size = 0x7f080449;
	public static final int selected_text = 0x7f08044a;
	/**
	 * sep_line_1 and sep_line_2 (0x44b, 0x44c) are consecutive, and separator_view (0x44d) follows
	 * them because, after "sep", '_' is below 'a'.
	 */
	public static final int sep_line_1 = 0x7f08044b;
	public static final int sep_line_2 = 0x7f08044c;
	public static final int separator_view = 0x7f08044d;
	public static final int set_pattern_view = 0x7f08044e;
	/**
	 * setting_dialog_15sec, _1min, _30sec, _5min and _5sec take 0x44f to 0x453 in text order, not
	 * by duration. 15sec comes before 1min because '5' is below 'm', and 5min comes before 5sec
	 * because 'm' is below 's'. setting_dialog_util_lock (0x454) follows all five because 'u' is
	 * above every digit.
	 */
	public static final int setting_dialog_15sec = 0x7f08044f;
	public static final int setting_dialog_1min = 0x7f080450;
	public static final int setting_dialog_30sec = 0x7f080451;
	public static final int setting_dialog_5min = 0x7f080452;
	public static final int setting_dialog_5sec = 0x7f080453;
	public static final int setting_dialog_util_lock = 0x7f080454;
	/**
	 * shape_bacground (0x455), shortcut and shortcut_header_ll come before showCustom, showHome
	 * and showTitle (0x458 to 0x45a), because "sha" is below "sho" and "shor" is below "show".
	 */
	public static final int shape_bacground = 0x7f080455;
	public static final int shortcut = 0x7f080456;
	public static final int shortcut_header_ll = 0x7f080457;
	public static final int showCustom = 0x7f080458;
	public static final int showHome = 0x7f080459;
	public static final int showTitle = 0x7f08045a;
	/**
	 * single_layout (0x45b) precedes single_layout_view (0x45c) by the prefix rule, and size_tv
	 * (0x45d) follows because 'z' is above 'n'.
	 */
	public static final int single_layout = 0x7f08045b;
	public static final int single_layout_view = 0x7f08045c;
	public static final int size_tv = 0x7f08045d;
	public static final int sliding_tabs = 0x7f08045e;
	public static final int smart_charging_ok_tv = 0x7f08045f;
	public static final int smart_charging_ok_view = 0x7f080460;
	public static final int spacer = 0x7f080461;
	/**
	 * The four spb_interpolator_ names hold 0x462 to 0x465 in the order accelerate,
	 * acceleratedecelerate, decelerate, linear; accelerate precedes acceleratedecelerate by the
	 * prefix rule.
	 */
	public static final int spb_interpolator_accelerate = 0x7f080462;
	public static final int spb_interpolator_acceleratedecelerate = 0x7f080463;
	public static final int spb_interpolator_decelerate = 0x7f080464;
	public static final int spb_interpolator_linear = 0x7f080465;
	/**
	 * splash_activity and splash_pwd_retrv_ic (0x466, 0x467) come before split_action_bar (0x468)
	 * because, after "spl", 'a' is below 'i'.
	 */
	public static final int splash_activity = 0x7f080466;
	public static final int splash_pwd_retrv_ic = 0x7f080467;
	public static final int split_action_bar = 0x7f080468;
	/**
	 * src_atop, src_in and src_over are consecutive (0x469 to 0x46b) and ordered by the first
	 * letter of their second word: 'a', 'i', 'o'.
	 */
	public static final int src_atop = 0x7f080469;
	public static final int src_in = 0x7f08046a;
	public static final int src_over = 0x7f08046b;
	/**
	 * standard (0x46c) and start (0x46d) are followed by the startup_ names (0x46e to 0x474);
	 * startup_manager_action precedes startup_rl because 'm' is below 'r'.
	 */
	public static final int standard = 0x7f08046c;
	public static final int start = 0x7f08046d;
	public static final int startup_btn_tv = 0x7f08046e;
	public static final int startup_des_tv = 0x7f08046f;
	public static final int startup_icon_iv = 0x7f080470;
	public static final int startup_icon_rl = 0x7f080471;
	public static final int startup_manager_action = 0x7f080472;
	public static final int startup_rl = 0x7f080473;
	public static final int startup_title_tv = 0x7f080474;
	/**
	 * static_bar_ll (0x475) precedes status_bar_ll (0x476) because 'i' is below 'u'. The
	 * statusbar_ names (0x477 to 0x47a) follow because 'b' is above '_'.
	 */
	public static final int static_bar_ll = 0x7f080475;
	public static final int status_bar_ll = 0x7f080476;
	public static final int statusbar_left_tv = 0x7f080477;
	public static final int statusbar_ll = 0x7f080478;
	public static final int statusbar_right_ll = 0x7f080479;
	public static final int statusbar_right_tv = 0x7f08047a;
	/**
	 * step1_tv and step2_tv (0x47b, 0x47c) come before steps_tv (0x47d) because digits are below
	 * 's'.
	 */
	public static final int step1_tv = 0x7f08047b;
	public static final int step2_tv = 0x7f08047c;
	public static final int steps_tv = 0x7f08047d;
	/**
	 * strokeSpiral (0x47e) precedes strong (0x47f) because, after "stro", 'k' is below 'n'.
	 */
	public static final int strokeSpiral = 0x7f08047e;
	public static final int strong = 0x7f08047f;
	/**
	 * sublist_item_ll, sublist_ll, submenuarrow and submit_area (0x480 to 0x483) come in that
	 * order because "subl" is below "subm" and "subme" is below "submi".
	 */
	public static final int sublist_item_ll = 0x7f080480;
	public static final int sublist_ll = 0x7f080481;
	public static final int submenuarrow = 0x7f080482;
	public static final int submit_area = 0x7f080483;
	/**
	 * sv_root (0x484) comes before the five switch_ names (0x485 to 0x489) because 'v' is below
	 * 'w'.
	 */
	public static final int sv_root = 0x7f080484;
	public static final int switch_desc_tv = 0x7f080485;
	public static final int switch_iv = 0x7f080486;
	public static final int switch_rl = 0x7f080487;
	public static final int switch_title_tv = 0x7f080488;
	public static final int switch_tv = 0x7f080489;
	/**
	 * The system_cache_ names (0x48a to 0x48f) come before system_item_sep and system_pager
	 * (0x490, 0x491) because 'c' is below 'i' and 'p'.
	 */
	public static final int system_cache_btn_fl = 0x7f08048a;
	public static final int system_cache_btn_tv = 0x7f08048b;
	public static final int system_cache_des_tv = 0x7f08048c;
	public static final int system_cache_icon_iv = 0x7f08048d;
	public static final int system_cache_rl = 0x7f08048e;
	public static final int system_cache_title_tv = 0x7f08048f;
	public static final int system_item_sep = 0x7f080490;
	public static final int system_pager = 0x7f080491;
	/**
	 * tabMode (0x492) comes before every tag_ name because 'b' is below 'g'.
	 */
	public static final int tabMode = 0x7f080492;
	/**
	 * The eleven tag_ names fill 0x493 to 0x49d without a gap. tag_first (0x497) and tag_second
	 * (0x499) are not adjacent, because tag_screen_reader_focusable (0x498) sorts between them.
	 */
	public static final int tag_accessibility_actions = 0x7f080493;
	public static final int tag_accessibility_clickable_spans = 0x7f080494;
	public static final int tag_accessibility_heading = 0x7f080495;
	public static final int tag_accessibility_pane_title = 0x7f080496;
	public static final int tag_first = 0x7f080497;
	public static final int tag_screen_reader_focusable = 0x7f080498;
	public static final int tag_second = 0x7f080499;
	public static final int tag_space_wrapper_name = 0x7f08049a;
	public static final int tag_transition_group = 0x7f08049b;
	public static final int tag_unhandled_key_event_manager = 0x7f08049c;
	public static final int tag_unhandled_key_listeners = 0x7f08049d;
	/**
	 * tap_clean_result_rl (0x49e) follows the tag_ names because 'p' is above 'g'.
	 */
	public static final int tap_clean_result_rl = 0x7f08049e;
	/**
	 * text (0x49f) precedes text2 (0x4a0), which precedes textSpacerNoButtons and
	 * textSpacerNoTitle (0x4a1, 0x4a2) because '2' (0x32) is below 'S' (0x53). textView1,
	 * textViewLayout and text_tv follow in that order.
	 */
	public static final int text = 0x7f08049f;
	public static final int text2 = 0x7f0804a0;
	public static final int textSpacerNoButtons = 0x7f0804a1;
	public static final int textSpacerNoTitle = 0x7f0804a2;
	public static final int textView1 = 0x7f0804a3;
	public static final int textViewLayout = 0x7f0804a4;
	public static final int text_tv = 0x7f0804a5;
	/**
	 * theme_price_tv (0x4a6) comes first, then time and time_tv (0x4a7, 0x4a8), then the timer_
	 * names (0x4a9 to 0x4ae); time_tv precedes them because '_' is below 'r'.
	 */
	public static final int theme_price_tv = 0x7f0804a6;
	public static final int time = 0x7f0804a7;
	public static final int time_tv = 0x7f0804a8;
	public static final int timer_btn_tv = 0x7f0804a9;
	public static final int timer_des_tv = 0x7f0804aa;
	public static final int timer_divider_v = 0x7f0804ab;
	public static final int timer_icon_iv = 0x7f0804ac;
	public static final int timer_rl = 0x7f0804ad;
	public static final int timer_title_tv = 0x7f0804ae;
	/**
	 * tipsTitle (0x4af) precedes tips_btn_tv, tips_icon, tips_rl and tips_title (0x4b0 to 0x4b3)
	 * because 'T' is below '_'.
	 */
	public static final int tipsTitle = 0x7f0804af;
	public static final int tips_btn_tv = 0x7f0804b0;
	public static final int tips_icon = 0x7f0804b1;
	public static final int tips_rl = 0x7f0804b2;
	public static final int tips_title = 0x7f0804b3;
	/**
	 * title (0x4b4) is followed by titleDividerNoCustom and titleFrame (0x4b5, 0x4b6), then the
	 * seven title_ names (0x4b7 to 0x4bd), then the titlebar names from 0x4be. Capitals sort below
	 * '_', and '_' sorts below 'b'.
	 */
	public static final int title = 0x7f0804b4;
	public static final int titleDividerNoCustom = 0x7f0804b5;
	public static final int titleFrame = 0x7f0804b6;
	public static final int title_layout = 0x7f0804b7;
	public static final int title_ll = 0x7f0804b8;
	public static final int title_name = 0x7f0804b9;
	public static final int title_right = 0x7f0804ba;
	public static final int title_rl = 0x7f0804bb;
	public static final int title_template = 0x7f0804bc;
	public static final int title_tv = 0x7f0804bd;
	/**
	 * titlebar (0x4be) precedes its nine titlebar_ extensions, titlebar_action_iv through
	 * titlebar_ll (0x4bf to 0x4c7).
	 */
	public static final int titlebar = 0x7f0804be;
	public static final int titlebar_action_iv = 0x7f0804bf;
	public static final int titlebar_action_ll = 0x7f0804c0;
	public static final int titlebar_action_menu_ll = 0x7f0804c1;
	public static final int titlebar_ad_iv = 0x7f0804c2;
	public static final int titlebar_ad_ll = 0x7f0804c3;
	public static final int titlebar_ad_tv = 0x7f0804c4;
	public static final int titlebar_back_iv = 0x7f0804c5;
	public static final int titlebar_back_ll = 0x7f0804c6;
	public static final int titlebar_ll = 0x7f0804c7;
	/**
	 * toast_tips (0x4c8) comes before the toolbar_ names (0x4c9 to 0x4d0) because 'a' is below
	 * 'o'. The toolbar_button2_ names (0x4c9 to 0x4cb) precede the toolbar_button_ names (0x4cc to
	 * 0x4ce) because '2' is below '_'.
	 */
	public static final int toast_tips = 0x7f0804c8;
	public static final int toolbar_button2_iv = 0x7f0804c9;
	public static final int toolbar_button2_ll = 0x7f0804ca;
	public static final int toolbar_button2_tv = 0x7f0804cb;
	public static final int toolbar_button_iv = 0x7f0804cc;
	public static final int toolbar_button_ll = 0x7f0804cd;
	public static final int toolbar_button_tv = 0x7f0804ce;
	public static final int toolbar_checkbox_ll = 0x7f0804cf;
	public static final int toolbar_ll = 0x7f0804d0;
	/**
	 * toolbox (0x4d1) comes first, then top, topPanel and top_line (0x4d2 to 0x4d4); topPanel
	 * precedes top_line because 'P' is below '_'.
	 */
	public static final int toolbox = 0x7f0804d1;
	public static final int top = 0x7f0804d2;
	public static final int topPanel = 0x7f0804d3;
	public static final int top_line = 0x7f0804d4;
	/**
	 * trace_clean_rl and tracks (0x4d5, 0x4d6) come before the trickle_ names (0x4d7 to 0x4db)
	 * because 'a' is below 'i'.
	 */
	public static final int trace_clean_rl = 0x7f0804d5;
	public static final int tracks = 0x7f0804d6;
	public static final int trickle_icon_bg = 0x7f0804d7;
	public static final int trickle_icon_iv = 0x7f0804d8;
	public static final int trickle_icon_ll = 0x7f0804d9;
	public static final int trickle_rl = 0x7f0804da;
	public static final int trickle_text_tv = 0x7f0804db;
	/**
	 * tv (0x4dc) is followed by 91 tv_ names, which end at tv_trace_clean_action (0x537).
	 */
	public static final int tv = 0x7f0804dc;
	public static final int tv_access_tip_title = 0x7f0804dd;
	public static final int tv_advance_item = 0x7f0804de;
	public static final int tv_advance_item_label = 0x7f0804df;
	public static final int tv_app_name = 0x7f0804e0;
	public static final int tv_appsshowlist_item_appname = 0x7f0804e1;
	public static final int tv_appsshowlist_item_sum = 0x7f0804e2;
	public static final int tv_boost = 0x7f0804e3;
	public static final int tv_button = 0x7f0804e4;
	public static final int tv_clean = 0x7f0804e5;
	public static final int tv_clean_info = 0x7f0804e6;
	public static final int tv_clean_result = 0x7f0804e7;
	public static final int tv_clean_tips = 0x7f0804e8;
	public static final int tv_content = 0x7f0804e9;
	/**
	 * tv_content1 and tv_content2 (0x4ea, 0x4eb) come before tv_content_1 and tv_content_2 (0x4ec,
	 * 0x4ed) because '1' (0x31) and '2' are below '_'. tv_content (0x4e9) leads all four by the
	 * prefix rule.
	 */
	public static final int tv_content1 = 0x7f0804ea;
	public static final int tv_content2 = 0x7f0804eb;
	public static final int tv_content_1 = 0x7f0804ec;
	public static final int tv_content_2 = 0x7f0804ed;
	public static final int tv_content_switch_1 = 0x7f0804ee;
	public static final int tv_content_switch_2 = 0x7f0804ef;
	public static final int tv_continue = 0x7f0804f0;
	public static final int tv_cpu_info = 0x7f0804f1;
	public static final int tv_cpu_tips = 0x7f0804f2;
	public static final int tv_des = 0x7f0804f3;
	public static final int tv_disg_tip = 0x7f0804f4;
	public static final int tv_diy_name = 0x7f0804f5;
	public static final int tv_download_finished = 0x7f0804f6;
	public static final int tv_downloading = 0x7f0804f7;
	public static final int tv_encrypt_mail_skip = 0x7f0804f8;
	public static final int tv_encrypt_mail_sure = 0x7f0804f9;
	/**
	 * tv_five_star_card_confirm precedes tv_five_star_card_nope (0x4fa, 0x4fb) because 'c' is
	 * below 'n'. tv_float_window (0x4fc) follows because 'l' is above 'i'.
	 */
	public static final int tv_five_star_card_confirm = 0x7f0804fa;
	public static final int tv_five_star_card_nope = 0x7f0804fb;
	public static final int tv_float_window = 0x7f0804fc;
	public static final int tv_get = 0x7f0804fd;
	public static final int tv_grant_float_window = 0x7f0804fe;
	public static final int tv_guide_num = 0x7f0804ff;
	public static final int tv_guide_summary = 0x7f080500;
	public static final int tv_guide_tip = 0x7f080501;
	public static final int tv_icon = 0x7f080502;
	public static final int tv_info = 0x7f080503;
	public static final int tv_install = 0x7f080504;
	public static final int tv_item_detail = 0x7f080505;
	public static final int tv_item_left = 0x7f080506;
	public static final int tv_item_name = 0x7f080507;
	public static final int tv_item_setting_content = 0x7f080508;
	public static final int tv_item_setting_title = 0x7f080509;
	public static final int tv_license_content = 0x7f08050a;
	public static final int tv_loading_default = 0x7f08050b;
	public static final int tv_lock_patten_popwindow_digital = 0x7f08050c;
	public static final int tv_lock_patten_popwindow_puzzle = 0x7f08050d;
	public static final int tv_logo = 0x7f08050e;
	public static final int tv_name = 0x7f08050f;
	public static final int tv_notification_name = 0x7f080510;
	public static final int tv_notification_num = 0x7f080511;
	public static final int tv_notification_summary = 0x7f080512;
	public static final int tv_number = 0x7f080513;
	public static final int tv_other = 0x7f080514;
	public static final int tv_percent = 0x7f080515;
	public static final int tv_plugin_name = 0x7f080516;
	public static final int tv_popwindow = 0x7f080517;
	public static final int tv_pro = 0x7f080518;
	public static final int tv_push_message_content = 0x7f080519;
	public static final int tv_push_message_title = 0x7f08051a;
	public static final int tv_remind = 0x7f08051b;
	public static final int tv_result = 0x7f08051c;
	public static final int tv_result_3 = 0x7f08051d;
	public static final int tv_result_4 = 0x7f08051e;
	public static final int tv_rom_size = 0x7f08051f;
	public static final int tv_scan_path = 0x7f080520;
	public static final int tv_scanning = 0x7f080521;
	public static final int tv_set = 0x7f080522;
	public static final int tv_share_card_confirm = 0x7f080523;
	public static final int tv_size = 0x7f080524;
	public static final int tv_social_network = 0x7f080525;
	public static final int tv_status = 0x7f080526;
	public static final int tv_step_1 = 0x7f080527;
	public static final int tv_step_2 = 0x7f080528;
	public static final int tv_stop = 0x7f080529;
	public static final int tv_summary = 0x7f08052a;
	public static final int tv_sys_cache_clean = 0x7f08052b;
	public static final int tv_sys_cache_summary = 0x7f08052c;
	public static final int tv_time = 0x7f08052d;
	public static final int tv_tip = 0x7f08052e;
	public static final int tv_tips = 0x7f08052f;
	/**
	 * tv_tips_1 to _3 (0x530 to 0x532) follow tv_tips (0x52f) by the prefix rule. tv_title (0x533)
	 * and tv_title1 (0x534) come next, and tv_title_text (0x535) comes after them because '1' is
	 * below '_'.
	 */
	public static final int tv_tips_1 = 0x7f080530;
	public static final int tv_tips_2 = 0x7f080531;
	public static final int tv_tips_3 = 0x7f080532;
	public static final int tv_title = 0x7f080533;
	public static final int tv_title1 = 0x7f080534;
	public static final int tv_title_text = 0x7f080535;
	public static final int tv_tool_name = 0x7f080536;
	public static final int tv_trace_clean_action = 0x7f080537;
	/**
	 * uniform, uninstaller_size_tv, unlock_boost_dialog_button and unlock_rl (0x538 to 0x53b) come
	 * in that order because "unif" is below "unin", which is below "unl".
	 */
	public static final int uniform = 0x7f080538;
	public static final int uninstaller_size_tv = 0x7f080539;
	public static final int unlock_boost_dialog_button = 0x7f08053a;
	public static final int unlock_rl = 0x7f08053b;
	/**
	 * up, usage and useLogo take 0x53c to 0x53e; usage precedes useLogo because 'a' is below 'e'.
	 */
	public static final int up = 0x7f08053c;
	public static final int usage = 0x7f08053d;
	public static final int useLogo = 0x7f08053e;
	/**
	 * v_center (0x53f) precedes version_info_rl (0x540) because '_' is below 'e'. version_name_tv
	 * and version_tv follow, with version_tv last because 't' is above 'n'.
	 */
	public static final int v_center = 0x7f08053f;
	public static final int version_info_rl = 0x7f080540;
	public static final int version_name_tv = 0x7f080541;
	public static final int version_tv = 0x7f080542;
	/**
	 * vertical (0x543) follows version_tv because "vert" is above "vers", and the video_ names
	 * follow because 'i' is above 'e'.
	 */
	public static final int vertical = 0x7f080543;
	public static final int video_container_rl = 0x7f080544;
	public static final int video_content_rl = 0x7f080545;
	public static final int video_play = 0x7f080546;
	/**
	 * view (0x547) comes before view_center, view_divider_1 and _2, view_popwindow,
	 * view_pwd_retreive_email_error_line and view_shadow (0x548 to 0x54d). viewflipper_shadow_size
	 * (0x54e) and viewpager_vp (0x54f) come last because 'f' and 'p' are above '_'.
	 */
	public static final int view = 0x7f080547;
	public static final int view_center = 0x7f080548;
	public static final int view_divider_1 = 0x7f080549;
	public static final int view_divider_2 = 0x7f08054a;
	public static final int view_popwindow = 0x7f08054b;
	public static final int view_pwd_retreive_email_error_line = 0x7f08054c;
	public static final int view_shadow = 0x7f08054d;
	public static final int viewflipper_shadow_size = 0x7f08054e;
	public static final int viewpager_vp = 0x7f08054f;
	/**
	 * voice_container_rl and voice_content_rl (0x550, 0x551) are ordered by 'a' below 'e' after
	 * "voice_cont".
	 */
	public static final int voice_container_rl = 0x7f080550;
	public static final int voice_content_rl = 0x7f080551;
	/**
	 * wave_view_widget and weak (0x552, 0x553) come before webview_wv (0x554) because "wea" is
	 * below "web". The two whats_ names (0x555, 0x556) come before whatsapp (0x557) because '_' is
	 * below 'a'.
	 */
	public static final int wave_view_widget = 0x7f080552;
	public static final int weak = 0x7f080553;
	public static final int webview_wv = 0x7f080554;
	public static final int whats_grid_mask = 0x7f080555;
	public static final int whats_group_ll = 0x7f080556;
	/**
	 * whatsapp (0x557, entry 1367) heads 35 whatsapp_ names, which end at whatsapp_voice_title_tv
	 * (0x57a). The names for audio, doc, image, video and voice each sit together, and
	 * whatsapp_video_icon (0x573) precedes whatsapp_video_icon_iv (0x574) by the prefix rule.
	 */
	public static final int whatsapp = 0x7f080557;
	public static final int whatsapp_audio_btn_rl = 0x7f080558;
	public static final int whatsapp_audio_btn_tv = 0x7f080559;
	public static final int whatsapp_audio_des_tv = 0x7f08055a;
	public static final int whatsapp_audio_icon_iv = 0x7f08055b;
	public static final int whatsapp_audio_title_tv = 0x7f08055c;
	public static final int whatsapp_des_tv = 0x7f08055d;
	public static final int whatsapp_doc_btn_rl = 0x7f08055e;
	public static final int whatsapp_doc_btn_tv = 0x7f08055f;
	public static final int whatsapp_doc_des_tv = 0x7f080560;
	public static final int whatsapp_doc_icon_iv = 0x7f080561;
	public static final int whatsapp_doc_title_tv = 0x7f080562;
	public static final int whatsapp_grid_iv = 0x7f080563;
	public static final int whatsapp_icon_iv = 0x7f080564;
	public static final int whatsapp_icon_rl = 0x7f080565;
	public static final int whatsapp_image_btn_rl = 0x7f080566;
	public static final int whatsapp_image_btn_tv = 0x7f080567;
	public static final int whatsapp_image_des_tv = 0x7f080568;
	public static final int whatsapp_image_iv = 0x7f080569;
	public static final int whatsapp_image_title_tv = 0x7f08056a;
	public static final int whatsapp_junk_size_view = 0x7f08056b;
	public static final int whatsapp_left_ll = 0x7f08056c;
	public static final int whatsapp_right_ll = 0x7f08056d;
	public static final int whatsapp_rl = 0x7f08056e;
	public static final int whatsapp_title_tv = 0x7f08056f;
	public static final int whatsapp_video_btn_rl = 0x7f080570;
	public static final int whatsapp_video_btn_tv = 0x7f080571;
	public static final int whatsapp_video_des_tv = 0x7f080572;
	public static final int whatsapp_video_icon = 0x7f080573;
	public static final int whatsapp_video_icon_iv = 0x7f080574;
	public static final int whatsapp_video_title_tv = 0x7f080575;
	public static final int whatsapp_voice_btn_rl = 0x7f080576;
	public static final int whatsapp_voice_btn_tv = 0x7f080577;
	public static final int whatsapp_voice_des_tv = 0x7f080578;
	public static final int whatsapp_voice_icon_iv = 0x7f080579;
	public static final int whatsapp_voice_title_tv = 0x7f08057a;
	/**
	 * The four whitelist_ names (0x57b to 0x57e) follow the whatsapp_ names because 'i' is above
	 * 'a'; whitelist_appbar_btn precedes whitelist_appbar_btn_icon by the prefix rule.
	 */
	public static final int whitelist_appbar_btn = 0x7f08057b;
	public static final int whitelist_appbar_btn_icon = 0x7f08057c;
	public static final int whitelist_item_remove_iv = 0x7f08057d;
	public static final int whitelist_item_type_tv = 0x7f08057e;
	public static final int wide = 0x7f08057f;
	public static final int widget_appname_ll = 0x7f080580;
	public static final int widget_appname_tv = 0x7f080581;
	public static final int widget_battery_iv = 0x7f080582;
	public static final int widget_battery_tv = 0x7f080583;
	/**
	 * The widget_box_activity_ names come in three blocks of five: image, then ll, then name. For
	 * k from 1 to 5, image_k is 0x584 + k - 1, ll_k is image_k + 5 and name_k is image_k + 10; for
	 * k = 3, ll_3 is 0x586 + 5 = 0x58b.
	 */
	public static final int widget_box_activity_image_1 = 0x7f080584;
	public static final int widget_box_activity_image_2 = 0x7f080585;
	public static final int widget_box_activity_image_3 = 0x7f080586;
	public static final int widget_box_activity_image_4 = 0x7f080587;
	public static final int widget_box_activity_image_5 = 0x7f080588;
	public static final int widget_box_activity_ll_1 = 0x7f080589;
	public static final int widget_box_activity_ll_2 = 0x7f08058a;
	public static final int widget_box_activity_ll_3 = 0x7f08058b;
	public static final int widget_box_activity_ll_4 = 0x7f08058c;
	public static final int widget_box_activity_ll_5 = 0x7f08058d;
	public static final int widget_box_activity_name_1 = 0x7f08058e;
	public static final int widget_box_activity_name_2 = 0x7f08058f;
	public static final int widget_box_activity_name_3 = 0x7f080590;
	public static final int widget_box_activity_name_4 = 0x7f080591;
	public static final int widget_box_activity_name_5 = 0x7f080592;
	/**
	 * widget_box_configure and widget_box_configure_ll (0x593, 0x594) sit between the activity
	 * blocks and widget_box_name_1 (0x595). So for k from 1 to 5, widget_box_name_k is 0x595 + k -
	 * 1 and widget_box_widget_k is widget_box_name_k + 5.
	 */
	public static final int widget_box_configure = 0x7f080593;
	public static final int widget_box_configure_ll = 0x7f080594;
	public static final int widget_box_name_1 = 0x7f080595;
	public static final int widget_box_name_2 = 0x7f080596;
	public static final int widget_box_name_3 = 0x7f080597;
	public static final int widget_box_name_4 = 0x7f080598;
	public static final int widget_box_name_5 = 0x7f080599;
	public static final int widget_box_widget_1 = 0x7f08059a;
	public static final int widget_box_widget_2 = 0x7f08059b;
	public static final int widget_box_widget_3 = 0x7f08059c;
	public static final int widget_box_widget_4 = 0x7f08059d;
	public static final int widget_box_widget_5 = 0x7f08059e;
	/**
	 * widget_iv, widget_ll, widget_tools_gv and widget_tv (0x59f to 0x5a2) follow every
	 * widget_box_ name; widget_tools_gv precedes widget_tv because, after "widget_t", 'o' is below
	 * 'v'.
	 */
	public static final int widget_iv = 0x7f08059f;
	public static final int widget_ll = 0x7f0805a0;
	public static final int widget_tools_gv = 0x7f0805a1;
	public static final int widget_tv = 0x7f0805a2;
	/**
	 * The wifi_ names (0x5a3 to 0x5a9) are ordered by their second word. wifi_ip_tv leads, and
	 * wifi_item_icon precedes wifi_iv because 't' is below 'v'.
	 */
	public static final int wifi_ip_tv = 0x7f0805a3;
	public static final int wifi_item_icon = 0x7f0805a4;
	public static final int wifi_iv = 0x7f0805a5;
	public static final int wifi_mac_tv = 0x7f0805a6;
	public static final int wifi_name_tv = 0x7f0805a7;
	public static final int wifi_signal_tv = 0x7f0805a8;
	public static final int wifi_speed_tv = 0x7f0805a9;
	/**
	 * window_button_ll1, window_button_ll2, window_button_tv1 and window_button_tv2 (0x5aa to
	 * 0x5ad) are grouped by ll and tv, not by index, so the partner of window_button_ll1 is
	 * window_button_tv1, two values above it.
	 */
	public static final int window_button_ll1 = 0x7f0805aa;
	public static final int window_button_ll2 = 0x7f0805ab;
	public static final int window_button_tv1 = 0x7f0805ac;
	public static final int window_button_tv2 = 0x7f0805ad;
	public static final int window_ll = 0x7f0805ae;
	public static final int window_title_ll = 0x7f0805af;
	public static final int window_title_rl = 0x7f0805b0;
	public static final int window_title_tv = 0x7f0805b1;
	/**
	 * withText (0x5b2) and wrap_content (0x5b3) come after the window_ names because "wit" is
	 * above "win" and "wr" is above "wi".
	 */
	public static final int withText = 0x7f0805b2;
	public static final int wrap_content = 0x7f0805b3;
	/**
	 * zcustomize_list holds the largest value, 0x7f0805b4. Its lower half, 0x5b4 = 1460, equals
	 * the number of names before it, so the values cover 0x7f080000 to 0x7f0805b4 with no gap. A
	 * test id >= R$id.ALT && id <= R$id.zcustomize_list therefore accepts exactly the 1461 values
	 * defined here.
	 */
	public static final int zcustomize_list = 0x7f0805b4;
}
