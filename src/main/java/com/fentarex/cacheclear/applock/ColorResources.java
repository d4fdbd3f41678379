/*
 * Holds a table of named public int constants and has no methods and no mutable state. Its 857
 * fields together take every value from 2131623936 through 2131624792 exactly once, so no two
 * names share a number. Most fields are initialized where they are declared. That makes them
 * compile-time constants, which the Java compiler copies into any class that references them, so
 * changing one of those values only reaches callers once they are recompiled. Six fields are
 * declared without a value and are set in the static initializer at the end. Those six are read
 * from this class at run time, and the first such read triggers the class's initialization.
 */
package com.fentarex.cacheclear.applock;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but every member is static and an instance carries no data of its own.
 */
public final class ColorResources {

    /**
     * Holds the lowest value of the whole table, 2131623936. The next eight values, 2131623937
     * through 2131623944, belong to fields declared much further down: home_common_title_bg,
     * home_common_title_bg_second, accent, accent_pressed, tab_bg_color,
     * common_left_btn_text_selector, home_tab_text_selector2 and action_bar_bg_color. Declaration
     * order therefore does not follow value order for those nine slots.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131623936;

    /**
     * Takes 2131623945, the first value above that low block of nine. From here on, each field in
     * declaration order holds the previous field's value plus one, except the out-of-order fields
     * noted where they appear.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131623945;

    public static final int abc_btn_colored_borderless_text_material = 2131623946;

    public static final int abc_btn_colored_text_material = 2131623947;

    public static final int abc_color_highlight_material = 2131623948;

    public static final int abc_hint_foreground_material_dark = 2131623949;

    public static final int abc_hint_foreground_material_light = 2131623950;

    public static final int abc_input_method_navigation_guard = 2131623951;

    public static final int abc_primary_text_disable_only_material_dark = 2131623952;

    public static final int abc_primary_text_disable_only_material_light = 2131623953;

    public static final int abc_primary_text_material_dark = 2131623954;

    public static final int abc_primary_text_material_light = 2131623955;

    public static final int abc_search_url_text = 2131623956;

    public static final int abc_search_url_text_normal = 2131623957;

    public static final int abc_search_url_text_pressed = 2131623958;

    public static final int abc_search_url_text_selected = 2131623959;

    public static final int abc_secondary_text_material_dark = 2131623960;

    public static final int abc_secondary_text_material_light = 2131623961;

    public static final int abc_tint_btn_checkable = 2131623962;

    public static final int abc_tint_default = 2131623963;

    public static final int abc_tint_edittext = 2131623964;

    public static final int abc_tint_seek_thumb = 2131623965;

    public static final int abc_tint_spinner = 2131623966;

    public static final int abc_tint_switch_track = 2131623967;

    /**
     * The value 2131623968 is 2131623946 plus 22, one step for each field declared after
     * abc_btn_colored_borderless_text_material. This confirms the run has no gap or repeat up to
     * this point.
     */
    public static final int about_main_text_color = 2131623968;

    public static final int about_privacy_text_color_normal = 2131623969;

    public static final int about_privacy_text_color_press = 2131623970;

    public static final int about_privacy_text_color_selector = 2131623971;

    public static final int about_text_color = 2131623972;

    /**
     * Breaks the ascending run with 2131623939 from the low block. The run resumes at
     * accent_material_dark with 2131623973, one above about_text_color's 2131623972. Code
     * comparing ids must not assume a name's position predicts its number.
     */
    public static final int accent = 2131623939;

    /**
     * Holds 2131623973 despite sitting right after accent, whose value is 2131623939. The shared
     * prefix in the names implies nothing about the numbers.
     */
    public static final int accent_material_dark = 2131623973;

    public static final int accent_material_light = 2131623974;

    /**
     * Holds 2131623940, one above accent and also from the low block. The run continues past it,
     * so action_bar_bg_color2 holds 2131623975, one above accent_material_light's 2131623974.
     */
    public static final int accent_pressed = 2131623940;

    /**
     * Declared without an initializer, so it is a blank final that the static initializer must
     * assign exactly once. The compiler rejects the class if it is left unassigned or assigned
     * twice. Because it is not a constant variable, other classes read it from here at run time
     * instead of inlining it, and it cannot serve as a switch case label or an annotation element
     * value. It receives 2131623944, the last slot of the low block.
     */
    public static final int action_bar_bg_color;

    /**
     * Its name extends action_bar_bg_color, but its value, 2131623975, is unrelated to that
     * field's 2131623944. No pair of similarly named fields in this table shares or derives a
     * value.
     */
    public static final int action_bar_bg_color2 = 2131623975;

    public static final int action_bar_press_color = 2131623976;

    public static final int action_edit_background = 2131623977;

    public static final int actionbar_bg = 2131623978;

    public static final int add_ignore_list_message_color = 2131623979;

    public static final int advance_clean_bg = 2131623980;

    public static final int advance_clean_iv_advance_item_arrow_bg = 2131623981;

    public static final int advance_item_facebook_color = 2131623982;

    public static final int alert_text_color = 2131623983;

    public static final int alert_text_color_press = 2131623984;

    public static final int alertdialog_text_color_selector = 2131623985;

    public static final int alertdialog_text_color_selector_normal = 2131623986;

    public static final int analysis_bottom_bg_color = 2131623987;

    public static final int app_manager_bg_color = 2131623988;

    public static final int app_manager_group_text_color = 2131623989;

    public static final int app_manager_item_title_color = 2131623990;

    public static final int app_manager_move_group_iv = 2131623991;

    public static final int app_manager_not_archived = 2131623992;

    public static final int app_manager_single_text = 2131623993;

    public static final int arrow_icon = 2131623994;

    public static final int audio_dir_item_text_color = 2131623995;

    public static final int auto_check_text_color = 2131623996;

    public static final int background_firewall_color = 2131623997;

    public static final int background_floating_material_dark = 2131623998;

    public static final int background_floating_material_light = 2131623999;

    public static final int background_material_dark = 2131624000;

    public static final int background_material_light = 2131624001;

    public static final int backup_window_backup_icon_color = 2131624002;

    public static final int backup_window_backup_text_color = 2131624003;

    public static final int backup_window_bg = 2131624004;

    public static final int backup_window_content_tv_color = 2131624005;

    public static final int backup_window_mask_bg = 2131624006;

    public static final int backup_window_open_icon_color = 2131624007;

    public static final int backup_window_open_text_color = 2131624008;

    public static final int backup_window_rating_tv_color = 2131624009;

    public static final int backup_window_title_color = 2131624010;

    public static final int backup_window_title_ll_bg = 2131624011;

    public static final int backup_window_title_tv_color = 2131624012;

    public static final int backup_window_title_tv_font_color = 2131624013;

    public static final int base_bg = 2131624014;

    public static final int base_black = 2131624015;

    public static final int base_blue = 2131624016;

    public static final int base_blue_light = 2131624017;

    public static final int base_blue_text = 2131624018;

    public static final int base_blue_wiget_bottom = 2131624019;

    public static final int base_card_activated = 2131624020;

    public static final int base_card_background = 2131624021;

