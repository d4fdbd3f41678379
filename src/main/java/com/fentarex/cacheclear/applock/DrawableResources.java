/*
 * Declares a fixed table of named int constants that other code can cite by name instead of by raw
 * number. The names are listed alphabetically, and the values mostly climb by one in step with
 * them. Across all 568 fields, each value from 2130837504 to 2130838073 appears exactly once,
 * except for two values that no field holds. Twelve fields are declared without a value and get
 * theirs in the static initializer at the bottom, which runs once when the class is initialized.
 * There are no methods and nothing is reassigned afterwards, so the only ordering that matters is
 * that initializer running before those twelve fields are read.
 */
package com.fentarex.cacheclear.applock;

/**
 * Being final, the class cannot be subclassed. No constructor is written, so Java still supplies
 * an implicit public no-argument one, although every member is static and none needs an instance.
 */
public final class DrawableResources {
    /**
     * Holds 2130837517, the top of a run of fourteen low values (2130837504 to 2130837517) whose
     * other members are scattered among later names. The leading underscore sorts before any
     * lowercase letter, which is why this name comes first. Each field given a literal like this
     * is a compile-time constant, so javac copies the number into every class that reads it. After
     * changing one, recompile those callers, or they keep the old number.
     */
    public static final int _text_no_line_selector = 2130837517;
    /**
     * From here the values climb by one per field in name order. The abc_ fields alone hold 84
     * consecutive values, from 2130837518 here to 2130837601 at abc_vector_test. Within such a
     * run, a field's value can be checked by counting fields from a known neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837518;
    public static final int abc_action_bar_item_background_material = 2130837519;
    public static final int abc_btn_borderless_material = 2130837520;
    public static final int abc_btn_check_material = 2130837521;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837522;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837523;
    public static final int abc_btn_colored_material = 2130837524;
    public static final int abc_btn_default_mtrl_shape = 2130837525;
    public static final int abc_btn_radio_material = 2130837526;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837527;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837528;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837529;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837530;
    public static final int abc_cab_background_internal_bg = 2130837531;
    public static final int abc_cab_background_top_material = 2130837532;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837533;
    public static final int abc_control_background_material = 2130837534;
    public static final int abc_dialog_material_background = 2130837535;
    public static final int abc_edit_text_material = 2130837536;
    public static final int abc_ic_ab_back_material = 2130837537;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2130837538;
    public static final int abc_ic_clear_material = 2130837539;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837540;
    public static final int abc_ic_go_search_api_material = 2130837541;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837542;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837543;
    public static final int abc_ic_menu_overflow_material = 2130837544;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837545;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837546;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837547;
    public static final int abc_ic_search_api_material = 2130837548;
    public static final int abc_ic_star_black_16dp = 2130837549;
    public static final int abc_ic_star_black_36dp = 2130837550;
    public static final int abc_ic_star_black_48dp = 2130837551;
    public static final int abc_ic_star_half_black_16dp = 2130837552;
    public static final int abc_ic_star_half_black_36dp = 2130837553;
    public static final int abc_ic_star_half_black_48dp = 2130837554;
    public static final int abc_ic_voice_search_api_material = 2130837555;
    public static final int abc_item_background_holo_dark = 2130837556;
    public static final int abc_item_background_holo_light = 2130837557;
    public static final int abc_list_divider_material = 2130837558;
    public static final int abc_list_divider_mtrl_alpha = 2130837559;
    public static final int abc_list_focused_holo = 2130837560;
    public static final int abc_list_longpressed_holo = 2130837561;
    public static final int abc_list_pressed_holo_dark = 2130837562;
    public static final int abc_list_pressed_holo_light = 2130837563;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837564;
    public static final int abc_list_selector_background_transition_holo_light = 2130837565;
    public static final int abc_list_selector_disabled_holo_dark = 2130837566;
    public static final int abc_list_selector_disabled_holo_light = 2130837567;
    public static final int abc_list_selector_holo_dark = 2130837568;
    public static final int abc_list_selector_holo_light = 2130837569;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837570;
    public static final int abc_popup_background_mtrl_mult = 2130837571;
    public static final int abc_ratingbar_indicator_material = 2130837572;
    public static final int abc_ratingbar_material = 2130837573;
    public static final int abc_ratingbar_small_material = 2130837574;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837575;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837576;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837577;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837578;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837579;
    public static final int abc_seekbar_thumb_material = 2130837580;
    public static final int abc_seekbar_tick_mark_material = 2130837581;
    public static final int abc_seekbar_track_material = 2130837582;
    public static final int abc_spinner_mtrl_am_alpha = 2130837583;
    public static final int abc_spinner_textfield_background_material = 2130837584;
    public static final int abc_switch_thumb_material = 2130837585;
    public static final int abc_switch_track_mtrl_alpha = 2130837586;
    public static final int abc_tab_indicator_material = 2130837587;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837588;
    public static final int abc_text_cursor_material = 2130837589;
    public static final int abc_text_select_handle_left_mtrl_dark = 2130837590;
    public static final int abc_text_select_handle_left_mtrl_light = 2130837591;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2130837592;
    public static final int abc_text_select_handle_middle_mtrl_light = 2130837593;
    public static final int abc_text_select_handle_right_mtrl_dark = 2130837594;
    public static final int abc_text_select_handle_right_mtrl_light = 2130837595;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837596;
    public static final int abc_textfield_default_mtrl_alpha = 2130837597;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837598;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837599;
    public static final int abc_textfield_search_material = 2130837600;
    public static final int abc_vector_test = 2130837601;
    public static final int about_bg_text_selector = 2130837602;
    public static final int access_tip_arrow = 2130837603;
    public static final int action_bar_background = 2130837604;
    public static final int action_item_btn = 2130837605;
    public static final int action_item_card_selector = 2130837606;
    public static final int action_item_selected = 2130837607;
    public static final int actionbar_item_bg_selector = 2130837608;
    public static final int ad_button_normal = 2130837609;
    public static final int ad_button_press = 2130837610;
    /**
     * ad_button_press holds 2130837610 and this field holds 2130837612. No field in the class
     * holds 2130837611, so the step of one breaks here.
     */
    public static final int ad_popwindow_blue_bg = 2130837612;
    public static final int ad_popwindow_white_bg = 2130837613;
    public static final int ad_popwindow_white_bg2 = 2130837614;
    public static final int ad_white_bg = 2130837615;
    public static final int advance_item_selector = 2130837616;
    public static final int alert_dialog_negative_btn_selector = 2130837617;
    public static final int alert_dialog_positive_btn_selector = 2130837618;
    public static final int alert_dialog_single_btn_selector = 2130837619;
    public static final int applock_corcle_bg = 2130837620;
    public static final int arrow_list_common_rest_left = 2130837621;
    public static final int arrow_list_common_rest_right = 2130837622;
    public static final int arrow_widget_rest_right = 2130837623;
    public static final int back_clean_bg_normal = 2130837624;
    public static final int back_clean_bg_pressed = 2130837625;
    public static final int back_clean_btn_selector = 2130837626;
    public static final int background_button_float = 2130837627;
    public static final int backup_window_list_selector = 2130837628;
    public static final int base_bg = 2130837629;
    public static final int base_bg_dark = 2130837630;
    public static final int base_bg_light = 2130837631;
    public static final int base_card_group_selector = 2130837632;
    public static final int base_card_selector = 2130837633;
    public static final int base_card_without_sep_selector = 2130837634;
    public static final int base_checkbox_selector = 2130837635;
    public static final int base_group_normal = 2130837636;
    public static final int base_group_pressed = 2130837637;
    public static final int base_item_normal = 2130837638;
    public static final int base_item_pressed = 2130837639;
    public static final int base_list_selector = 2130837640;
    public static final int base_md_btn_selected = 2130837641;
    public static final int base_md_btn_selector = 2130837642;
    public static final int base_md_btn_shape = 2130837643;
    public static final int base_widget_bg = 2130837644;
    public static final int base_widget_bottom_blue = 2130837645;
    public static final int base_widget_top_bg = 2130837646;
    public static final int best_icon = 2130837647;
    public static final int bg_blue_with_line = 2130837648;
    public static final int bg_default_icon = 2130837649;
    public static final int bg_orange_with_line = 2130837650;
    public static final int bg_text_selector = 2130837651;
    public static final int bg_white_with_top_line = 2130837652;
    public static final int boost_card_normal = 2130837653;
    public static final int boost_card_pressed = 2130837654;
    public static final int boost_card_selector = 2130837655;
    public static final int boost_dialog_like_bg = 2130837656;
    public static final int boost_item_btn_filter_common_disable = 2130837657;
    public static final int boost_item_btn_filter_common_selected = 2130837658;
    public static final int boost_item_btn_filter_common_selected_1 = 2130837659;
    public static final int boost_item_card_selector = 2130837660;
    public static final int boost_item_checkbox_selector = 2130837661;
    public static final int boost_item_normal = 2130837662;
    public static final int boost_item_pressed = 2130837663;
    public static final int boost_plus_btn_bg = 2130837664;
    public static final int boost_plus_header_view_btn = 2130837665;
    public static final int boost_plus_header_view_btn_pressed = 2130837666;
    public static final int boost_plus_header_view_btn_selector = 2130837667;
    public static final int boost_plus_header_view_icon_bg = 2130837668;
    public static final int boost_progress_button_selector = 2130837669;
    public static final int boost_progress_drawable = 2130837670;
    public static final int boost_result_battery_icon_blue_round = 2130837671;
    public static final int boost_result_icon_bg_blue = 2130837672;
    public static final int boost_result_item_btn_normal = 2130837673;
    public static final int boost_result_item_btn_pressed = 2130837674;
    public static final int boost_result_item_btn_selector = 2130837675;
    public static final int boost_result_main_icon_bg = 2130837676;
    public static final int boost_result_plugin_icon_bg = 2130837677;
    public static final int boost_result_tool_icon_bg = 2130837678;
    public static final int boost_spiral_circle_bg = 2130837679;
    public static final int boost_toolbar_btn = 2130837680;
    public static final int boost_toolbar_btn_selected = 2130837681;
    public static final int boost_toolbar_btn_selector = 2130837682;
    public static final int boost_toolbar_progress = 2130837683;
    /**
     * Declared blank final. The static block assigns it 2130837684, the value between its
     * neighbours 2130837683 and 2130837685. Because it has no initializer here, it is not a
     * constant variable. Reads go through the field at run time, and unlike the literal-valued
     * fields it cannot serve as a case label in a switch.
     */
    public static final int btn_appbar_more;
    public static final int btn_appbar_return = 2130837685;
    public static final int btn_common_pressed_button = 2130837686;
    public static final int btn_common_rest_button = 2130837687;
    public static final int btn_l_lock = 2130837688;
    public static final int btn_l_onlock = 2130837689;
    public static final int btn_return_dark = 2130837690;
    public static final int button_ad_blue = 2130837691;
    public static final int button_ad_white = 2130837692;
    public static final int button_bg = 2130837693;
    public static final int button_blue_circle = 2130837694;
    public static final int button_common_rest_selector = 2130837695;
    public static final int button_press_bg = 2130837696;
    public static final int button_stroke_selector_auto = 2130837697;
    public static final int button_stroke_selector_circle = 2130837698;
    public static final int button_stroke_selector_fm = 2130837699;
    public static final int button_stroke_selector_retangle = 2130837700;
    public static final int button_stroke_selector_tools = 2130837701;
    public static final int button_stroke_selector_uninstall = 2130837702;
    public static final int cache_stop_btn_bg_normal = 2130837703;
    public static final int cache_stop_btn_bg_pressed = 2130837704;
    public static final int cache_stop_btn_bg_selector = 2130837705;
    public static final int card_bg = 2130837706;
    public static final int card_bg_press = 2130837707;
    public static final int card_bg_selector = 2130837708;
    public static final int cb_selector = 2130837709;
    public static final int charge_screen_func_view_bg = 2130837710;
    public static final int clean_circle_bg = 2130837711;
    public static final int clean_header_btn_selector = 2130837712;
    public static final int clean_item_checkbox_selector = 2130837713;
    public static final int clean_progress_drawable = 2130837714;
    public static final int clean_refresh_loading = 2130837715;
    public static final int clean_result_bg = 2130837716;
    public static final int cm_menu_item_selector = 2130837717;
    public static final int cm_recovery_icon_current = 2130837718;
    public static final int color_cursor = 2130837719;
    public static final int common_button_bg_selector = 2130837720;
    public static final int common_button_stroke_selector = 2130837721;
    public static final int common_checkbox_selector = 2130837722;
    public static final int common_color_cursor = 2130837723;
    public static final int common_default_icon = 2130837724;
    public static final int common_full_open_on_phone = 2130837725;
    /**
     * This field and the next seventeen share the common_google_signin_btn_ prefix and hold the
     * eighteen consecutive values 2130837726 to 2130837743. So adding or removing one in this
     * block would shift how the run lines up with its neighbours.
     */
    public static final int common_google_signin_btn_icon_dark = 2130837726;
    public static final int common_google_signin_btn_icon_dark_focused = 2130837727;
    public static final int common_google_signin_btn_icon_dark_normal = 2130837728;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2130837729;
    public static final int common_google_signin_btn_icon_disabled = 2130837730;
    public static final int common_google_signin_btn_icon_light = 2130837731;
    public static final int common_google_signin_btn_icon_light_focused = 2130837732;
    public static final int common_google_signin_btn_icon_light_normal = 2130837733;
    public static final int common_google_signin_btn_icon_light_normal_background = 2130837734;
    public static final int common_google_signin_btn_text_dark = 2130837735;
    public static final int common_google_signin_btn_text_dark_focused = 2130837736;
    public static final int common_google_signin_btn_text_dark_normal = 2130837737;
    public static final int common_google_signin_btn_text_dark_normal_background = 2130837738;
    public static final int common_google_signin_btn_text_disabled = 2130837739;
    public static final int common_google_signin_btn_text_light = 2130837740;
    public static final int common_google_signin_btn_text_light_focused = 2130837741;
    public static final int common_google_signin_btn_text_light_normal = 2130837742;
    public static final int common_google_signin_btn_text_light_normal_background = 2130837743;
    public static final int common_icon_menu_search_input = 2130837744;
    public static final int common_item_selector = 2130837745;
    public static final int common_progress_drawable = 2130837746;
    public static final int common_progress_normal = 2130837747;
    public static final int corners_bg = 2130837748;
    public static final int corners_bg_ad = 2130837749;
    public static final int cover_bg_none = 2130837750;
    public static final int cpu_progress_drawable = 2130837751;
    public static final int custom_progress_bar_horizontal = 2130837752;
    public static final int desktop_widget_card_selector = 2130837753;
    public static final int deskwidget_bg = 2130837754;
    public static final int dialog_bg = 2130837755;
    public static final int dialog_star_bg = 2130837756;
    public static final int divider_line_bg = 2130837757;
    public static final int diy_edit_item_all_selector = 2130837758;
    public static final int diy_edit_item_selector = 2130837759;
    public static final int diy_md_btn_selected = 2130837760;
    public static final int diy_md_btn_selector = 2130837761;
    public static final int diy_md_btn_shape = 2130837762;
    public static final int dotted_line = 2130837763;
    public static final int downloading_progress_drawable = 2130837764;
    public static final int drawable_color_white_ffffff = 2130837765;
    public static final int duplicate_item_btn_filter_selected_1 = 2130837766;
    public static final int duplicate_photo_item_btn_filter_common_selected = 2130837767;
    /**
     * The four empty_btn_bg_ fields break the ascending order. They hold 2130837507 to 2130837510,
     * below the 2130837517 of _text_no_line_selector, even though they sort among names valued
     * near 2130837768. Code must not assume that a field's value tells where its name sorts.
     */
    public static final int empty_btn_bg_disable = 2130837507;
    public static final int empty_btn_bg_normal = 2130837508;
    public static final int empty_btn_bg_pressed = 2130837509;
    public static final int empty_btn_bg_selector = 2130837510;
    /**
     * fab_bg_mini takes 2130837768, one past the 2130837767 of
     * duplicate_photo_item_btn_filter_common_selected. The low empty_btn_bg_ values therefore sit
     * outside the main run and leave no hole in it.
     */
    public static final int fab_bg_mini = 2130837768;
    public static final int fab_bg_normal = 2130837769;
    public static final int fab_label_background = 2130837770;
    public static final int feedback_bg = 2130837771;
    public static final int float_button_shadow1 = 2130837772;
    public static final int fm_opt_dialog_card_selector = 2130837773;
    public static final int googleg_disabled_color_18 = 2130837774;
    public static final int googleg_standard_color_18 = 2130837775;
    /**
     * First of three blank finals in a row. The static block gives them 2130837776, 2130837777 and
     * 2130837778 in declaration order, filling the space between googleg_standard_color_18
     * (2130837775) and green_pin_bg_press (2130837779).
     */
    public static final int green_pattern_bg_normal;
    /**
     * Set to 2130837777 in the static block. Each blank final must be assigned exactly once there,
     * so deleting that assignment or adding a second one is a compile error.
     */
    public static final int green_pattern_bg_press;
    /**
     * Set to 2130837778 in the static block. That is the last value before green_pin_bg_press
     * resumes the literal run.
     */
    public static final int green_pattern_bg_press_o;
    public static final int green_pin_bg_press = 2130837779;
    public static final int green_pin_ic_normal = 2130837780;
    public static final int green_pin_ic_press = 2130837781;
    public static final int home_btn_back = 2130837782;
    public static final int home_card_btn_selector = 2130837783;
    public static final int home_card_selected = 2130837784;
    public static final int home_card_selector = 2130837785;
    public static final int home_card_selector2 = 2130837786;
    public static final int home_circle_bg = 2130837787;
    public static final int home_circle_selector = 2130837788;
    public static final int home_divider = 2130837789;
    public static final int home_diy_selector = 2130837790;
    public static final int home_drawer_header_icon_bg = 2130837791;
    public static final int home_guide_round_btn = 2130837792;
    public static final int home_tab_selected = 2130837793;
    public static final int home_tab_selector = 2130837794;
    public static final int home_titlebar_btn_selector = 2130837795;
    public static final int horizontal_one_progress = 2130837796;
    public static final int horizontal_second_progress = 2130837797;
    public static final int ic_ad_default = 2130837798;
    /**
     * ic_ad_default holds 2130837798 and this field holds 2130837800. No field holds 2130837799,
     * the second and last break in the step of one.
     */
    public static final int ic_app_star = 2130837800;
    public static final int ic_back_white = 2130837801;
    public static final int ic_clean_shortcut = 2130837802;
    public static final int ic_close = 2130837803;
    public static final int ic_close_cp = 2130837804;
    public static final int ic_error = 2130837805;
    public static final int ic_launcher = 2130837806;
    public static final int ic_launcher2 = 2130837807;
    public static final int ic_like = 2130837808;
    public static final int ic_menu_delete = 2130837809;
    public static final int ic_notification_muted = 2130837810;
    public static final int ic_star = 2130837811;
    public static final int icon = 2130837812;
    public static final int icon01 = 2130837813;
    public static final int icon02 = 2130837814;
    public static final int icon03 = 2130837815;
    public static final int icon_ad_off = 2130837816;
    public static final int icon_anim_bell = 2130837817;
    public static final int icon_battery = 2130837818;
    public static final int icon_bell = 2130837819;
    /**
     * Blank final that the static block sets to 2130837820, between icon_bell (2130837819) and
     * icon_best_star (2130837821). The name is referenced as spelled, so renaming it means
     * changing every reference to it.
     */
    public static final int icon_bell_bule;
    public static final int icon_best_star = 2130837821;
    public static final int icon_bg_blue = 2130837822;
    public static final int icon_bg_green = 2130837823;
    public static final int icon_bg_nagiva_green_round = 2130837824;
    public static final int icon_bg_nagiva_violet_round = 2130837825;
    public static final int icon_bg_nagiva_yellow_round = 2130837826;
    public static final int icon_bg_orange_round = 2130837827;
    public static final int icon_bg_pink = 2130837828;
    public static final int icon_bg_red = 2130837829;
    public static final int icon_bg_violet = 2130837830;
    public static final int icon_bg_violet_round = 2130837831;
    public static final int icon_bg_white = 2130837832;
    public static final int icon_bg_yellow_round = 2130837833;
    public static final int icon_boost = 2130837834;
    public static final int icon_charge_center = 2130837835;
    public static final int icon_charge_center_bg = 2130837836;
    public static final int icon_charge_left = 2130837837;
    public static final int icon_charge_left_bg = 2130837838;
    public static final int icon_charge_right = 2130837839;
    public static final int icon_charge_right_bg = 2130837840;
    public static final int icon_choose_picture = 2130837841;
    public static final int icon_clean_thumbimages = 2130837842;
    public static final int icon_giftbox = 2130837843;
    public static final int icon_instagram = 2130837844;
    public static final int icon_menu_back = 2130837845;
    public static final int icon_questionmark = 2130837846;
    public static final int icon_round = 2130837847;
    public static final int icon_signal = 2130837848;
    public static final int icon_snapchat = 2130837849;
    public static final int icon_tab_new = 2130837850;
    public static final int icon_telegram = 2130837851;
    public static final int icon_weixin = 2130837852;
    public static final int icon_whatsapp = 2130837853;
    public static final int icon_white = 2130837854;
    public static final int icon_wifi = 2130837855;
    public static final int icon_youtube = 2130837856;
    public static final int ignore_image_selector = 2130837857;
    public static final int item_bg_selector = 2130837858;
    public static final int junk_scan_progress = 2130837859;
    public static final int junk_scan_progress_background = 2130837860;
    public static final int junk_scan_progress_bg = 2130837861;
    public static final int leftover_dialog_frame_shape = 2130837862;
    public static final int leftover_window_list_selector = 2130837863;
    public static final int line_dotted = 2130837864;
    public static final int listview_item_selector = 2130837865;
    public static final int lock_screen_charge_icon_bg_light = 2130837866;
    public static final int lock_screen_switch_selector = 2130837867;
    public static final int lockscreen_include3_bg = 2130837868;
    public static final int lockscreen_pop_menu_bg = 2130837869;
    public static final int lockscreen_setting_icon_bg_blue = 2130837870;
    public static final int lockscreen_setting_icon_bg_green = 2130837871;
    public static final int lockscreen_setting_icon_bg_violet = 2130837872;
    public static final int logo_small = 2130837873;
    public static final int logo_small_v21 = 2130837874;
    /**
     * The luckad_ fields from here hold 2130837875 to 2130837905, one per field in name order.
     * That is thirty-one fields with no break.
     */
    public static final int luckad_base_card_selector = 2130837875;
    public static final int luckad_base_item_normal = 2130837876;
    public static final int luckad_base_item_pressed = 2130837877;
    public static final int luckad_button_bg = 2130837878;
    public static final int luckad_button_bg_cpu = 2130837879;
    public static final int luckad_button_bg_festival = 2130837880;
    public static final int luckad_button_bg_fm = 2130837881;
    public static final int luckad_button_bg_fm_pressed = 2130837882;
    public static final int luckad_button_bg_green = 2130837883;
    public static final int luckad_button_bg_home = 2130837884;
    public static final int luckad_button_bg_orange = 2130837885;
    public static final int luckad_button_bg_red = 2130837886;
    public static final int luckad_button_press_bg = 2130837887;
    public static final int luckad_button_press_bg_cpu = 2130837888;
    public static final int luckad_button_press_bg_festival = 2130837889;
    public static final int luckad_button_press_bg_green = 2130837890;
    public static final int luckad_button_press_bg_home = 2130837891;
    public static final int luckad_button_press_bg_orange = 2130837892;
    public static final int luckad_button_press_bg_red = 2130837893;
    public static final int luckad_button_selector = 2130837894;
    public static final int luckad_button_selector_cpu = 2130837895;
    public static final int luckad_button_selector_exit = 2130837896;
    public static final int luckad_button_selector_festival = 2130837897;
    public static final int luckad_button_selector_fm = 2130837898;
    public static final int luckad_button_selector_green = 2130837899;
    public static final int luckad_button_selector_home = 2130837900;
    public static final int luckad_button_selector_orange = 2130837901;
    public static final int luckad_button_selector_red = 2130837902;
    public static final int luckad_card_group_selector = 2130837903;
    public static final int luckad_group_normal = 2130837904;
    public static final int luckad_group_pressed = 2130837905;
    public static final int luckly_btn_bg_normal = 2130837906;
    public static final int luckly_btn_bg_pressed = 2130837907;
    public static final int luckly_btn_bg_selector = 2130837908;
    public static final int luckly_refresh_bg = 2130837909;
    public static final int main_card_selector = 2130837910;
    public static final int md_btn_selected = 2130837911;
    public static final int md_btn_selected_dark = 2130837912;
    public static final int md_btn_selector = 2130837913;
    public static final int md_btn_selector_dark = 2130837914;
    public static final int md_btn_selector_ripple = 2130837915;
    public static final int md_btn_selector_ripple_dark = 2130837916;
    public static final int md_btn_shape = 2130837917;
    public static final int md_item_selected = 2130837918;
    public static final int md_item_selected_dark = 2130837919;
    public static final int md_item_selected_shape = 2130837920;
    public static final int md_list_selector_ripple = 2130837921;
    public static final int md_list_shape = 2130837922;
    public static final int md_selector = 2130837923;
    public static final int md_selector_dark = 2130837924;
    public static final int md_transparent = 2130837925;
    public static final int menu_item_bg_selector = 2130837926;
    public static final int module_bg = 2130837927;
    public static final int module_bg_pressed = 2130837928;
    public static final int module_selector = 2130837929;
    public static final int notification_action_background = 2130837930;
    public static final int notification_bg = 2130837931;
    public static final int notification_bg_low = 2130837932;
    public static final int notification_bg_low_normal = 2130837933;
    public static final int notification_bg_low_pressed = 2130837934;
    public static final int notification_bg_normal = 2130837935;
    public static final int notification_bg_normal_pressed = 2130837936;
    public static final int notification_clean_bg = 2130837937;
    public static final int notification_icon = 2130837938;
    public static final int notification_icon_background = 2130837939;
    public static final int notification_icon_bg = 2130837940;
    public static final int notification_template_icon_bg = 2130837941;
    public static final int notification_template_icon_low_bg = 2130837942;
    public static final int notification_tile_bg = 2130837943;
    public static final int notifier_btn_selector = 2130837944;
    public static final int notifier_progress = 2130837945;
    public static final int notifier_window_bg_dark = 2130837946;
    public static final int notifier_window_bg_light = 2130837947;
    public static final int notifier_window_button_bg = 2130837948;
    public static final int notify_panel_notification_icon_bg = 2130837949;
    /**
     * Blank final set to 2130837950 in the static block, between notify_panel_notification_icon_bg
     * (2130837949) and phone_back (2130837951).
     */
    public static final int pattern_bg_error;
    public static final int phone_back = 2130837951;
    public static final int photo_item_checkbox_selector = 2130837952;
    public static final int popup = 2130837953;
    public static final int popup_bg = 2130837954;
    public static final int progress_drawable = 2130837955;
    public static final int progress_drawable_blue = 2130837956;
    public static final int progress_drawable_blue3 = 2130837957;
    public static final int progress_normal = 2130837958;
    public static final int progress_white = 2130837959;
    public static final int push_message = 2130837960;
    public static final int pwd_retreive_edit_dotline = 2130837961;
    public static final int quick_action_card_selected = 2130837962;
    public static final int quick_action_card_selector = 2130837963;
    public static final int quick_action_drawable_color_white_ffffff = 2130837964;
    public static final int quick_action_ripple_btn_shape = 2130837965;
    public static final int quick_boost_circle_bg = 2130837966;
    public static final int quick_boost_widget_circle_bg = 2130837967;
    public static final int ram_progress_drawable = 2130837968;
    public static final int rate_five_star = 2130837969;
    public static final int result_complete_extend_share_bg = 2130837970;
    public static final int result_item_icon_bg_blue = 2130837971;
    public static final int result_item_icon_bg_red = 2130837972;
    public static final int result_screen_full_btn_bg = 2130837973;
    public static final int result_view_btn_normal = 2130837974;
    public static final int result_view_btn_pressed = 2130837975;
    public static final int result_view_btn_selector = 2130837976;
    public static final int return_drawable = 2130837977;
    public static final int review_dialog_like_bg = 2130837978;
    public static final int ripple_btn_shape = 2130837979;
    public static final int rom_progress_drawable = 2130837980;
    public static final int scanning_cpu_line = 2130837981;
    public static final int sdcard_progress_drawable = 2130837982;
    public static final int search_icon = 2130837983;
    public static final int search_icon_hint = 2130837984;
    public static final int shape_rounded = 2130837985;
    public static final int shortcut_boost_anim = 2130837986;
    public static final int shortcut_circle_anim = 2130837987;
    public static final int skin_radio_selector = 2130837988;
    public static final int smart_charging = 2130837989;
    public static final int splash = 2130837990;
    public static final int splash_bg = 2130837991;
    public static final int splash_button_no_stroke_selector = 2130837992;
    public static final int splash_button_stroke_selector = 2130837993;
    public static final int splash_button_stroke_selector_festival = 2130837994;
    public static final int start_button_bg = 2130837995;
    public static final int swipe_circle_bg = 2130837996;
    public static final int swipe_circle_bg_2 = 2130837997;
    public static final int swipe_guide_item_bg = 2130837998;
    public static final int sym_def_app_icon = 2130837999;
    public static final int system_cache_header_view_btn = 2130838000;
    public static final int system_cache_header_view_btn_pressed = 2130838001;
    public static final int system_cache_header_view_btn_selector = 2130838002;
    public static final int system_cache_icon_bg = 2130838003;
    public static final int text_no_line_bg = 2130838004;
    public static final int text_no_line_pressed = 2130838005;
    public static final int text_no_line_selector = 2130838006;
    public static final int textview_border = 2130838007;
    public static final int toast_bg = 2130838008;
    public static final int toast_custom_bg = 2130838009;
    public static final int toolbox_item_selector = 2130838010;
    public static final int toolbox_selected_bg1 = 2130838011;
    public static final int toolbox_selected_bg2 = 2130838012;
    public static final int tools = 2130838013;
    public static final int tooltip_frame_dark = 2130838014;
    public static final int tooltip_frame_light = 2130838015;
    public static final int un_rate_five_star = 2130838016;
    public static final int unlock_page_background = 2130838017;
    public static final int unlock_page_background_shape = 2130838018;
    /**
     * From v3_btn_common_bg to v3_empty_btn_bg_selector the values are low and not in field order:
     * 2130837511, 2130837513, 2130837514, 2130837512, 2130837515, 2130837516. Within this group,
     * sorting by name and sorting by value disagree.
     */
    public static final int v3_btn_common_bg = 2130837511;
    public static final int v3_btn_common_bg_pressed = 2130837513;
    public static final int v3_btn_common_bg_selector = 2130837514;
    public static final int v3_empty_btn_bg_normal = 2130837512;
    public static final int v3_empty_btn_bg_pressed = 2130837515;
    public static final int v3_empty_btn_bg_selector = 2130837516;
    /**
     * v6_toolbar_btn resumes the main run at 2130838019, one past the 2130838018 of
     * unlock_page_background_shape. The six low v3_ values above therefore leave no gap.
     */
    public static final int v6_toolbar_btn = 2130838019;
    /**
     * These three v6_toolbar_btn_blue fields hold the lowest values in the class, 2130837504 to
     * 2130837506. The v6_ red and white fields around them stay in the main run.
     */
    public static final int v6_toolbar_btn_blue = 2130837504;
    public static final int v6_toolbar_btn_blue_selected = 2130837505;
    public static final int v6_toolbar_btn_blue_selector = 2130837506;
    /**
     * v6_toolbar_btn_red continues at 2130838020, right after v6_toolbar_btn's 2130838019, so the
     * three low blue fields sit between them by name only.
     */
    public static final int v6_toolbar_btn_red = 2130838020;
    public static final int v6_toolbar_btn_red_selected = 2130838021;
    public static final int v6_toolbar_btn_red_selector = 2130838022;
    public static final int v6_toolbar_btn_selected = 2130838023;
    public static final int v6_toolbar_btn_selector = 2130838024;
    public static final int v6_toolbar_btn_white = 2130838025;
    public static final int v6_toolbar_btn_white_selected = 2130838026;
    public static final int v6_toolbar_btn_white_selector = 2130838027;
    public static final int v8_base_preference_checkbox_selector = 2130838028;
    public static final int v8_base_widget_top_bg = 2130838029;
    public static final int v8_button_blue_selector = 2130838030;
    public static final int v8_button_green_selector = 2130838031;
    public static final int v8_button_orange_selector = 2130838032;
    public static final int v8_button_violet_selector = 2130838033;
    public static final int v8_dialog_btn_pressed = 2130838034;
    public static final int v8_dialog_btn_selector = 2130838035;
    public static final int v8_icon_action_common_off = 2130838036;
    public static final int v8_icon_action_common_on = 2130838037;
    public static final int v8_icon_bg_blue = 2130838038;
    public static final int v8_icon_bg_green = 2130838039;
    public static final int v8_icon_bg_orange = 2130838040;
    public static final int v8_icon_bg_pink = 2130838041;
    public static final int v8_icon_bg_pink_round = 2130838042;
    public static final int v8_icon_bg_violet = 2130838043;
    public static final int v8_icon_bg_violet_round = 2130838044;
    public static final int v8_image_default_drawable = 2130838045;
    public static final int v8_progress_drawable = 2130838046;
    public static final int v8_quick_action_btn_selected = 2130838047;
    public static final int v8_quick_action_btn_selector = 2130838048;
    public static final int v8_toolbar_btn_blue = 2130838049;
    public static final int v8_toolbar_btn_blue_disable = 2130838050;
    public static final int v8_toolbar_btn_blue_selected = 2130838051;
    public static final int v8_toolbar_btn_blue_selector = 2130838052;
    public static final int v8_toolbar_btn_green = 2130838053;
    public static final int v8_toolbar_btn_green_disable = 2130838054;
    public static final int v8_toolbar_btn_green_selected = 2130838055;
    public static final int v8_toolbar_btn_green_selector = 2130838056;
    public static final int v8_widget_settings_first_item_bg = 2130838057;
    /**
     * Six blank finals begin here. The static block gives them 2130838058 through 2130838063 in
     * declaration order, between v8_widget_settings_first_item_bg (2130838057) and
     * whitelist_progress_drawable (2130838064).
     */
    public static final int white_pattern_bg_normal;
    public static final int white_pattern_bg_press;
    public static final int white_pattern_bg_press_o;
    /**
     * From here the three pin fields get 2130838061, 2130838062 and 2130838063 from the static
     * block.
     */
    public static final int white_pin_bg_press;
    public static final int white_pin_ic_normal;
    public static final int white_pin_ic_press;
    /**
     * whitelist_progress_drawable resumes the literal run at 2130838064, one past the last value
     * assigned in the static block.
     */
    public static final int whitelist_progress_drawable = 2130838064;
    public static final int whitelist_progress_normal = 2130838065;
    public static final int widget_item_selector = 2130838066;
    public static final int widget_item_selector_skin_dark = 2130838067;
    public static final int widget_settings_bg = 2130838068;
    public static final int widget_settings_bg_skin_dark = 2130838069;
    public static final int widget_settings_edit_bg = 2130838070;
    public static final int widget_settings_first_item_bg = 2130838071;
    public static final int window_lancher_bg = 2130838072;
    /**
     * Holds the largest value, 2130838073. It is 16645574 below Integer.MAX_VALUE (2147483647), so
     * every value here fits an int literal without overflow.
     */
    public static final int window_launcher_bg_ad = 2130838073;