    public static final int base_card_group_text_color = 2131624022;

    public static final int base_card_pressed = 2131624023;

    public static final int base_divider = 2131624024;

    public static final int base_grey = 2131624025;

    public static final int base_item_grey = 2131624026;

    public static final int base_list_grey = 2131624027;

    public static final int base_notifier_bg_dark = 2131624028;

    public static final int base_notifier_progress_bg = 2131624029;

    public static final int base_silver = 2131624030;

    /**
     * Holds 2131624031, which differs from luckad_base_transparent (2131624478), transparent
     * (2131624733), transparent_color (2131624734) and widget_transparent (2131624790). A lookup
     * keyed on one of these ints will not match the others.
     */
    public static final int base_transparent = 2131624031;

    public static final int base_view_grey = 2131624032;

    public static final int base_white = 2131624033;

    public static final int base_white_10_percent_tranparent = 2131624034;

    public static final int base_white_1_4rd_tranparent = 2131624035;

    public static final int base_white_3_4rd_tranparent = 2131624036;

    public static final int base_white_semi_tranparent = 2131624037;

    public static final int base_yellow = 2131624038;

    public static final int battery_charge_color = 2131624039;

    public static final int black_000000 = 2131624040;

    public static final int black_color = 2131624041;

    public static final int blue = 2131624042;

    public static final int blue_1470a5 = 2131624043;

    public static final int blue_1990d4 = 2131624044;

    public static final int blue_1ca0ec = 2131624045;

    public static final int blue_3cbcf9 = 2131624046;

    public static final int blue_3cbdf9 = 2131624047;

    public static final int blue_4a5fe4 = 2131624048;

    public static final int blue_596ce5 = 2131624049;

    public static final int blue_6573BA = 2131624050;

    public static final int blue_6576e7 = 2131624051;

    public static final int blue_9dd8f9 = 2131624052;

    public static final int blue_d2ecfb = 2131624053;

    public static final int blue_edf8fe = 2131624054;

    public static final int blue_gray = 2131624055;

    public static final int blue_h_home_common_title_bg = 2131624056;

    public static final int blue_h_home_common_title_bg_second = 2131624057;

    public static final int blue_hj_home_common_title_bg = 2131624058;

    public static final int blue_hj_home_common_title_bg_second = 2131624059;

    public static final int blue_j_home_common_title_bg = 2131624060;

    public static final int blue_j_home_common_title_bg_second = 2131624061;

    public static final int blue_q_home_common_title_bg = 2131624062;

    public static final int blue_q_home_common_title_bg_second = 2131624063;

    public static final int boost_appbar_desc_text = 2131624064;

    public static final int boost_appbar_text = 2131624065;

    public static final int boost_bg = 2131624066;

    public static final int boost_card_bg = 2131624067;

    public static final int boost_circular_progress_underlay = 2131624068;

    public static final int boost_fragment_header_view_09C392 = 2131624069;

    public static final int boost_fragment_header_view_progressbar_tv_cleaning_color = 2131624070;

    public static final int boost_fragment_header_view_progressbar_tv_color = 2131624071;

    public static final int boost_fragment_header_view_statusbar_ll_color = 2131624072;

    public static final int boost_fragment_progress_text_color = 2131624073;

    public static final int boost_item_name_color = 2131624074;

    public static final int boost_item_ram_color = 2131624075;

    public static final int boost_list_header_view_bg = 2131624076;

    public static final int boost_main_color = 2131624077;

    public static final int boost_plus_acc_window_dialog_rl_color = 2131624078;

    public static final int boost_plus_acc_window_tv_get_color = 2131624079;

    public static final int boost_plus_acc_window_tv_info_color = 2131624080;

    public static final int boost_plus_acc_window_tv_step_1_color = 2131624081;

    public static final int boost_plus_acc_window_tv_title_color = 2131624082;

    public static final int boost_plus_anim_window_color = 2131624083;

    public static final int boost_plus_anim_window_itv_arrow = 2131624084;

    public static final int boost_plus_anim_window_titlebar_text_color = 2131624085;

    public static final int boost_plus_anim_window_tv_content_switch_1 = 2131624086;

    public static final int boost_plus_anim_window_tv_summary_color = 2131624087;

    public static final int boost_plus_header_view_app_name_color = 2131624088;

    public static final int boost_plus_header_view_itv_icon_color = 2131624089;

    public static final int boost_plus_wave_behind_color = 2131624090;

    public static final int boost_plus_wave_front_color = 2131624091;

    public static final int boost_progress_button_text_selector = 2131624092;

    public static final int boost_result_item_battery_desc = 2131624093;

    public static final int boost_result_item_title = 2131624094;

    public static final int boost_root_view_bg = 2131624095;

    public static final int boost_shadow_text = 2131624096;

    public static final int boost_shadow_text_color = 2131624097;

    public static final int boost_statusbar_ll_bg = 2131624098;

    public static final int boost_underlay_bg = 2131624099;

    public static final int boost_window_animator_text_color = 2131624100;

    public static final int bottom_bg = 2131624101;

    public static final int bottom_bg_color = 2131624102;

    public static final int bottom_line_color = 2131624103;

    public static final int bottom_text_color = 2131624104;

    public static final int bottom_text_tip_color = 2131624105;

    public static final int botton_div_line = 2131624106;

    public static final int bright_foreground_disabled_material_dark = 2131624107;

    public static final int bright_foreground_disabled_material_light = 2131624108;

    public static final int bright_foreground_inverse_material_dark = 2131624109;

    public static final int bright_foreground_inverse_material_light = 2131624110;

    public static final int bright_foreground_material_dark = 2131624111;

    public static final int bright_foreground_material_light = 2131624112;

    public static final int browser_actions_bg_grey = 2131624113;

    public static final int browser_actions_divider_color = 2131624114;

    public static final int browser_actions_text_color = 2131624115;

    public static final int browser_actions_title_color = 2131624116;

    public static final int bt_pwd_retrv_send = 2131624117;

    public static final int button_material_dark = 2131624118;

    public static final int button_material_light = 2131624119;

    public static final int button_normal = 2131624120;

    public static final int button_press = 2131624121;

    public static final int card_bg = 2131624122;

    public static final int card_button_selector = 2131624123;

    public static final int card_button_selector_tempt = 2131624124;

    public static final int card_line = 2131624125;

    public static final int cardpressed_bg = 2131624126;

    public static final int category_title_color = 2131624127;

    /**
     * Holds 2131624128. The following field, check_pwd_text_press, gets the very next number, but
     * from the static initializer rather than here.
     */
    public static final int check_pwd_text = 2131624128;

    /**
     * Follows the same blank-final rules as action_bar_bg_color. Its value, 2131624129, fills the
     * one-number gap between check_pwd_text (2131624128) and cleam_anim_list_bg (2131624130), so
     * the ascending run stays unbroken even though the number is written elsewhere.
     */
    public static final int check_pwd_text_press;

    /**
     * Holds 2131624130, which equals 2131623975 plus 155. That is one step for each of the 155
     * fields from action_bar_press_color through this one, counting check_pwd_text_press.
     */
    public static final int cleam_anim_list_bg = 2131624130;

    public static final int clean_anim_icon_bg_1 = 2131624131;

    public static final int clean_anim_icon_bg_2 = 2131624132;

    public static final int clean_arrow_color = 2131624133;

    public static final int clean_child_item_color = 2131624134;

    public static final int clean_common_bg = 2131624135;

    public static final int clean_count_orange = 2131624136;

    public static final int clean_group_item_title_color = 2131624137;

    public static final int clean_indicator_color = 2131624138;

    public static final int clean_item_expand_icon_color = 2131624139;

    public static final int clean_item_sub2_color = 2131624140;

    public static final int clean_item_sub3_bg_color = 2131624141;

    public static final int clean_junk_num_color = 2131624142;

    public static final int clean_junk_size_color_b = 2131624143;

    public static final int clean_junk_size_color_g = 2131624144;

    public static final int clean_junk_size_color_r = 2131624145;

    public static final int clean_junk_unit_color = 2131624146;

    public static final int clean_progress_color = 2131624147;

    public static final int clean_refresh_bg_color = 2131624148;

    public static final int clean_refresh_text_color = 2131624149;

    public static final int clean_result_item_btn_color = 2131624150;

    public static final int clean_scan_status_bar_color = 2131624151;

    public static final int clean_scan_text_color = 2131624152;

    public static final int clean_shortcut_text_color_1 = 2131624153;

    public static final int clean_shortcut_text_color_2 = 2131624154;

    public static final int clean_status_result_text_color = 2131624155;

    public static final int clean_title_sep_color = 2131624156;

    public static final int clear_edit_text_color = 2131624157;

    public static final int clear_edit_text_hint_color = 2131624158;

    public static final int cm_menu_item_pressed = 2131624159;

    /**
     * Holds 2131624160 and has no numeric link to accent's 2131623939 or colorPrimary's
     * 2131624161. Names differing only in letter case or prefix still map to separate numbers.
     */
    public static final int colorAccent = 2131624160;

    public static final int colorPrimary = 2131624161;

    public static final int colorPrimaryDark = 2131624162;

    public static final int color_00abca = 2131624163;

    public static final int color_1097e4 = 2131624164;

    public static final int color_1470a5 = 2131624165;

    public static final int color_32_alpha_70 = 2131624166;

    public static final int color_53cb2d = 2131624167;

    public static final int color_858585 = 2131624168;

    public static final int color_999 = 2131624169;

    public static final int color_9d72eb = 2131624170;

    public static final int color_about_us_bg = 2131624171;

    public static final int color_about_us_text = 2131624172;

    public static final int color_ccc = 2131624173;

    public static final int color_divid_line = 2131624174;

    public static final int color_divid_top_line = 2131624175;

    public static final int color_divid_top_line_green = 2131624176;

    public static final int color_f1f1f1 = 2131624177;

    public static final int color_f4f4f4 = 2131624178;

    public static final int color_f74a4e = 2131624179;

    public static final int color_fe7282 = 2131624180;

    public static final int color_main_bg = 2131624181;

    public static final int color_menu_bg = 2131624182;

    public static final int color_menu_item_dividing_line = 2131624183;

    public static final int color_setting_text = 2131624184;

    public static final int color_setting_text_explain = 2131624185;

    public static final int common_ad_mark_color = 2131624186;

    public static final int common_ad_mark_color_6 = 2131624187;

    public static final int common_ad_mark_color_9 = 2131624188;

    public static final int common_ad_mark_color_d = 2131624189;

    public static final int common_ad_mark_color_f = 2131624190;

    public static final int common_arrow_color = 2131624191;

    public static final int common_bg = 2131624192;

    public static final int common_bg_2 = 2131624193;

    public static final int common_btn_pressed = 2131624194;

    public static final int common_button1_text_color = 2131624195;

    public static final int common_button2_text_color = 2131624196;

    public static final int common_button_bg_disabled_color = 2131624197;

    public static final int common_button_bg_normal_color = 2131624198;

    public static final int common_button_bg_pressed_color = 2131624199;

    public static final int common_button_stroke_bg_disabled_color = 2131624200;

    public static final int common_button_stroke_bg_normal_color = 2131624201;

    public static final int common_button_stroke_bg_pressed_color = 2131624202;

    public static final int common_button_stroke_disabled_color = 2131624203;

    public static final int common_button_stroke_normal_color = 2131624204;

    public static final int common_button_stroke_pressed_color = 2131624205;

    public static final int common_button_stroke_text_disabled_color = 2131624206;

    public static final int common_button_stroke_text_normal_color = 2131624207;

    public static final int common_button_stroke_text_selector = 2131624208;

    public static final int common_button_text_disabled_color = 2131624209;

    public static final int common_button_text_normal_color = 2131624210;

    public static final int common_button_text_selector = 2131624211;

    public static final int common_empty_view_color = 2131624212;

    public static final int common_empty_view_text_color = 2131624213;

    public static final int common_google_signin_btn_text_dark = 2131624214;

    public static final int common_google_signin_btn_text_dark_default = 2131624215;

    public static final int common_google_signin_btn_text_dark_disabled = 2131624216;

    public static final int common_google_signin_btn_text_dark_focused = 2131624217;

    public static final int common_google_signin_btn_text_dark_pressed = 2131624218;

    public static final int common_google_signin_btn_text_light = 2131624219;

    public static final int common_google_signin_btn_text_light_default = 2131624220;

    public static final int common_google_signin_btn_text_light_disabled = 2131624221;

    public static final int common_google_signin_btn_text_light_focused = 2131624222;

    public static final int common_google_signin_btn_text_light_pressed = 2131624223;

    public static final int common_google_signin_btn_tint = 2131624224;

    public static final int common_home_blue = 2131624225;

    public static final int common_item_default_color = 2131624226;

    public static final int common_item_detail_color = 2131624227;

    public static final int common_item_selected_color = 2131624228;

    public static final int common_item_text2_color = 2131624229;

    /**
     * Holds 2131624230, which is 2131624130 plus 100: one step for each of the 100 fields declared
     * after cleam_anim_list_bg.
     */
    public static final int common_item_text_color = 2131624230;

    /**
     * Holds 2131623942 from the low block, so the ascending run steps over it.
     * common_item_text_color holds 2131624230 and common_list_primary_text_selector holds
     * 2131624231.
     */
    public static final int common_left_btn_text_selector = 2131623942;

    public static final int common_list_primary_text_selector = 2131624231;

    public static final int common_list_secondary_text_selector = 2131624232;

    public static final int common_progressbar_text_color = 2131624233;

    public static final int common_red = 2131624234;

    public static final int common_right_btn_text_selector = 2131624235;

    public static final int common_search_edit_text = 2131624236;

    public static final int common_statusbar_bg = 2131624237;

    public static final int common_statusbar_text_color = 2131624238;

    public static final int common_title_back_color = 2131624239;

    public static final int common_title_bg = 2131624240;

    public static final int common_title_text_color = 2131624241;

    public static final int common_widget_text_color = 2131624242;