    static {
        // Runs once during class initialization, before any of the twelve blank finals can be read
        // from outside. Reading one of those twelve fields triggers that initialization. Reading a
        // literal-valued field does not, because its number was already copied into the caller at
        // compile time.
        btn_appbar_more = 2130837684;
        // The three green_pattern_ values are assigned in declaration order. Swapping two
        // assignment lines would swap their values with no compile error, since all the fields are
        // plain ints.
        green_pattern_bg_normal = 2130837776;
        green_pattern_bg_press = 2130837777;
        green_pattern_bg_press_o = 2130837778;
        // Fills 2130837820, the single value between icon_bell and icon_best_star.
        icon_bell_bule = 2130837820;
        // 2130837950 sits between the literal values 2130837949 and 2130837951, keeping the run
        // unbroken.
        pattern_bg_error = 2130837950;
        // The last six assignments cover 2130838058 to 2130838063 with no gaps. Together with the
        // six above, they fill every hole left by the blank declarations. So the only values in
        // range that no field holds are 2130837611 and 2130837799.
        white_pattern_bg_normal = 2130838058;
        white_pattern_bg_press = 2130838059;
        white_pattern_bg_press_o = 2130838060;
        white_pin_bg_press = 2130838061;
        white_pin_ic_normal = 2130838062;
        white_pin_ic_press = 2130838063;
    }
}