    public static final int cpu_cooler_boost_complete_msg_digit_color = 2131624243;

    public static final int cpu_scanning_text_color = 2131624244;

    public static final int cpu_temp_view_high_color = 2131624245;

    public static final int cpu_temp_view_normal_color = 2131624246;

    public static final int cpu_temp_view_very_high_color = 2131624247;

    public static final int desktop_widget_drawable_color_dark = 2131624248;

    public static final int desktop_widget_selected_color = 2131624249;

    public static final int dialog_button_normal = 2131624250;

    public static final int dialog_button_press = 2131624251;

    public static final int dialog_button_selector = 2131624252;

    public static final int dialog_content = 2131624253;

    public static final int dialog_edit_text = 2131624254;

    public static final int dialog_error = 2131624255;

    public static final int dialog_hint = 2131624256;

    public static final int dialog_line_press = 2131624257;

    public static final int dialog_title = 2131624258;

    public static final int dim_foreground_disabled_material_dark = 2131624259;

    public static final int dim_foreground_disabled_material_light = 2131624260;

    public static final int dim_foreground_material_dark = 2131624261;

    public static final int dim_foreground_material_light = 2131624262;

    public static final int disable = 2131624263;

    public static final int disg_bottom = 2131624264;

    public static final int disg_bottom_bg_color = 2131624265;

    public static final int disg_bottom_press = 2131624266;

    public static final int disg_bottom_text = 2131624267;

    public static final int disg_bottom_text_color = 2131624268;

    public static final int disg_bottom_text_color_selector = 2131624269;

    public static final int disg_dialog_line = 2131624270;

    public static final int disg_exce_bg_color = 2131624271;

    public static final int disg_exce_prompt = 2131624272;

    public static final int disg_finger_prompt = 2131624273;

    public static final int dividing_line_color = 2131624274;

    public static final int diy_blue_press = 2131624275;

    public static final int diy_drawer_line = 2131624276;

    public static final int diy_item_drawable_style1_color = 2131624277;

    public static final int diy_item_drawable_style2_color = 2131624278;

    public static final int diy_item_drawable_style3_color = 2131624279;

    public static final int diy_white_press = 2131624280;

    public static final int duplicate_group_title_text_color = 2131624281;

    public static final int edit_diy_item_all_text_color = 2131624282;

    public static final int edit_diy_item_text_color = 2131624283;

    public static final int edit_hint_text_color = 2131624284;

    public static final int edit_text_color = 2131624285;

    public static final int empty_view_bg_color = 2131624286;

    public static final int empty_view_tv_color = 2131624287;

    public static final int error_color_material_dark = 2131624288;

    public static final int error_color_material_light = 2131624289;

    public static final int exit_hint_color = 2131624290;

    public static final int feedback_tip_color = 2131624291;

    public static final int feedback_view_bg = 2131624292;

    public static final int file_manager_bg = 2131624293;

    public static final int file_manager_big_file_analysis_color = 2131624294;

    public static final int file_manager_empty_drawable_color = 2131624295;

    public static final int file_manager_empty_text_color = 2131624296;

    public static final int file_manager_home_bg = 2131624297;

    public static final int file_manager_home_function_bg = 2131624298;

    public static final int file_manager_home_function_bigfile_color = 2131624299;

    public static final int file_manager_home_function_item_count_color = 2131624300;

    public static final int file_manager_home_function_item_text_color = 2131624301;

    public static final int file_manager_home_function_storage_color = 2131624302;

    public static final int file_manager_home_item_arrow_color = 2131624303;

    public static final int file_manager_home_item_info_color = 2131624304;

    public static final int file_manager_home_item_name_color = 2131624305;

    public static final int file_manager_icon_apk_color = 2131624306;

    public static final int file_manager_icon_file_color = 2131624307;

    public static final int file_manager_icon_folder_color = 2131624308;

    public static final int file_manager_icon_zip_color = 2131624309;

    public static final int file_manager_image_dir_text_color = 2131624310;

    public static final int file_manager_loading_color = 2131624311;

    public static final int file_manager_opt_bg = 2131624312;

    public static final int file_manager_opt_item_drawable_color = 2131624313;

    public static final int file_manager_opt_item_text_color = 2131624314;

    public static final int file_manager_opt_menu_color = 2131624315;

    public static final int file_manager_opt_select_color = 2131624316;

    public static final int file_manager_path_arrow_color = 2131624317;

    public static final int file_manager_path_text_color = 2131624318;

    public static final int fivestar_rate = 2131624319;

    public static final int fm_bg_color = 2131624320;

    public static final int fm_group_iv_color = 2131624321;

    public static final int fm_immersive_color = 2131624322;

    public static final int fm_main_duplicate_icon_color = 2131624323;

    public static final int fm_separate_color = 2131624324;

    public static final int foreground_material_dark = 2131624325;

    public static final int foreground_material_light = 2131624326;

    public static final int function_item_color_1 = 2131624327;

    public static final int function_item_color_2 = 2131624328;

    public static final int function_item_color_3 = 2131624329;

    public static final int function_item_color_4 = 2131624330;

    public static final int function_item_color_5 = 2131624331;

    public static final int function_item_color_6 = 2131624332;

    public static final int function_item_color_7 = 2131624333;

    public static final int green_01cd9f = 2131624334;

    public static final int green_03c189 = 2131624335;

    public static final int green_08c492 = 2131624336;

    public static final int green_24d1c7 = 2131624337;

    public static final int green_24d2c7 = 2131624338;

    public static final int green_26c15f = 2131624339;

    public static final int green_27cc42 = 2131624340;

    public static final int green_9b9b9b = 2131624341;

    public static final int grey_333333 = 2131624342;

    public static final int grey_666666 = 2131624343;

    public static final int grey_999999 = 2131624344;

    public static final int grey_cccccc = 2131624345;

    public static final int grey_dadada = 2131624346;

    public static final int grey_ddd = 2131624347;

    public static final int grey_e5e5e5 = 2131624348;

    public static final int grey_eeeeee = 2131624349;

    public static final int grey_f1f1f1 = 2131624350;

    public static final int grey_f9f9f9 = 2131624351;

    public static final int grey_t_home_common_title_bg = 2131624352;

    public static final int grey_t_home_common_title_bg_second = 2131624353;

    public static final int guide_continue_color_selector = 2131624354;

    public static final int highlighted_text_material_dark = 2131624355;

    public static final int highlighted_text_material_light = 2131624356;

    public static final int hint = 2131624357;

    public static final int holo_blue_light = 2131624358;

    public static final int holo_grey_dark = 2131624359;

    public static final int home_blue = 2131624360;

    public static final int home_button_1_color = 2131624361;

    public static final int home_button_2_color = 2131624362;

    public static final int home_button_3_color = 2131624363;

    public static final int home_circle_center_onlay_color = 2131624364;

    public static final int home_circle_left_onlay_color = 2131624365;

    public static final int home_circle_right_onlay_color = 2131624366;

    public static final int home_common_bg = 2131624367;

    public static final int home_common_status_text_color = 2131624368;

    /**
     * Holds 2131624369. The two fields after it take low-block values, so the run's next number,
     * 2131624370, appears at home_common_title_text_color.
     */
    public static final int home_common_title_back_color = 2131624369;

    /**
     * Holds 2131623937, second lowest in the table. This is far from blue_h_home_common_title_bg
     * (2131624056) and the other fields whose names end the same way, each of which holds its own
     * run value.
     */
    public static final int home_common_title_bg = 2131623937;

    /**
     * Holds 2131623938 from the low block, one above home_common_title_bg. It is unrelated to
     * blue_h_home_common_title_bg_second's 2131624057.
     */
    public static final int home_common_title_bg_second = 2131623938;

    public static final int home_common_title_text_color = 2131624370;

    public static final int home_divider_bg = 2131624371;

    public static final int home_diy_item_color = 2131624372;

    public static final int home_drawer_header_color = 2131624373;

    public static final int home_drawer_header_icon_color = 2131624374;

    public static final int home_drawer_header_text_color = 2131624375;

    public static final int home_drawer_item_color = 2131624376;

    public static final int home_drawer_item_drawable_color_1 = 2131624377;

    public static final int home_drawer_item_drawable_color_2 = 2131624378;

    public static final int home_drawer_item_drawable_color_3 = 2131624379;

    public static final int home_drawer_item_drawable_color_4 = 2131624380;

    public static final int home_drawer_item_drawable_color_5 = 2131624381;

    public static final int home_item_text_color = 2131624382;

    public static final int home_remcommend_item_button_color = 2131624383;

    public static final int home_remcommend_item_color_1 = 2131624384;

    public static final int home_remcommend_item_color_2 = 2131624385;

    public static final int home_remcommend_item_color_3 = 2131624386;

    public static final int home_remcommend_item_color_4 = 2131624387;

    public static final int home_remcommend_item_color_5 = 2131624388;

    public static final int home_remcommend_item_color_6 = 2131624389;

    public static final int home_remcommend_item_summary_color = 2131624390;

    public static final int home_remcommend_item_title_color = 2131624391;

    public static final int home_ripple_color = 2131624392;

    public static final int home_slide_indicator_color = 2131624393;

    public static final int home_slide_tabs_bg = 2131624394;

    public static final int home_tab_1_color = 2131624395;

    public static final int home_tab_2_color = 2131624396;

    public static final int home_tab_3_color = 2131624397;

    /**
     * Holds 2131624398. The next field, home_tab_text_selector2, does not continue from it.
     */
    public static final int home_tab_text_selector = 2131624398;

    /**
     * Holds 2131623943 from the low block, not 2131624399. home_white, declared next, takes
     * 2131624399 instead.
     */
    public static final int home_tab_text_selector2 = 2131623943;

    public static final int home_white = 2131624399;

    public static final int home_white_line = 2131624400;

    public static final int horizontal_one_progress_color = 2131624401;

    public static final int horizontal_second_progress_color = 2131624402;

    public static final int icon_image_color = 2131624403;

    public static final int image_dir_item_text_color = 2131624404;

    public static final int immersive_color = 2131624405;

    public static final int info_circle_underonlay_color = 2131624406;

    public static final int item_title_color = 2131624407;

    public static final int junkrecord_centertext1_color = 2131624408;

    public static final int junkrecord_centertext2_color = 2131624409;

    public static final int junkrecord_close_btn_color = 2131624410;

    public static final int junkrecord_down_view_bg = 2131624411;

    public static final int junkrecord_lable_color = 2131624412;

    public static final int junkrecord_line_color = 2131624413;

    public static final int junkrecord_pie_item_apk_files_color = 2131624414;

    public static final int junkrecord_pie_item_app_leftovers_color = 2131624415;

    public static final int junkrecord_pie_item_cache_color = 2131624416;

    public static final int junkrecord_pie_item_empty_color = 2131624417;

    public static final int junkrecord_pie_item_process_text_color = 2131624418;

    public static final int junkrecord_pie_item_ram_color = 2131624419;

    public static final int junkrecord_pie_item_temp_files_color = 2131624420;

    public static final int junkrecord_pie_item_thumb_image_color = 2131624421;

    public static final int junkrecord_primary_color = 2131624422;

    public static final int junkrecord_secondary2_color = 2131624423;

    public static final int junkrecord_secondary_color = 2131624424;

    public static final int junkrecord_text_blue_color = 2131624425;

    public static final int junkrecord_up_view_bg = 2131624426;

    public static final int junkrecord_xy_line_color = 2131624427;

    public static final int layout_wave = 2131624428;

    public static final int leftover_window_bg = 2131624429;

    public static final int leftover_window_button_ll2_color = 2131624430;

    public static final int leftover_window_button_tv1_color = 2131624431;

    public static final int leftover_window_button_tv1_hightlight = 2131624432;

    public static final int leftover_window_button_tv2_color = 2131624433;

    public static final int leftover_window_button_tv3_color = 2131624434;

    public static final int leftover_window_button_tv4_color = 2131624435;

    public static final int leftover_window_close_iv = 2131624436;

    public static final int leftover_window_itv_arrow_color = 2131624437;

    public static final int leftover_window_mask_bg = 2131624438;

    public static final int leftover_window_title_ll_bg = 2131624439;

    public static final int leftover_window_title_tv_color = 2131624440;

    /**
     * Each of the light_ fields below holds one int from the ascending run, 2131624441 through
     * 2131624460 in declaration order. The two parts of each name do not correspond to two stored
     * values.
     */
    public static final int light_80ffffff_dark_80C53539 = 2131624441;

    public static final int light_80ffffff_dark_80ffffff = 2131624442;

    public static final int light_ff333333_dark_ff999999 = 2131624443;

    public static final int light_ff333333_dark_ffd1d1d3 = 2131624444;

    public static final int light_ff3b4cb6_dark_ff3c456f = 2131624445;

    public static final int light_ff4A5FE4_dark_ff333339 = 2131624446;

    public static final int light_ff4A5FE4_dark_ff434348 = 2131624447;

    public static final int light_ff4a5fe4_dark_ff6573ba = 2131624448;

    public static final int light_ff666666_dark_ff999999 = 2131624449;

    public static final int light_ff666666_dark_ffd1d1d3 = 2131624450;

    public static final int light_ff8695e0_dark_ff3c456f = 2131624451;

    public static final int light_ff96a7fa_dark_ff6573ba = 2131624452;

    public static final int light_ff999999_dark_ff999999 = 2131624453;

    public static final int light_ffE4EFFA_dark_ff434348 = 2131624454;

    public static final int light_ffd4dadd_dark_4da0a0a4 = 2131624455;

    public static final int light_ffe5eaed_dark_ff29292f = 2131624456;

    public static final int light_fff1f1f1_dark_ff434348 = 2131624457;

    public static final int light_ffffffff_dark_ff333339 = 2131624458;

    public static final int light_ffffffff_dark_ffc53539 = 2131624459;

    public static final int light_ffffffff_dark_ffd1d1d3 = 2131624460;

    public static final int line = 2131624461;

    public static final int line_bg_green = 2131624462;

    public static final int line_bg_white = 2131624463;

    public static final int line_color = 2131624464;

    public static final int list_primary_text_selector = 2131624465;

    public static final int list_secondary_text_selector = 2131624466;

    public static final int listview_item_press = 2131624467;

    public static final int loading_progress_color = 2131624468;

    public static final int lockscreen_percent_battery_text = 2131624469;

    public static final int lockscreen_percent_date_text = 2131624470;

    public static final int lockscreen_percent_desc_text = 2131624471;

    public static final int lockscreen_percent_view_summary_text = 2131624472;

    public static final int lockscreen_percent_view_underlay = 2131624473;

    public static final int lockscreen_setting_category = 2131624474;

    public static final int lockscreen_setting_category_bg = 2131624475;

    public static final int lockscreen_setting_desc = 2131624476;

    public static final int lockscreen_setting_title = 2131624477;

    public static final int luckad_base_transparent = 2131624478;

    public static final int luckad_bottom_bg = 2131624479;

    public static final int luckad_button_normal = 2131624480;

    public static final int luckad_button_press = 2131624481;

    public static final int main_circle_onlay_color = 2131624482;

    public static final int main_circle_ripple2_color = 2131624483;

    public static final int main_circle_text_color = 2131624484;

    public static final int main_circle_text_info_color = 2131624485;

    public static final int main_circle_text_summary_color = 2131624486;

    public static final int main_circle_underonlay_color = 2131624487;

    public static final int main_diy_item_drawable_color = 2131624488;

    public static final int main_diy_item_text_color = 2131624489;

    public static final int main_drawer_bg = 2131624490;

    public static final int main_drawer_item_drawable_color = 2131624491;

    public static final int main_statusbar_text_color = 2131624492;

    public static final int main_wave_behind_color = 2131624493;

    public static final int main_wave_front_color = 2131624494;

    public static final int mask_bg = 2131624495;

    public static final int material_blue_grey_800 = 2131624496;

    public static final int material_blue_grey_900 = 2131624497;

    public static final int material_blue_grey_950 = 2131624498;

    public static final int material_deep_teal_200 = 2131624499;

    public static final int material_deep_teal_500 = 2131624500;

    public static final int material_grey_100 = 2131624501;

    public static final int material_grey_300 = 2131624502;

    public static final int material_grey_50 = 2131624503;

    public static final int material_grey_600 = 2131624504;

    public static final int material_grey_800 = 2131624505;

    public static final int material_grey_850 = 2131624506;

    public static final int material_grey_900 = 2131624507;

    public static final int md_background_color = 2131624508;

    public static final int md_btn_selected = 2131624509;

    public static final int md_btn_selected_dark = 2131624510;

    public static final int md_content_text_color = 2131624511;

    public static final int md_divider_black = 2131624512;

    public static final int md_divider_white = 2131624513;

    public static final int md_edittext_error = 2131624514;

    public static final int md_material_blue_600 = 2131624515;

    public static final int md_material_blue_800 = 2131624516;

    public static final int md_material_grey_333333 = 2131624517;

    public static final int md_negative_color = 2131624518;

    public static final int md_neutral_color = 2131624519;

    public static final int md_positive_color = 2131624520;

    public static final int md_title_text_color = 2131624521;

    public static final int md_widget_unchecked_color = 2131624522;

    public static final int medal_content_text_color = 2131624523;

    public static final int medal_text_blue = 2131624524;

    public static final int menu_item_bg = 2131624525;

    public static final int menu_item_bg_press = 2131624526;

    public static final int menu_item_textview_selector = 2131624527;

    public static final int menu_textview_normal = 2131624528;

    public static final int mian_bg = 2131624529;

    public static final int mian_font_block_color = 2131624530;

    public static final int module_bg_advancedclean = 2131624531;

    public static final int module_bg_applock = 2131624532;

    public static final int module_bg_appmanager = 2131624533;

    public static final int module_bg_batterysaver = 2131624534;

    public static final int module_bg_checkad = 2131624535;

    public static final int module_bg_compass = 2131624536;

    public static final int module_bg_cpucooler = 2131624537;

    public static final int module_bg_easyswipe = 2131624538;

    public static final int module_bg_fileclean = 2131624539;

    public static final int module_bg_flashlight = 2131624540;

    public static final int module_bg_gamebooster = 2131624541;

    public static final int module_bg_junk_record = 2131624542;

    public static final int module_bg_menu_download = 2131624543;

    public static final int module_bg_menu_option = 2131624544;

    public static final int module_bg_permissioncheck = 2131624545;

    public static final int module_bg_photoclean = 2131624546;

    public static final int module_bg_prokey = 2131624547;

    public static final int module_bg_qrcode = 2131624548;

    public static final int module_bg_quicksetting = 2131624549;

    public static final int module_bg_quietnotification = 2131624550;

    public static final int module_bg_sensorbox = 2131624551;

    public static final int module_bg_skinmanager = 2131624552;

    public static final int module_bg_slimuninstall = 2131624553;

    public static final int module_bg_startup = 2131624554;

    public static final int module_bg_startup_add = 2131624555;

    public static final int module_bg_systeminfo = 2131624556;

    public static final int module_bg_timer = 2131624557;

    public static final int module_bg_volumesetting = 2131624558;

    public static final int module_bg_whatsapp = 2131624559;

    public static final int new_common_bg = 2131624560;

    public static final int notification_action_color_filter = 2131624561;

    public static final int notification_config_tips_bg = 2131624562;

    public static final int notification_icon_bg_color = 2131624563;

    public static final int notification_item_selected_color = 2131624564;

    public static final int nqa_blue = 2131624565;

    public static final int nqa_disable = 2131624566;

    public static final int nqa_hint = 2131624567;

    public static final int nqa_orange = 2131624568;

    public static final int nqa_primary = 2131624569;

    public static final int nqa_secondary = 2131624570;

    public static final int nqa_white = 2131624571;

    public static final int orange = 2131624572;

    public static final int orange_f0990d = 2131624573;

    public static final int orange_ffa30e = 2131624574;

    /**
     * Holds 2131624575, which is 2131624399 (home_white) plus 176: one step for each field
     * declared since home_white, with no out-of-order field in between.
     */
    public static final int orange_luckad = 2131624575;

    /**
     * This and the next two fields are blank finals set in the static initializer. They take the
     * three numbers between orange_luckad (2131624575) and permission_grant_sep_line (2131624579),
     * in declaration order.
     */
    public static final int pattern_path_line;

    /**
     * Gets 2131624577 at class initialization, one above pattern_path_line. Its name extends that
     * field's name, but nothing forces the values to stay adjacent beyond the assignments in the
     * static block.
     */
    public static final int pattern_path_line_white;

    /**
     * Gets 2131624578 at class initialization, the last number before permission_grant_sep_line.
     */
    public static final int pattern_path_trace_line;

    /**
     * Holds 2131624579, which resumes the run immediately after the three pattern fields.
     */
    public static final int permission_grant_sep_line = 2131624579;

    public static final int permission_grant_text_color_1 = 2131624580;

    public static final int permission_grant_text_color_2 = 2131624581;

    public static final int permission_grant_text_color_3 = 2131624582;

    public static final int permission_grant_text_color_4 = 2131624583;

    public static final int permission_grant_text_color_5 = 2131624584;

    public static final int permission_grant_text_color_6 = 2131624585;

    public static final int permission_grant_text_color_7 = 2131624586;

    public static final int pin_bg = 2131624587;

    public static final int pin_btn_text = 2131624588;

    public static final int pink_home_common_title_bg = 2131624589;

    public static final int pink_home_common_title_bg_second = 2131624590;

    public static final int pressed = 2131624591;

    public static final int primary = 2131624592;

    public static final int primary_dark_material_dark = 2131624593;

    public static final int primary_dark_material_light = 2131624594;

    public static final int primary_material_dark = 2131624595;

    public static final int primary_material_light = 2131624596;

    public static final int primary_text_default_material_dark = 2131624597;

    public static final int primary_text_default_material_light = 2131624598;

    public static final int primary_text_disabled_material_dark = 2131624599;

    public static final int primary_text_disabled_material_light = 2131624600;

    public static final int push_message_content = 2131624601;

    public static final int push_message_title = 2131624602;

    public static final int quick_action_bg = 2131624603;

    public static final int quick_action_item_text_color = 2131624604;

    public static final int quick_boost_drawable_color = 2131624605;

    public static final int radio_unchecked_color = 2131624606;

    public static final int red = 2131624607;

    public static final int red_de4246 = 2131624608;

    public static final int red_ec3e91 = 2131624609;

    public static final int red_f74a4e = 2131624610;

    public static final int red_fc429b = 2131624611;

    public static final int refresh_text_color = 2131624612;

    public static final int result_anim_view_layout_face_bg = 2131624613;

    public static final int result_anim_view_layout_tv_clean_color = 2131624614;

    public static final int result_anim_view_layout_tv_clean_info_color = 2131624615;

    public static final int result_anim_view_tv_clean_color = 2131624616;

    public static final int result_complete_text_color = 2131624617;

    public static final int result_complete_text_color2 = 2131624618;

    public static final int result_view_bg = 2131624619;

    public static final int result_view_complete_des_tv_color = 2131624620;

    public static final int result_view_complete_title_tv_color = 2131624621;

    public static final int result_view_googleplus_icon_iv_color = 2131624622;

    public static final int result_view_item_des_style_color = 2131624623;

    public static final int result_view_item_title_style_color = 2131624624;

    public static final int review_dialog_star_color = 2131624625;

    public static final int review_dialog_star_color_hollow = 2131624626;

    public static final int rippelColor = 2131624627;

    public static final int ripper_color = 2131624628;

    public static final int ripple = 2131624629;

    public static final int ripple_material_dark = 2131624630;

    public static final int ripple_material_light = 2131624631;

    public static final int scanning_bg = 2131624632;

    public static final int secondary = 2131624633;

    public static final int secondary_text_default_material_dark = 2131624634;

    public static final int secondary_text_default_material_light = 2131624635;

    public static final int secondary_text_disabled_material_dark = 2131624636;

    public static final int secondary_text_disabled_material_light = 2131624637;

    public static final int setting_arrow_item_color = 2131624638;

    public static final int setting_category_color = 2131624639;

    public static final int setting_item_arrow_color = 2131624640;

    public static final int setting_item_divider_line = 2131624641;

    public static final int setting_item_title_color = 2131624642;

    public static final int setting_primary_text_selector = 2131624643;

    public static final int setting_pwd_btn_text = 2131624644;

    public static final int setting_pwd_text = 2131624645;

    public static final int setting_secondary_text_selector = 2131624646;

    public static final int settings_widget_pressed = 2131624647;

    public static final int shortcut_bg_1 = 2131624648;

    public static final int shortcut_bg_2 = 2131624649;

    public static final int shortcut_bg_3 = 2131624650;

    public static final int shortcut_bg_4 = 2131624651;

    public static final int shortcut_bg_5 = 2131624652;

    public static final int shortcut_bg_6 = 2131624653;

    public static final int skin_dark = 2131624654;

    public static final int skin_item_pro_color = 2131624655;

    public static final int skin_item_radio_color = 2131624656;

    public static final int skin_item_text_color = 2131624657;

    public static final int skin_light = 2131624658;

    public static final int slide_indicator_color = 2131624659;

    public static final int slide_tabs_bg = 2131624660;

    public static final int slim_uninstall_delete_color = 2131624661;

    public static final int slim_uninstall_delete_root_color = 2131624662;

    public static final int slim_uninstall_delete_suggestion = 2131624663;

    public static final int slim_uninstall_protect_suggestion = 2131624664;

    public static final int spiralColor = 2131624665;

    public static final int splash_bg = 2131624666;

    public static final int splash_button_no_stroke_text_selector = 2131624667;

    public static final int splash_button_stroke_text_selector = 2131624668;

    public static final int splash_info_color = 2131624669;

    public static final int splash_logo_color = 2131624670;

    public static final int startup_add_button_float_bg = 2131624671;

    public static final int startup_add_cancel_color = 2131624672;

    public static final int startup_add_mask_bg = 2131624673;

    public static final int startup_add_text_color = 2131624674;

    public static final int startupadd_list_item_checkbox = 2131624675;

    public static final int submit_tip_color = 2131624676;

    public static final int swip_access_line = 2131624677;

    public static final int swip_add_title_num = 2131624678;

    public static final int swip_category_title = 2131624679;

    public static final int swipe_indicator_blue = 2131624680;

    public static final int swipe_permission_dialog_content_text_color = 2131624681;

    public static final int switch_thumb_disabled_material_dark = 2131624682;

    public static final int switch_thumb_disabled_material_light = 2131624683;

    public static final int switch_thumb_material_dark = 2131624684;

    public static final int switch_thumb_material_light = 2131624685;

    public static final int switch_thumb_normal_material_dark = 2131624686;

    public static final int switch_thumb_normal_material_light = 2131624687;

    public static final int system_cache_bg = 2131624688;

    public static final int system_cache_bg_color = 2131624689;

    public static final int system_cache_clean_color = 2131624690;

    public static final int system_clean_size = 2131624691;

    public static final int system_info_circle_text = 2131624692;

    /**
     * Holds 2131624693, which is 2131624579 plus 114: one step per field declared since
     * permission_grant_sep_line.
     */
    public static final int system_info_item_value_color = 2131624693;

    /**
     * Holds 2131623941 from the low block. The run goes straight from system_info_item_value_color
     * (2131624693) to tab_text_selector (2131624694).
     */
    public static final int tab_bg_color = 2131623941;

    public static final int tab_text_selector = 2131624694;

    public static final int tabhost_select = 2131624695;

    public static final int textColorPrimaryDark = 2131624696;

    public static final int text_color = 2131624697;

    public static final int theme_background = 2131624698;

    public static final int theme_color_0087b4 = 2131624699;

    public static final int theme_color_3285c8 = 2131624700;

    public static final int theme_color_3c55c3 = 2131624701;

    public static final int theme_color_415064 = 2131624702;

    public static final int theme_color_6082e6 = 2131624703;

    public static final int theme_color_f06292 = 2131624704;

    public static final int theme_primary_color = 2131624705;

    public static final int theme_primary_dark_color = 2131624706;

    public static final int theme_tab_text = 2131624707;

    public static final int tip_back = 2131624708;

    public static final int tip_text_color = 2131624709;

    public static final int tips_icon_bg = 2131624710;

    public static final int toast_bg = 2131624711;

    public static final int toolbox_bg = 2131624712;

    public static final int toolbox_grid_arrow_color = 2131624713;

    public static final int toolbox_grid_item_text_color = 2131624714;

    public static final int toolbox_item_bg = 2131624715;

    public static final int toolbox_line_color = 2131624716;

    public static final int toolbox_list_item_summary_text_color = 2131624717;

    public static final int toolbox_list_item_text_color = 2131624718;

    public static final int toolbox_list_menu_color = 2131624719;

    public static final int toolbox_plugin_drawable_color = 2131624720;

    public static final int toolbox_plugin_install_tips_color = 2131624721;

    public static final int toolbox_plugin_uninstall_drawable_color = 2131624722;

    public static final int toolbox_plugin_uninstall_text_color = 2131624723;

    public static final int toolbox_plugin_uninstall_tips_color = 2131624724;

    public static final int toolbox_quick_action_drawable_color = 2131624725;

    public static final int toolbox_recycle_view_bg = 2131624726;

    public static final int toolbox_tips_bg = 2131624727;

    public static final int toolbox_tips_text_color = 2131624728;

    public static final int toolbox_tools_bg = 2131624729;

    public static final int toolbox_tools_drawable_color = 2131624730;

    public static final int tooltip_background_dark = 2131624731;

    public static final int tooltip_background_light = 2131624732;

    /**
     * Holds 2131624733. transparent_color, declared next, holds 2131624734, so the two names are
     * not interchangeable where ints are compared.
     */
    public static final int transparent = 2131624733;

    public static final int transparent_color = 2131624734;

    public static final int ui_tip_blue_color = 2131624735;

    public static final int unlock_page_background = 2131624736;

    public static final int update_dlg_img_bg_color = 2131624737;

    public static final int upgrade_dialog_cancle_text_color_selector = 2131624738;

    public static final int upgrade_dialog_positive_text_color_selector = 2131624739;

    public static final int upgrade_dialog_text_cacel_color = 2131624740;

    public static final int upgrade_dialog_text_cacel_color_press = 2131624741;

    public static final int upgrade_dialog_text_positive_color = 2131624742;

    public static final int upgrade_dialog_text_positive_color_press = 2131624743;

    public static final int upgrade_dialog_title_text_color = 2131624744;

    public static final int v8_666666 = 2131624745;

    public static final int v8_app_manager_bg = 2131624746;

    public static final int v8_app_manager_card_bg = 2131624747;

    public static final int v8_common_bg = 2131624748;

    public static final int v8_common_btn_click_bg = 2131624749;

    public static final int v8_common_card_bg = 2131624750;

    public static final int v8_common_statusbar_text_color = 2131624751;

    public static final int v8_common_title_bg = 2131624752;

    public static final int v8_common_title_view_color = 2131624753;

    public static final int v8_divider = 2131624754;

    public static final int v8_hint = 2131624755;

    public static final int v8_icon_bg_yellow = 2131624756;

    public static final int v8_item_text_color = 2131624757;

    public static final int v8_light_blue = 2131624758;

    public static final int v8_menu = 2131624759;

    public static final int v8_notifier_item_edit_bg = 2131624760;

    public static final int v8_primary = 2131624761;

    public static final int v8_tab_text_selector = 2131624762;

    public static final int v8_tool_header_view_6573BA = 2131624763;

    public static final int v8_tool_icon_bg_grey = 2131624764;

    public static final int v8_tool_icon_grey = 2131624765;

    public static final int v8_tool_title = 2131624766;

    public static final int v8_tool_title_grey = 2131624767;

    public static final int whats_grid_mask = 2131624768;

    public static final int whatsapp_card_detail_text_color = 2131624769;

    public static final int whatsapp_card_title_text_color = 2131624770;

    /**
     * Holds 2131624771, which is 2131624694 plus 77: one step per field since tab_text_selector.
     */
    public static final int whatsapp_video_icon_color = 2131624771;

    /**
     * A blank final like the others set in the static initializer. It receives 2131624772, between
     * whatsapp_video_icon_color (2131624771) and white_61 (2131624773).
     */
    public static final int white;

    public static final int white_61 = 2131624773;

    public static final int white_e4effa = 2131624774;

    public static final int white_e6eaed = 2131624775;

    /**
     * Holds 2131624776, four above white's 2131624772. The two names that look alike are separate
     * entries with different numbers, as are base_white (2131624033), home_white (2131624399) and
     * white_e4effa (2131624774).
     */
    public static final int white_ffffff = 2131624776;

    public static final int white_gray = 2131624777;

    public static final int white_ten_percent_transparent = 2131624778;

    public static final int whitelist_fragment_process_list_bg = 2131624779;

    public static final int whitelist_item_des_text_color = 2131624780;

    public static final int whitelist_item_switch_tv_color = 2131624781;

    public static final int whitelist_toolbar_button_text_color = 2131624782;

    public static final int widget_bottom_text_color = 2131624783;

    public static final int widget_circle_onlay_color = 2131624784;

    public static final int widget_circle_text_color = 2131624785;

    public static final int widget_circle_underlay_color = 2131624786;

    public static final int widget_drawable_color = 2131624787;

    public static final int widget_list_bg = 2131624788;

    public static final int widget_ram_circle_bg = 2131624789;

    public static final int widget_transparent = 2131624790;

    public static final int yellow_edb00d = 2131624791;

    /**
     * Holds the highest value, 2131624792. The table spans 2131624792 minus 2131623936 plus 1,
     * which is 857 numbers, matching its 857 fields. A new field that reused any number in that
     * span would make two names share one value.
     */
    public static final int yellow_ffc745 = 2131624792;

    static {
        // Runs once, when the class is initialized, and assigns the six blank finals in textual
        // order. Reading a field that was initialized at its declaration does not run this block,
        // because the compiler inlines such values into the reader. Reading any of these six does
        // run it first. Each field here must be assigned exactly once, or the class fails to
        // compile.
        action_bar_bg_color = 2131623944;
        // The value 2131624129 is one above check_pwd_text's 2131624128, which keeps the ascending
        // run without a gap.
        check_pwd_text_press = 2131624129;
        // The three pattern assignments use 2131624576, 2131624577 and 2131624578, consecutive and
        // in the same order as the fields are declared.
        pattern_path_line = 2131624576;
        pattern_path_line_white = 2131624577;
        pattern_path_trace_line = 2131624578;
        // The value 2131624772 lies between whatsapp_video_icon_color's 2131624771 and white_61's
        // 2131624773. This is the last of the six assignments, so class initialization completes
        // after it.
        white = 2131624772;
    }
}
