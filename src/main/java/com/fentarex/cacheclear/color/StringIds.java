/*
 * Maps names to int identifiers for string resources. It holds data only: there are no methods,
 * and no value changes after the class initializes. Most fields carry their value in the
 * declaration, so they are constant expressions that javac copies into each class that reads them;
 * a changed value reaches those classes only after they are recompiled. The other fields are blank
 * finals filled in by the static block at the end, so reads of them go through this class at run
 * time and make it initialize first. Fields are listed in name order and their values climb down
 * the list with occasional gaps, and the static-block values fall into the slots that order gives
 * them.
 */
package com.fentarex.cacheclear.color;

/**
 * String resource ids.
 */
public final class StringIds {
    
    /**
     * The smallest value in the class, 2131558409; the rest climb from here. Its initializer is a
     * constant expression, so a reader elsewhere gets the number copied in at compile time, and a
     * switch statement may use this field as a case label.
     */
    public static final int abc_action_bar_home_description = 2131558409;
    
    /**
     * Exactly one above the previous field (2131558409 + 1 = 2131558410). Neighbouring names often
     * differ by one, but the jumps further down show that callers cannot compute one id from
     * another.
     */
    public static final int abc_action_bar_up_description = 2131558410;
    
    public static final int abc_action_menu_overflow_description = 2131558411;
    
    public static final int abc_action_mode_done = 2131558412;
    
    public static final int abc_activity_chooser_view_see_all = 2131558413;
    
    public static final int abc_activitychooserview_choose_application = 2131558414;
    
    /**
     * abc_capital_off (2131558415) sits one below abc_capital_on (2131558416) only because "off"
     * sorts before "on". Code that picks between the two should name the field it wants rather
     * than add a boolean offset to either.
     */
    public static final int abc_capital_off = 2131558415;
    
    public static final int abc_capital_on = 2131558416;
    
    /**
     * Opens an unbroken run of twelve font-family ids, 2131558417 through 2131558428 (428 - 417 +
     * 1 = 12), in the order body_1, body_2, button, caption, display_1 to display_4, headline,
     * menu, subhead, title.
     */
    public static final int abc_font_family_body_1_material = 2131558417;
    
    public static final int abc_font_family_body_2_material = 2131558418;
    
    public static final int abc_font_family_button_material = 2131558419;
    
    public static final int abc_font_family_caption_material = 2131558420;
    
    public static final int abc_font_family_display_1_material = 2131558421;
    
    public static final int abc_font_family_display_2_material = 2131558422;
    
    public static final int abc_font_family_display_3_material = 2131558423;
    
    public static final int abc_font_family_display_4_material = 2131558424;
    
    public static final int abc_font_family_headline_material = 2131558425;
    
    public static final int abc_font_family_menu_material = 2131558426;
    
    public static final int abc_font_family_subhead_material = 2131558427;
    
    public static final int abc_font_family_title_material = 2131558428;
    
    /**
     * Opens a run of nine menu shortcut label ids, 2131558429 to 2131558437 (437 - 429 + 1 = 9).
     * abc_prepend_shortcut_label follows at 2131558438 because "prepend" sorts after "menu_".
     */
    public static final int abc_menu_alt_shortcut_label = 2131558429;
    
    public static final int abc_menu_ctrl_shortcut_label = 2131558430;
    
    public static final int abc_menu_delete_shortcut_label = 2131558431;
    
    public static final int abc_menu_enter_shortcut_label = 2131558432;
    
    public static final int abc_menu_function_shortcut_label = 2131558433;
    
    public static final int abc_menu_meta_shortcut_label = 2131558434;
    
    public static final int abc_menu_shift_shortcut_label = 2131558435;
    
    public static final int abc_menu_space_shortcut_label = 2131558436;
    
    public static final int abc_menu_sym_shortcut_label = 2131558437;
    
    public static final int abc_prepend_shortcut_label = 2131558438;
    
    /**
     * abc_search_hint (2131558439) comes before the abc_searchview ids because the underscore
     * after "search" sorts below the letter "v".
     */
    public static final int abc_search_hint = 2131558439;
    
    public static final int abc_searchview_description_clear = 2131558440;
    
    public static final int abc_searchview_description_query = 2131558441;
    
    public static final int abc_searchview_description_search = 2131558442;
    
    public static final int abc_searchview_description_submit = 2131558443;
    
    public static final int abc_searchview_description_voice = 2131558444;
    
    /**
     * This id (2131558445) sits one below the _application variant because a name that is a prefix
     * of another sorts first.
     */
    public static final int abc_shareactionprovider_share_with = 2131558445;
    
    public static final int abc_shareactionprovider_share_with_application = 2131558446;
    
    public static final int abc_toolbar_collapse_description = 2131558447;
    
    /**
     * Follows abc_toolbar_collapse_description by one (2131558447 + 1) because "abc" sorts before
     * "abo". It starts the about_ ids, which run up to 2131558452.
     */
    public static final int about_avaiable_sdpath = 2131558448;
    
    public static final int about_bottom_text = 2131558449;
    
    public static final int about_copyright_text = 2131558450;
    
    public static final int about_item_privacy = 2131558451;
    
    public static final int about_not_has_browser = 2131558452;
    
    /**
     * The value jumps from 2131558452 to 2131558461, so no field here holds 2131558453 through
     * 2131558460. A loop that stepped by one from about_not_has_browser would land on numbers this
     * class never names.
     */
    public static final int active_now = 2131558461;
    
    /**
     * The ad_ ids (2131558462 to 2131558464) come before the add_ ids (2131558465 to 2131558468)
     * because the underscore in "ad_" sorts below the second "d" in "add".
     */
    public static final int ad_list_empty = 2131558462;
    
    public static final int ad_more_description = 2131558463;
    
    public static final int ad_picks = 2131558464;
    
    /**
     * _succ (2131558465) precedes _summary (2131558466) and _title (2131558467) because "succ"
     * sorts before "summ" at the third letter.
     */
    public static final int add_boost_shortcut_succ = 2131558465;
    
    public static final int add_boost_shortcut_summary = 2131558466;
    
    public static final int add_boost_shortcut_title = 2131558467;
    
    public static final int add_muted_tip = 2131558468;
    
    /**
     * Declared without a value; the static block sets it to 2131558469, the slot between
     * add_muted_tip (2131558468) and advance_clean_desc (2131558470). A blank final must be
     * assigned exactly once in that block, so deleting or duplicating the assignment there stops
     * the class from compiling.
     */
    public static final int advance_clean;
    
    public static final int advance_clean_desc = 2131558470;
    
    /**
     * Holds 2131558472; no field here takes 2131558471, the number just past advance_clean_desc.
     */
    public static final int analyzing_whatsapp = 2131558472;
    
    /**
     * Blank final that the static block sets to 2131558474. The app2sd_ fields after it
     * (2131558475 to 2131558480) come before app_leftover because the digit 2 sorts below the
     * underscore in "app_".
     */
    public static final int app2sd;
    
    /**
     * The two content2 variants differ only in their last character and take 2131558475 and
     * 2131558476 in that order.
     */
    public static final int app2sd_dialog_confirm_content2_1 = 2131558475;
    
    public static final int app2sd_dialog_confirm_content2_2 = 2131558476;
    
    public static final int app2sd_dialog_remind_content = 2131558477;
    
    public static final int app2sd_settings = 2131558478;
    
    public static final int app2sd_settings_move_to_phone = 2131558479;
    
    public static final int app2sd_tab_1 = 2131558480;
    
    public static final int app_leftover = 2131558481;
    
    /**
     * Blank final set to 2131558482, between app_leftover (2131558481) and app_manager_apk
     * (2131558483). A name sorts before the longer names that extend it, which is why it precedes
     * each app_manager_ field.
     */
    public static final int app_manager;
    
    /**
     * app_manager_apk (2131558483) and app_manager_apk_aio_backup (2131558484) precede
     * app_manager_app_move (2131558485) because "apk" sorts before "app" at its third letter.
     */
    public static final int app_manager_apk = 2131558483;
    
    public static final int app_manager_apk_aio_backup = 2131558484;
    
    public static final int app_manager_app_move = 2131558485;
    
    /**
     * The button, desc and details ids take 2131558486 to 2131558488. "desc" comes before
     * "details" because "s" sorts before "t".
     */
    public static final int app_manager_button_backup = 2131558486;
    
    public static final int app_manager_desc = 2131558487;
    
    public static final int app_manager_details = 2131558488;
    
    public static final int app_manager_empty_tip = 2131558489;
    
    public static final int app_manager_move = 2131558490;
    
    public static final int app_manager_move_btn = 2131558491;
    
    /**
     * The two move_on ids end in "phone" (2131558492) and "sd" (2131558493), in that order because
     * "p" sorts before "s".
     */
    public static final int app_manager_move_on_phone = 2131558492;
    
    public static final int app_manager_move_on_sd = 2131558493;
    
    /**
     * The three sort-option ids run name, size, time (2131558494 to 2131558496), ahead of the sort
     * title at 2131558497.
     */
    public static final int app_manager_setting_sort_name = 2131558494;
    
    public static final int app_manager_setting_sort_size = 2131558495;
    
    public static final int app_manager_setting_sort_time = 2131558496;
    
    public static final int app_manager_setting_sort_title = 2131558497;
    
    public static final int app_manager_summary = 2131558498;
    
    public static final int app_manager_title = 2131558499;
    
    public static final int app_manager_uninstalls = 2131558500;
    
    public static final int app_move_widget = 2131558501;
    
    /**
     * The value jumps from 2131558501 to 2131558503, so 2131558502 belongs to no field here.
     */
    public static final int app_protected_content = 2131558503;
    
    public static final int app_protected_title = 2131558504;
    
    /**
     * Blank final set to 2131558505 in the static block. The next declared value,
     * application_not_available, is 2131558508, three above it.
     */
    public static final int app_reset_title;
    
    /**
     * application_ sorts after app_reset_title because the underscore in "app_" is lower than the
     * "l" in "appl".
     */
    public static final int application_not_available = 2131558508;
    
    /**
     * The applock_ ids start at 2131558510, so 2131558509 is skipped after
     * application_not_available.
     */
    public static final int applock_accessibility_window_info = 2131558510;
    
    public static final int applock_accessibility_window_step2 = 2131558511;
    
    public static final int applock_dialog_message = 2131558512;
    
    public static final int applock_dialog_title = 2131558513;
    
    public static final int applock_guide_title = 2131558514;
    
    public static final int applock_plugin_desc = 2131558515;
    
    /**
     * Jumps from applock_plugin_desc (2131558515) to 2131558527, a gap of twelve.
     */
    public static final int architecture = 2131558527;
    
    public static final int auto = 2131558528;
    
    public static final int auto_boost_content = 2131558529;
    
    public static final int auto_boost_title = 2131558530;
    
    public static final int auto_start_exit_confirm_message = 2131558531;
    
    public static final int available = 2131558532;
    
    /**
     * back_to_clean (2131558534) precedes backup (2131558535) because the underscore in "back_"
     * sorts below the "u" in "backu". Nothing here takes 2131558533.
     */
    public static final int back_to_clean = 2131558534;
    
    public static final int backup = 2131558535;
    
    public static final int backup_archived = 2131558536;
    
    public static final int backup_file_existed = 2131558537;
    
    public static final int backup_in_process = 2131558538;
    
    public static final int backup_not_allowed = 2131558539;
    
    public static final int backup_not_archived = 2131558540;
    
    /**
     * Blank final set to 2131558541 by the static block, between backup_not_archived (2131558540)
     * and backup_toast (2131558542).
     */
    public static final int backup_restore;
    
    public static final int backup_toast = 2131558542;
    
    public static final int backup_window = 2131558543;
    
    /**
     * The bare backup_window (2131558543) comes before its _fail_toast (2131558544) and _title
     * (2131558545) extensions.
     */
    public static final int backup_window_fail_toast = 2131558544;
    
    public static final int backup_window_title = 2131558545;
    
    public static final int base_details = 2131558546;
    
    public static final int base_tab_2 = 2131558547;
    
    /**
     * Blank final set to 2131558548. It, battery_saver (2131558551) and boost (2131558554) are
     * three static-block fields within seven ids of each other; each keeps its place in name order
     * even though its value is written at the bottom of the class.
     */
    public static final int battery_button_detail;
    
    public static final int battery_charged = 2131558549;
    
    public static final int battery_info_title = 2131558550;
    
    /**
     * Blank final set to 2131558551; its two tips ids follow at 2131558552 and 2131558553.
     */
    public static final int battery_saver;
    
    public static final int battery_saver_tips_1 = 2131558552;
    
    public static final int battery_saver_tips_2 = 2131558553;
    
    /**
     * Blank final set to 2131558554. It is the prefix of the boost_ ids that follow, from
     * 2131558555 to 2131558585.
     */
    public static final int boost;
    
    /**
     * Opens a run of nine accessibility-window ids, 2131558555 to 2131558563, ordered get, info,
     * on1, on2, step1, step2, text1, text2, title.
     */
    public static final int boost_accessibility_window_get = 2131558555;
    
    public static final int boost_accessibility_window_info = 2131558556;
    
    public static final int boost_accessibility_window_on1 = 2131558557;
    
    public static final int boost_accessibility_window_on2 = 2131558558;
    
    public static final int boost_accessibility_window_step1 = 2131558559;
    
    public static final int boost_accessibility_window_step2 = 2131558560;
    
    public static final int boost_accessibility_window_text1 = 2131558561;
    
    public static final int boost_accessibility_window_text2 = 2131558562;
    
    public static final int boost_accessibility_window_title = 2131558563;
    
    public static final int boost_options_screen_off_boost = 2131558564;
    
    public static final int boost_options_screen_off_boost_summary = 2131558565;
    
    public static final int boost_options_screen_off_show_boost_result = 2131558566;
    
    public static final int boost_options_screen_off_show_boost_result_summary = 2131558567;
    
    /**
     * boost_plus (2131558568) precedes its own extensions. The boost_options ids (2131558564 to
     * 2131558567) come before it because "o" sorts before "p".
     */
    public static final int boost_plus = 2131558568;
    
    public static final int boost_plus_accessibility_des = 2131558569;
    
    public static final int boost_plus_guide_button_des = 2131558570;
    
    public static final int boost_plus_guide_window_action_2 = 2131558571;
    
    public static final int boost_plus_off = 2131558572;
    
    public static final int boost_plus_processing_window_des = 2131558573;
    
    /**
     * boost_result (2131558574) leads its group; the share pair takes 2131558575 and 2131558576,
     * and the item_battery ids run from 2131558577 to 2131558581.
     */
    public static final int boost_result = 2131558574;
    
    public static final int boost_result_fb_share_content = 2131558575;
    
    public static final int boost_result_fb_share_title = 2131558576;
    
    public static final int boost_result_item_battery_desc = 2131558577;
    
    public static final int boost_result_item_battery_desc2 = 2131558578;
    
    public static final int boost_result_item_battery_refresh = 2131558579;
    
    public static final int boost_result_item_battery_title = 2131558580;
    
    public static final int boost_result_item_battery_title2 = 2131558581;
    
    public static final int boost_shortcut = 2131558582;
    
    public static final int boost_shortcut_confirmation = 2131558583;
    
    public static final int boost_shortcut_confirmation2 = 2131558584;
    
    public static final int boost_shortcut_title = 2131558585;
    
    /**
     * The bootsilent and boottime ids follow the boost_ ids because "boos" sorts before "boot".
     */
    public static final int bootsilent_summary = 2131558586;
    
    public static final int bootsilent_title = 2131558587;
    
    public static final int boottime_name = 2131558588;
    
    public static final int boottime_summary = 2131558589;
    
    public static final int boottime_title = 2131558590;
    
    public static final int brightness = 2131558591;
    
    public static final int broken = 2131558592;
    
    public static final int btn_scanning = 2131558593;
    
    public static final int cache_dialog_loading = 2131558594;
    
    /**
     * The three summary ids take 2131558595 to 2131558597; the title comes after at 2131558598
     * because "summary" sorts before "title".
     */
    public static final int cache_result_tip_summary_1 = 2131558595;
    
    public static final int cache_result_tip_summary_2 = 2131558596;
    
    public static final int cache_result_tip_summary_3 = 2131558597;
    
    public static final int cache_result_tip_title = 2131558598;
    
    /**
     * Jumps from 2131558598 to 2131558600, so 2131558599 has no field here.
     */
    public static final int candelete = 2131558600;
    
    public static final int canrestore_items = 2131558601;
    
    /**
     * Jumps from canrestore_items (2131558601) to 2131558612, a gap of eleven.
     */
    public static final int changing_done_notification_desc = 2131558612;
    
    public static final int changing_done_notification_title = 2131558613;
    
    /**
     * The three channel ids are consecutive, 2131558614 to 2131558616. Here channel_N equals
     * 2131558613 + N (channel_2: 2131558613 + 2 = 2131558615), but that holds only inside this
     * run.
     */
    public static final int channel_1 = 2131558614;
    
    public static final int channel_2 = 2131558615;
    
    public static final int channel_3 = 2131558616;
    
    public static final int charge_recommend_button_msg = 2131558617;
    
    /**
     * The four numbered messages take 2131558618 through 2131558621 and follow the button message
     * at 2131558617, since "button" sorts before "msg".
     */
    public static final int charge_recommend_msg_1 = 2131558618;
    
    public static final int charge_recommend_msg_2 = 2131558619;
    
    public static final int charge_recommend_msg_3 = 2131558620;
    
    public static final int charge_recommend_msg_4 = 2131558621;
    
    public static final int charge_status_done = 2131558622;
    
    public static final int charging_time = 2131558623;
    
    public static final int check_best_auto_tip = 2131558624;
    
    /**
     * checkad_ sorts after check_best_auto_tip because the underscore in "check_" is lower than
     * the "a" in "checka".
     */
    public static final int checkad_plugin = 2131558626;
    
    public static final int checkad_plugin_desc = 2131558627;
    
    public static final int checkno_restore = 2131558628;
    
    public static final int checkno_restore1 = 2131558629;
    
    /**
     * clean (2131558630) is the prefix of the clean_ ids that run up to 2131558652.
     */
    public static final int clean = 2131558630;
    
    public static final int clean_anim_info = 2131558631;
    
    public static final int clean_anim_title = 2131558632;
    
    public static final int clean_bigfile_message = 2131558633;
    
    public static final int clean_bigfile_title = 2131558634;
    
    public static final int clean_boost = 2131558635;
    
    public static final int clean_boost_pro = 2131558636;
    
    public static final int clean_btn_text = 2131558637;
    
    public static final int clean_count = 2131558638;
    
    public static final int clean_duplicate_summary = 2131558639;
    
    /**
     * Blank final set to 2131558640 by the static block, directly between its _summary
     * (2131558639) and clean_found_tip (2131558641).
     */
    public static final int clean_duplicate_title;
    
    public static final int clean_found_tip = 2131558641;
    
    public static final int clean_group_select_confirm = 2131558642;
    
    public static final int clean_more_tip = 2131558643;
    
    public static final int clean_refresh_tip_1 = 2131558644;
    
    public static final int clean_refresh_tip_2 = 2131558645;
    
    public static final int clean_released_memory = 2131558646;
    
    public static final int clean_share_text = 2131558647;
    
    public static final int clean_size = 2131558648;
    
    public static final int clean_whatsapp_summary = 2131558649;
    
    /**
     * Blank final set to 2131558650 by the static block, between the matching _summary at
     * 2131558649 and clean_white_list_summary at 2131558651.
     */
    public static final int clean_whatsapp_title;
    
    public static final int clean_white_list_summary = 2131558651;
    
    public static final int clean_white_list_title = 2131558652;
    
    public static final int cleaning = 2131558653;
    
    /**
     * cleaning is 2131558653 and close is 2131558655, so 2131558654 has no field.
     */
    public static final int close = 2131558655;
    
    /**
     * The value leaps from 2131558655 to 2131558675, a gap of twenty, before a run of ids that
     * ends at 2131558692.
     */
    public static final int common_google_play_services_enable_button = 2131558675;
    
    public static final int common_google_play_services_enable_text = 2131558676;
    
    public static final int common_google_play_services_enable_title = 2131558677;
    
    public static final int common_google_play_services_install_button = 2131558678;
    
    public static final int common_google_play_services_install_text = 2131558679;
    
    public static final int common_google_play_services_install_title = 2131558680;
    
    public static final int common_google_play_services_notification_channel_name = 2131558681;
    
    public static final int common_google_play_services_notification_ticker = 2131558682;
    
    public static final int common_google_play_services_unknown_issue = 2131558683;
    
    public static final int common_google_play_services_unsupported_text = 2131558684;
    
    public static final int common_google_play_services_update_button = 2131558685;
    
    public static final int common_google_play_services_update_text = 2131558686;
    
    public static final int common_google_play_services_update_title = 2131558687;
    
    public static final int common_google_play_services_updating_text = 2131558688;
    
    public static final int common_google_play_services_wear_update_text = 2131558689;
    
    public static final int common_open_on_phone = 2131558690;
    
    public static final int common_signin_button_text = 2131558691;
    
    public static final int common_signin_button_text_long = 2131558692;
    
    /**
     * communication_ sorts after common_ because "commo" is lower than "commu".
     */
    public static final int communication_clean_selected = 2131558693;
    
    public static final int compass_plugin = 2131558694;
    
    public static final int compass_plugin_desc = 2131558695;
    
    public static final int confirm_cancel = 2131558696;
    
    public static final int confirm_deleted_failed = 2131558697;
    
    public static final int confirm_deleted_success = 2131558698;
    
    public static final int confirm_ok = 2131558699;
    
    public static final int confirm_title = 2131558700;
    
    /**
     * Jumps from confirm_title (2131558700) to 2131558704, leaving three unused values.
     */
    public static final int cooler_boost_already_complete_msg = 2131558704;
    
    public static final int cooler_boost_complete_msg = 2131558705;
    
    public static final int cooler_boost_kill_cpu_high_app = 2131558706;
    
    public static final int cooler_boost_plus_dialog_content = 2131558707;
    
    public static final int cooler_boost_plus_dialog_later = 2131558708;
    
    public static final int cooler_boost_plus_dialog_not_show = 2131558709;
    
    public static final int cooler_boost_plus_dialog_tips = 2131558710;
    
    public static final int cooler_cool_down_button = 2131558711;
    
    public static final int cooler_cpu_tips = 2131558712;
    
    public static final int cooler_cpu_tips_info = 2131558713;
    
    public static final int cooler_cpu_tips_info_number = 2131558714;
    
    public static final int cooler_cpu_tips_name = 2131558715;
    
    public static final int cooler_option_tips_good = 2131558716;
    
    public static final int cooler_option_tips_high = 2131558717;
    
    public static final int cooler_over_app_info = 2131558718;
    
    public static final int cooler_over_app_tips = 2131558719;
    
    public static final int cooler_scanning_text = 2131558720;
    
    public static final int cooler_temp_good = 2131558721;
    
    public static final int cooler_temp_high = 2131558722;
    
    public static final int cooler_temp_little_high = 2131558723;
    
    /**
     * Blank final set to 2131558724 by the static block, between cooler_temp_little_high
     * (2131558723) and cooler_tmep_c (2131558725).
     */
    public static final int cooler_title;
    
    /**
     * The _c and _f ids (2131558725, 2131558726) sort after cooler_title because "tm" is above
     * "ti".
     */
    public static final int cooler_tmep_c = 2131558725;
    
    public static final int cooler_tmep_f = 2131558726;
    
    /**
     * copies (2131558727) comes before copy (2131558728) because "copi" sorts below "copy".
     */
    public static final int copies = 2131558727;
    
    public static final int copy = 2131558728;
    
    public static final int cpu_model = 2131558729;
    
    public static final int create_shortcut_success = 2131558730;
    
    public static final int customize_user = 2131558731;
    
    /**
     * default is a reserved word in Java, so no field can bear exactly that name; this one ends in
     * an underscore and holds 2131558734.
     */
    public static final int default_ = 2131558734;
    
    /**
     * define_delete (2131558736) precedes definedelete (2131558737) because the underscore sorts
     * below "d"; 2131558735 has no field.
     */
    public static final int define_delete = 2131558736;
    
    public static final int definedelete = 2131558737;
    
    /**
     * Jumps from 2131558737 to 2131558740, leaving two values without a field.
     */
    public static final int delete = 2131558740;
    
    /**
     * The four duplicate-photo dialog ids run from 2131558741 to 2131558744, with message first
     * and title last.
     */
    public static final int delete_duplicate_photo_dlg_message = 2131558741;
    
    public static final int delete_duplicate_photo_dlg_tip_1 = 2131558742;
    
    public static final int delete_duplicate_photo_dlg_tip_2 = 2131558743;
    
    public static final int delete_duplicate_photo_dlg_title = 2131558744;
    
    /**
     * delete_failure is 2131558745 and delete_size is 2131558747, so 2131558746 is skipped.
     */
    public static final int delete_failure = 2131558745;
    
    public static final int delete_size = 2131558747;
    
    /**
     * Holds 2131558750; 2131558748 and 2131558749 have no field after delete_size.
     */
    public static final int deleting = 2131558750;
    
    public static final int density = 2131558751;
    
    public static final int device_info_overview = 2131558752;
    
    public static final int device_info_status = 2131558753;
    
    /**
     * The content id (2131558754) sorts before the title id (2131558755).
     */
    public static final int dex_loading_content = 2131558754;
    
    public static final int dex_loading_title = 2131558755;
    
    /**
     * Blank final set to 2131558756. dialog_locate (2131558757) is a compile-time constant, while
     * dialog_ok (2131558758) and dialog_switch (2131558759) are blank finals again, so one run of
     * related names can mix both kinds.
     */
    public static final int dialog_cancle;
    
    public static final int dialog_locate = 2131558757;
    
    public static final int dialog_ok;
    
    public static final int dialog_switch;
    
    /**
     * The value jumps from 2131558759 to 2131558762.
     */
    public static final int disable_toast = 2131558762;
    
    public static final int disableall = 2131558763;
    
    /**
     * Blank final set to 2131558764, between disableall (2131558763) and disableall_ok
     * (2131558765).
     */
    public static final int disableall_cancel;
    
    public static final int disableall_ok = 2131558765;
    
    public static final int disableall_toast = 2131558766;
    
    public static final int disabled = 2131558767;
    
    public static final int disabling = 2131558768;
    
    /**
     * Jumps from disabling (2131558768) to 2131558774, a gap of six.
     */
    public static final int diy_download_dialog_cancel_button = 2131558774;
    
    public static final int diy_download_dialog_default_content = 2131558775;
    
    public static final int diy_download_dialog_default_title = 2131558776;
    
    public static final int diy_download_dialog_ok_button = 2131558777;
    
    public static final int diy_exit_dialog_cancel_button = 2131558778;
    
    public static final int diy_exit_dialog_content = 2131558779;
    
    public static final int diy_exit_dialog_ok_button = 2131558780;
    
    public static final int diy_exit_dialog_title = 2131558781;
    
    public static final int diy_saving_data_dialog_content = 2131558782;
    
    public static final int diy_title_name = 2131558783;
    
    public static final int done = 2131558784;
    
    /**
     * Blank final set to 2131558786. done is 2131558784, so 2131558785 has no field.
     */
    public static final int download_finish;
    
    public static final int downloading = 2131558787;
    
    public static final int draining_battery = 2131558788;
    
    /**
     * The numbered drawer ids sort as text, so 10 and 11 come before 1: _10 is 2131558789, _11 is
     * 2131558790 and _1 is 2131558791, up to _9 at 2131558799. An index cannot map to an id by
     * adding it to a base.
     */
    public static final int drawer_left_10_msg = 2131558789;
    
    public static final int drawer_left_11_msg = 2131558790;
    
    public static final int drawer_left_1_msg = 2131558791;
    
    public static final int drawer_left_2_msg = 2131558792;
    
    public static final int drawer_left_3_msg = 2131558793;
    
    public static final int drawer_left_4_msg = 2131558794;
    
    public static final int drawer_left_5_msg = 2131558795;
    
    public static final int drawer_left_6_msg = 2131558796;
    
    public static final int drawer_left_7_msg = 2131558797;
    
    public static final int drawer_left_8_msg = 2131558798;
    
    public static final int drawer_left_9_msg = 2131558799;
    
    /**
     * The drawover_ ids continue straight on at 2131558800 and run to 2131558805.
     */
    public static final int drawover_guide = 2131558800;
    
    public static final int drawover_guide_step_1 = 2131558801;
    
    public static final int drawover_guide_tip_0 = 2131558802;
    
    public static final int drawover_guide_tip_1 = 2131558803;
    
    public static final int drawover_guide_tip_2 = 2131558804;
    
    public static final int drawover_summary = 2131558805;
    
    /**
     * The duplicate_ ids run unbroken from 2131558806 to 2131558826.
     */
    public static final int duplicate_clean_btn = 2131558806;
    
    public static final int duplicate_delete_content = 2131558807;
    
    public static final int duplicate_delete_tip = 2131558808;
    
    public static final int duplicate_delete_title = 2131558809;
    
    public static final int duplicate_dialog_cancle = 2131558810;
    
    public static final int duplicate_dialog_locate = 2131558811;
    
    public static final int duplicate_dialog_ok = 2131558812;
    
    public static final int duplicate_files_btn_text = 2131558813;
    
    public static final int duplicate_files_content = 2131558814;
    
    public static final int duplicate_files_title = 2131558815;
    
    public static final int duplicate_group_counts = 2131558816;
    
    public static final int duplicate_group_file = 2131558817;
    
    public static final int duplicate_newest = 2131558818;
    
    public static final int duplicate_oldest = 2131558819;
    
    public static final int duplicate_photo_delete_all_tip = 2131558820;
    
    public static final int duplicate_photo_delete_toast = 2131558821;
    
    public static final int duplicate_photo_no_found = 2131558822;
    
    public static final int duplicate_select_content = 2131558823;
    
    public static final int duplicate_select_title = 2131558824;
    
    public static final int duplicate_title = 2131558825;
    
    public static final int duplicate_uncheck_all = 2131558826;
    
    /**
     * Jumps from duplicate_uncheck_all (2131558826) to 2131558841, a gap of fifteen.
     */
    public static final int enable_notification_quiet = 2131558841;
    
    public static final int enable_toast = 2131558842;
    
    public static final int enabled = 2131558843;
    
    /**
     * Jumps from enabled (2131558843) to 2131558853, a gap of ten.
     */
    public static final int examine = 2131558853;
    
    /**
     * The examine_ ids continue from 2131558854 to 2131558862.
     */
    public static final int examine_battery_level = 2131558854;
    
    public static final int examine_battery_temp = 2131558855;
    
    public static final int examine_cpu_title = 2131558856;
    
    public static final int examine_dialog_shortcut = 2131558857;
    
    public static final int examine_dialog_shortcut2 = 2131558858;
    
    public static final int examine_empty = 2131558859;
    
    public static final int examine_ram_free = 2131558860;
    
    public static final int examine_ram_total = 2131558861;
    
    public static final int examine_toast = 2131558862;
    
    /**
     * exit is 2131558865, so 2131558863 and 2131558864 are skipped after examine_toast.
     */
    public static final int exit = 2131558865;
    
    /**
     * Nine external_action ids run from 2131558866 to 2131558874.
     */
    public static final int external_action_alarm = 2131558866;
    
    public static final int external_action_calculator = 2131558867;
    
    public static final int external_action_camera = 2131558868;
    
    public static final int external_action_flashlight = 2131558869;
    
    public static final int external_action_gallery = 2131558870;
    
    public static final int external_action_music = 2131558871;
    
    public static final int external_action_ram_boost = 2131558872;
    
    public static final int external_action_recent = 2131558873;
    
    public static final int external_action_setting = 2131558874;
    
    /**
     * faile (2131558875) precedes faq (2131558876) because "i" sorts below "q".
     */
    public static final int faile = 2131558875;
    
    public static final int faq = 2131558876;
    
    public static final int fb_share_title = 2131558877;
    
    /**
     * Jumps to 2131558880, leaving 2131558878 and 2131558879 without a field.
     */
    public static final int feedback_edit_default = 2131558880;
    
    public static final int feedback_email_default = 2131558881;
    
    /**
     * Blank final set to 2131558882, between feedback_email_default (2131558881) and file_manage
     * (2131558883).
     */
    public static final int feedback_issues_applock;
    
    public static final int file_manage = 2131558883;
    
    public static final int file_manager_btn_text = 2131558884;
    
    public static final int file_manager_content = 2131558885;
    
    /**
     * Blank final set to 2131558887. The values 2131558886 before it and 2131558888 after it
     * belong to no field.
     */
    public static final int first_use_junk_recortd;
    
    public static final int flashlight_plugin = 2131558889;
    
    public static final int flashlight_plugin_desc = 2131558890;
    
    public static final int force_stop = 2131558891;
    
    public static final int force_update_content = 2131558892;
    
    public static final int freeable_memory_tip = 2131558894;
    
    /**
     * Holds an int id, not the text it names, so code that needs the text must resolve the id
     * first. ga_ sorts before gamebooster_ because the underscore is lower than "m".
     */
    public static final int ga_trackingId = 2131558895;
    
    public static final int gamebooster_plugin = 2131558896;
    
    public static final int gamebooster_plugin_desc = 2131558897;
    
    /**
     * Jumps from 2131558897 to 2131558903.
     */
    public static final int grant = 2131558903;
    
    public static final int grant_access = 2131558904;
    
    public static final int grant_access_check_battery = 2131558905;
    
    public static final int grant_access_check_big_file = 2131558906;
    
    public static final int grant_access_check_category_takes = 2131558907;
    
    public static final int grant_access_check_cpu = 2131558908;
    
    public static final int grant_access_check_device_state = 2131558909;
    
    public static final int grant_access_check_manage_file = 2131558910;
    
    public static final int grant_access_check_network = 2131558911;
    
    public static final int grant_access_check_storage = 2131558912;
    
    public static final int grant_access_tips = 2131558915;
    
    public static final int grant_permission = 2131558916;
    
    public static final int grant_permission_tip = 2131558917;
    
    public static final int guide_anim_tip_date = 2131558918;
    
    public static final int guide_anim_tip_time = 2131558919;
    
    /**
     * Jumps from guide_anim_tip_time (2131558919) to 2131558927, a gap of eight.
     */
    public static final int guide_sdcard_summary = 2131558927;
    
    public static final int guide_sdcard_tip = 2131558928;
    
    public static final int guide_sdcard_tip_0 = 2131558929;
    
    public static final int guide_sdcard_tip_1 = 2131558930;
    
    public static final int guide_sdcard_tip_2 = 2131558931;
    
    public static final int guide_storage = 2131558932;
    
    public static final int guide_tip = 2131558933;
    
    public static final int handle = 2131558935;
    
    public static final int help_us_translate = 2131558936;
    
    public static final int hibernating = 2131558937;
    
    public static final int history_automatical_detail = 2131558938;
    
    public static final int history_quicksearch = 2131558939;
    
    public static final int history_result = 2131558940;
    
    public static final int history_youtube = 2131558941;
    
    public static final int home_back_button_name = 2131558942;
    
    /**
     * The twelve numbered items sort as text, so _1 is 2131558943, _10 to _12 take 2131558944 to
     * 2131558946, and _2 only comes at 2131558947. Item N does not sit at 2131558942 + N; that
     * formula gives 2131558944 for _2, which is _10's value.
     */
    public static final int home_diy_item_name_1 = 2131558943;
    
    public static final int home_diy_item_name_10 = 2131558944;
    
    public static final int home_diy_item_name_11 = 2131558945;
    
    public static final int home_diy_item_name_12 = 2131558946;
    
    public static final int home_diy_item_name_2 = 2131558947;
    
    public static final int home_diy_item_name_3 = 2131558948;
    
    public static final int home_diy_item_name_4 = 2131558949;
    
    public static final int home_diy_item_name_5 = 2131558950;
    
    public static final int home_diy_item_name_6 = 2131558951;
    
    public static final int home_diy_item_name_7 = 2131558952;
    
    public static final int home_diy_item_name_8 = 2131558953;
    
    public static final int home_diy_item_name_9 = 2131558954;
    
    public static final int home_guide_app_manager_desc = 2131558955;
    
    public static final int home_guide_btn_next = 2131558956;
    
    /**
     * The two home_guide descriptions bracket the button at 2131558956, because "app" sorts before
     * "btn" and "btn" before "shortcut".
     */
    public static final int home_guide_shortcut_desc = 2131558957;
    
    public static final int home_total_cleaned_msg = 2131558958;
    
    /**
     * hours (2131558959) sorts after home_total_cleaned_msg because "hou" is above "hom".
     */
    public static final int hours = 2131558959;
    
    public static final int ignore = 2131558960;
    
    public static final int ignore_folder = 2131558961;
    
    public static final int ignorelist = 2131558962;
    
    public static final int ignorelist_empty = 2131558963;
    
    public static final int ignorelist_summary = 2131558964;
    
    /**
     * Blank final set to 2131558965. It is the prefix of the install_ ids (2131558966 to
     * 2131558969) and of the installer_ ids that follow.
     */
    public static final int install;
    
    public static final int install_confirm_message = 2131558966;
    
    public static final int install_now = 2131558967;
    
    public static final int install_sdcard_subtitle = 2131558968;
    
    public static final int install_sdcard_title = 2131558969;
    
    public static final int installer_button_1 = 2131558970;
    
    public static final int installer_list_empty = 2131558971;
    
    /**
     * Blank final set to 2131558972, between installer_list_empty (2131558971) and installer_title
     * (2131558973).
     */
    public static final int installer_status_amount;
    
    public static final int installer_title = 2131558973;
    
    public static final int is_granted = 2131558974;
    
    public static final int is_installed = 2131558975;
    
    public static final int join_our_beta_group = 2131558977;
    
    public static final int junk_record_content = 2131558979;
    
    /**
     * Starts six lang_ fields, all blank finals, that the static block fills with the consecutive
     * values 2131558981 to 2131558986; the whole run gets its numbers at run time.
     */
    public static final int lang_download_content;
    
    public static final int lang_download_fail;
    
    public static final int lang_download_fail_title;
    
    public static final int lang_switch_title;
    
    public static final int lang_update_content;
    
    public static final int lang_update_title;
    
    /**
     * language_ sorts after the lang_ run because the underscore in "lang_" is below the "u" in
     * "langu".
     */
    public static final int language_summary = 2131558987;
    
    public static final int language_title = 2131558988;
    
    /**
     * large_files (2131558989) leads the large_files_ ids, which end at 2131558998.
     */
    public static final int large_files = 2131558989;
    
    public static final int large_files_btn_text = 2131558990;
    
    public static final int large_files_confirm_dialog_content = 2131558991;
    
    public static final int large_files_confirm_dialog_no_remind = 2131558992;
    
    public static final int large_files_content = 2131558993;
    
    public static final int large_files_deleted_toast = 2131558994;
    
    public static final int large_files_item_dialog_content_path = 2131558995;
    
    public static final int large_files_item_dialog_content_size = 2131558996;
    
    public static final int large_files_no_exist = 2131558997;
    
    public static final int large_files_result_content = 2131558998;
    
    /**
     * The numbered categories sort as text: 1 is 2131558999, 10 is 2131559000, 2 to 7 take
     * 2131559001 to 2131559006, and 9 is 2131559007. No category8 field exists, so 9 follows 7
     * directly in value, and index arithmetic breaks at both ends of the run.
     */
    public static final int leftover_category1 = 2131558999;
    
    public static final int leftover_category10 = 2131559000;
    
    public static final int leftover_category2 = 2131559001;
    
    public static final int leftover_category3 = 2131559002;
    
    public static final int leftover_category4 = 2131559003;
    
    public static final int leftover_category5 = 2131559004;
    
    public static final int leftover_category6 = 2131559005;
    
    public static final int leftover_category7 = 2131559006;
    
    public static final int leftover_category9 = 2131559007;
    
    public static final int leftover_dialogmessage = 2131559008;
    
    public static final int leftover_dialogpositive = 2131559009;
    
    public static final int leftover_scan_window_tip = 2131559010;
    
    public static final int leftover_window_text = 2131559011;
    
    public static final int leftover_window_text2 = 2131559012;
    
    public static final int leftover_window_toast = 2131559013;
    
    /**
     * loading is 2131559015 and the lockscreen_ ids start at 2131559018, so three values around it
     * have no field.
     */
    public static final int loading = 2131559015;
    
    /**
     * The lockscreen_ ids run unbroken from 2131559018 to 2131559047.
     */
    public static final int lockscreen_battery_stage_category = 2131559018;
    
    public static final int lockscreen_battery_switch_category = 2131559019;
    
    public static final int lockscreen_charging = 2131559020;
    
    public static final int lockscreen_charging_full = 2131559021;
    
    public static final int lockscreen_continuous_charge = 2131559022;
    
    public static final int lockscreen_disable_dialog_content = 2131559023;
    
    public static final int lockscreen_disable_dialog_title = 2131559024;
    
    public static final int lockscreen_fast_charge = 2131559025;
    
    public static final int lockscreen_not_charging = 2131559026;
    
    public static final int lockscreen_ram_cooling_desc = 2131559027;
    
    public static final int lockscreen_ram_cooling_toast = 2131559028;
    
    public static final int lockscreen_ram_normal_desc = 2131559029;
    
    public static final int lockscreen_ram_used = 2131559030;
    
    public static final int lockscreen_result_btn_is_turned_on = 2131559031;
    
    public static final int lockscreen_result_btn_turn_on = 2131559032;
    
    public static final int lockscreen_result_view_turn_on_toast = 2131559033;
    
    public static final int lockscreen_rom_cooling_desc = 2131559034;
    
    public static final int lockscreen_rom_cooling_toast = 2131559035;
    
    public static final int lockscreen_rom_normal_desc = 2131559036;
    
    public static final int lockscreen_rom_used = 2131559037;
    
    public static final int lockscreen_setting_continuous_desc = 2131559038;
    
    public static final int lockscreen_setting_continuous_title = 2131559039;
    
    public static final int lockscreen_setting_fast_desc = 2131559040;
    
    public static final int lockscreen_setting_fast_title = 2131559041;
    
    public static final int lockscreen_setting_switch_desc = 2131559042;
    
    public static final int lockscreen_setting_switch_title = 2131559043;
    
    public static final int lockscreen_setting_trickle_desc = 2131559044;
    
    public static final int lockscreen_setting_trickle_title = 2131559045;
    
    public static final int lockscreen_slide_to_unlock = 2131559046;
    
    public static final int lockscreen_trickle_charge = 2131559047;
    
    /**
     * Five low_battery ids take 2131559050 to 2131559054.
     */
    public static final int low_battery_notification_action = 2131559050;
    
    public static final int low_battery_notification_summary = 2131559051;
    
    public static final int low_battery_notification_title = 2131559052;
    
    public static final int low_battery_setting_summary = 2131559053;
    
    public static final int low_battery_setting_title = 2131559054;
    
    public static final int lucky_monkey_fortune_list = 2131559055;
    
    public static final int lucky_monkey_times_left = 2131559056;
    
    public static final int lucky_monkey_title = 2131559057;
    
    public static final int lucky_panel = 2131559058;
    
    public static final int main_disable = 2131559059;
    
    public static final int main_enable = 2131559060;
    
    public static final int main_settings = 2131559061;
    
    public static final int main_statusbar = 2131559062;
    
    public static final int manual = 2131559064;
    
    /**
     * Blank final set to 2131559065. The next field, menu_copy, is 2131559068, so two values
     * between them go unused.
     */
    public static final int memory_usage;
    
    public static final int menu_copy = 2131559068;
    
    public static final int menu_move = 2131559069;
    
    public static final int menu_open = 2131559070;
    
    /**
     * menu_open is 2131559070 and menu_rename is 2131559072, so 2131559071 is skipped.
     */
    public static final int menu_rename = 2131559072;
    
    public static final int menu_send = 2131559073;
    
    public static final int minutes = 2131559076;
    
    public static final int module_compressphoto = 2131559077;
    
    public static final int more = 2131559078;
    
    public static final int move = 2131559079;
    
    /**
     * move2sd_notification (2131559080) sits between move (2131559079) and move_confirm_message
     * (2131559081) because the digit 2 sorts below the underscore.
     */
    public static final int move2sd_notification = 2131559080;
    
    public static final int move_confirm_message = 2131559081;
    
    public static final int move_old_backup_data_content = 2131559082;
    
    public static final int muted_apps = 2131559084;
    
    /**
     * Nine network_ ids run from 2131559085 to 2131559093.
     */
    public static final int network_networktype = 2131559085;
    
    public static final int network_phoneoperator = 2131559086;
    
    public static final int network_phonesignal = 2131559087;
    
    public static final int network_signalaverage = 2131559088;
    
    public static final int network_signalgood = 2131559089;
    
    public static final int network_signalweak = 2131559090;
    
    public static final int network_wifiip = 2131559091;
    
    public static final int network_wifiname = 2131559092;
    
    public static final int network_wifisignal = 2131559093;
    
    /**
     * new_publish (2131559094) precedes the newquickaction3d ids because the underscore sorts
     * below "q".
     */
    public static final int new_publish = 2131559094;
    
    public static final int newquickaction3d_app_name = 2131559095;
    
    public static final int newquickaction3d_hello = 2131559096;
    
    /**
     * Jumps from 2131559096 to 2131559098.
     */
    public static final int no_large_file = 2131559098;
    
    public static final int no_leftover_scanned = 2131559099;
    
    public static final int no_result = 2131559100;
    
    public static final int noappdisable = 2131559101;
    
    public static final int normal_update_content = 2131559103;
    
    public static final int noroot = 2131559104;
    
    public static final int nospace = 2131559105;
    
    public static final int not_granted = 2131559106;
    
    public static final int not_installed = 2131559107;
    
    public static final int not_muted_apps = 2131559108;
    
    /**
     * notification (2131559111) leads the notification_ ids up to 2131559117; the notifier_ ids
     * follow from 2131559118 because "notifie" is above "notifica".
     */
    public static final int notification = 2131559111;
    
    public static final int notification_blocked = 2131559112;
    
    public static final int notification_clear_tip = 2131559113;
    
    public static final int notification_empty_tip = 2131559114;
    
    public static final int notification_free = 2131559115;
    
    public static final int notification_manager = 2131559116;
    
    public static final int notification_plugin_desc = 2131559117;
    
    public static final int notifier_bg_summary = 2131559118;
    
    public static final int notifier_bg_title = 2131559119;
    
    public static final int notifier_cpu_remind_message = 2131559120;
    
    public static final int notifier_cpu_remind_title = 2131559121;
    
    public static final int notifier_customize_summary = 2131559122;
    
    public static final int notifier_customize_title = 2131559123;
    
    public static final int notifier_process_remind = 2131559124;
    
    public static final int notifier_process_remind_details = 2131559125;
    
    /**
     * The window ids come in desc/title pairs for boost, clean and cpu (2131559126 to 2131559131),
     * with desc first in each pair.
     */
    public static final int notifier_window_boost_desc = 2131559126;
    
    public static final int notifier_window_boost_title = 2131559127;
    
    public static final int notifier_window_clean_desc = 2131559128;
    
    public static final int notifier_window_clean_title = 2131559129;
    
    public static final int notifier_window_cpu_desc = 2131559130;
    
    public static final int notifier_window_cpu_title = 2131559131;
    
    /**
     * Holds 2131559133; 2131559132 belongs to no field.
     */
    public static final int notify_leftover = 2131559133;
    
    public static final int obsolete_apk = 2131559134;
    
    public static final int octa_cores = 2131559135;
    
    public static final int one_key_boost_shortcut = 2131559136;
    
    public static final int one_key_clean_result = 2131559137;
    
    public static final int open_source_license = 2131559140;
    
    public static final int orientation_summary = 2131559141;
    
    public static final int orientation_title = 2131559142;
    
    public static final int other = 2131559143;
    
    public static final int over_charging_time = 2131559144;
    
    public static final int overdraw_grant = 2131559145;
    
    /**
     * Jumps from overdraw_grant (2131559145) to 2131559154, a gap of nine.
     */
    public static final int percent_status_cooling_msg = 2131559154;
    
    public static final int percent_status_msg = 2131559155;
    
    public static final int permission_denied = 2131559156;
    
    public static final int permission_guide_step_1 = 2131559157;
    
    public static final int permission_guide_step_2 = 2131559158;
    
    public static final int permission_guide_steps = 2131559159;
    
    public static final int permission_plugin = 2131559160;
    
    public static final int permission_plugin_desc = 2131559161;
    
    public static final int permissions = 2131559162;
    
    public static final int permit_drawing_over_other_apps = 2131559163;
    
    public static final int phone_state_grant = 2131559164;
    
    public static final int photo_cleaner = 2131559165;
    
    public static final int photo_cleaner_desc = 2131559166;
    
    public static final int photo_delete_toast = 2131559167;
    
    public static final int photo_restore = 2131559168;
    
    public static final int photo_restore_delete_message = 2131559169;
    
    public static final int photo_restore_delete_title = 2131559170;
    
    public static final int photo_restore_empty = 2131559171;
    
    public static final int photo_restore_restore_message = 2131559172;
    
    public static final int photo_restore_restore_title = 2131559173;
    
    public static final int photo_restore_summary = 2131559174;
    
    public static final int photo_restore_title = 2131559175;
    
    /**
     * Jumps from photo_restore_title (2131559175) to 2131559183, a gap of eight.
     */
    public static final int pkginstruction = 2131559183;
    
    public static final int pkgname = 2131559184;
    
    /**
     * pleaseSelect (2131559185) precedes please_wait (2131559186) because the capital S sorts
     * below the underscore in character order.
     */
    public static final int pleaseSelect = 2131559185;
    
    public static final int please_wait = 2131559186;
    
    public static final int plugin = 2131559187;
    
    public static final int plugin_list_empty = 2131559188;
    
    /**
     * Blank final set to 2131559189, between plugin_list_empty (2131559188) and plugin_tips_1
     * (2131559190).
     */
    public static final int plugin_prokey_detail;
    
    public static final int plugin_tips_1 = 2131559190;
    
    public static final int plugin_tips_2 = 2131559191;
    
    public static final int plugins = 2131559192;
    
    /**
     * Seven pre_category ids run from 2131559193 to 2131559199.
     */
    public static final int pre_category_clean_items = 2131559193;
    
    public static final int pre_category_clean_setting = 2131559194;
    
    public static final int pre_category_general = 2131559195;
    
    public static final int pre_category_general_bottom = 2131559196;
    
    public static final int pre_category_notification = 2131559197;
    
    public static final int pre_category_other = 2131559198;
    
    public static final int pre_category_startup = 2131559199;
    
    public static final int privacy = 2131559203;
    
    public static final int privacy_actionmenu_applock = 2131559204;
    
    public static final int privacy_bluetooth_toast = 2131559205;
    
    public static final int privacy_clean = 2131559206;
    
    public static final int privacy_clean_title = 2131559207;
    
    public static final int privacy_toast_clear_data = 2131559210;
    
    /**
     * Four process_listitem ids take 2131559211 to 2131559214, and the sortby id follows at
     * 2131559215.
     */
    public static final int process_listitem_battery = 2131559211;
    
    public static final int process_listitem_kill = 2131559212;
    
    public static final int process_listitem_memory = 2131559213;
    
    public static final int process_listitem_whitelist = 2131559214;
    
    public static final int process_sortby_battery = 2131559215;
    
    public static final int process_statusbar_running = 2131559216;
    
    public static final int process_statusbar_sort = 2131559217;
    
    public static final int process_toolbar_button = 2131559218;
    
    /**
     * Blank final set to 2131559220. process_toolbar_button is 2131559218, so 2131559219 is
     * unused; the next field, prokey_plugin_desc, is also a blank final at 2131559221.
     */
    public static final int prokey;
    
    public static final int prokey_plugin_desc;
    
    public static final int proretain = 2131559222;
    
    /**
     * protected is a reserved word in Java, so this field ends in an underscore; it holds
     * 2131559223.
     */
    public static final int protected_ = 2131559223;
    
    public static final int qrcode_plugin = 2131559224;
    
    public static final int qrcode_plugin_desc = 2131559225;
    
    public static final int quick_boost = 2131559226;
    
    public static final int quick_ram_boost_anim_msg = 2131559227;
    
    public static final int quick_ram_boost_complete_result = 2131559228;
    
    public static final int quick_ram_boost_finish_msg = 2131559229;
    
    public static final int quick_ram_boost_finish_msg_boosted = 2131559230;
    
    public static final int quick_ram_boost_finish_result_boosted = 2131559231;
    
    public static final int quick_ram_boost_finish_title = 2131559232;
    
    public static final int quicksetting_plugin = 2131559233;
    
    public static final int quicksetting_plugin_desc = 2131559234;
    
    public static final int quiet_dialog_message = 2131559235;
    
    /**
     * Blank final set to 2131559236, between quiet_dialog_message (2131559235) and
     * quiet_notification_off (2131559237).
     */
    public static final int quiet_dialog_title;
    
    public static final int quiet_notification_off = 2131559237;
    
    public static final int quiet_notification_on = 2131559238;
    
    public static final int ram = 2131559239;
    
    public static final int rate = 2131559240;
    
    /**
     * Jumps from rate (2131559240) to 2131559245.
     */
    public static final int rating_dialog_never = 2131559245;
    
    public static final int recycle_bin = 2131559246;
    
    public static final int recycle_remain = 2131559247;
    
    public static final int recycle_restore = 2131559248;
    
    public static final int recycle_statusbar_text = 2131559249;
    
    public static final int refresh_rate = 2131559250;
    
    public static final int refresh_window = 2131559251;
    
    public static final int reject = 2131559252;
    
    public static final int remind_text = 2131559253;
    
    public static final int remind_title = 2131559254;
    
    public static final int remove_muted_tip = 2131559255;
    
    /**
     * Starts five require_ fields in a row, all blank finals, that the static block fills with
     * 2131559256 through 2131559260.
     */
    public static final int require_android_11_file_perm;
    
    public static final int require_android_11_file_perm_to_backup;
    
    public static final int require_exsd_access_confirm;
    
    public static final int require_exsd_access_content;
    
    public static final int require_exsd_access_title;
    
    /**
     * Holds 2131559263, leaving 2131559261 and 2131559262 without a field after the require_ run.
     */
    public static final int restore = 2131559263;
    
    public static final int restore_confirm_delete_backup = 2131559264;
    
    public static final int restore_confirm_message = 2131559265;
    
    public static final int restore_dialog_no_remind = 2131559266;
    
    public static final int restore_dialog_remind = 2131559267;
    
    public static final int restore_dialog_remind_content = 2131559268;
    
    public static final int restore_old_backup_data_default = 2131559269;
    
    public static final int restore_old_backup_data_title = 2131559270;
    
    public static final int restore_task_result = 2131559271;
    
    public static final int restore_yes = 2131559272;
    
    /**
     * The result_ ids run from 2131559273 to 2131559334.
     */
    public static final int result_achievement_summary = 2131559273;
    
    public static final int result_bigfile_summary = 2131559274;
    
    public static final int result_button_text_bigfiles = 2131559275;
    
    public static final int result_button_text_blog = 2131559276;
    
    public static final int result_button_text_facebook = 2131559277;
    
    public static final int result_button_text_googleplus = 2131559278;
    
    public static final int result_button_text_manual = 2131559279;
    
    public static final int result_button_text_recommend = 2131559280;
    
    public static final int result_complete_desc = 2131559281;
    
    public static final int result_complete_extend_btn = 2131559282;
    
    public static final int result_complete_extend_desc = 2131559283;
    
    public static final int result_complete_extend_title = 2131559284;
    
    public static final int result_complete_title = 2131559285;
    
    public static final int result_complete_title_released = 2131559286;
    
    public static final int result_content_blog = 2131559287;
    
    public static final int result_content_facebook = 2131559288;
    
    public static final int result_content_googleplus = 2131559289;
    
    public static final int result_content_manual = 2131559290;
    
    public static final int result_content_recommend = 2131559291;
    
    public static final int result_cooler_anim_finish_button = 2131559292;
    
    public static final int result_cooler_button = 2131559293;
    
    public static final int result_cooler_content = 2131559294;
    
    public static final int result_cooler_title = 2131559295;
    
    public static final int result_cpu_share_btn = 2131559296;
    
    public static final int result_cpu_share_des = 2131559297;
    
    public static final int result_cpu_share_title = 2131559298;
    
    public static final int result_cpu_shortcut_btn = 2131559299;
    
    public static final int result_cpu_shortcut_des = 2131559300;
    
    public static final int result_cpu_shortcut_title = 2131559301;
    
    public static final int result_finish_msg = 2131559302;
    
    public static final int result_finish_title = 2131559303;
    
    public static final int result_flash_action = 2131559304;
    
    public static final int result_flash_des = 2131559305;
    
    public static final int result_flash_tip = 2131559306;
    
    /**
     * The single group id holds 2131559307.
     */
    public static final int result_group_1 = 2131559307;
    
    public static final int result_item_advanced_btn_text = 2131559308;
    
    public static final int result_item_advanced_des = 2131559309;
    
    public static final int result_item_betatest_btn_text = 2131559310;
    
    public static final int result_item_betatest_des = 2131559311;
    
    public static final int result_item_betatest_title = 2131559312;
    
    public static final int result_item_startup_btn_text = 2131559313;
    
    public static final int result_item_startup_des = 2131559314;
    
    public static final int result_item_timer_btn_text = 2131559315;
    
    public static final int result_item_timer_des = 2131559316;
    
    public static final int result_lockscreen_button = 2131559317;
    
    public static final int result_lockscreen_content = 2131559318;
    
    public static final int result_lockscreen_title = 2131559319;
    
    public static final int result_message_keep = 2131559320;
    
    public static final int result_message_keep3 = 2131559321;
    
    public static final int result_message_total = 2131559322;
    
    public static final int result_nagivation_1_text = 2131559323;
    
    public static final int result_nagivation_3_text = 2131559324;
    
    public static final int result_quiet_button = 2131559325;
    
    public static final int result_quiet_content = 2131559326;
    
    public static final int result_quiet_title = 2131559327;
    
    public static final int result_rate_us_des = 2131559328;
    
    public static final int result_rom_clean_summary = 2131559329;
    
    public static final int result_title_blog = 2131559330;
    
    public static final int result_title_facebook = 2131559331;
    
    public static final int result_title_googleplus = 2131559332;
    
    public static final int result_title_manual = 2131559333;
    
    public static final int result_title_recommend = 2131559334;
    
    public static final int review_dialog_title = 2131559336;
    
    public static final int review_notnow = 2131559337;
    
    public static final int review_ratenow = 2131559338;
    
    public static final int review_result_message_total = 2131559339;
    
    /**
     * rom (2131559340) precedes its two rom_clean ids, and root follows at 2131559343.
     */
    public static final int rom = 2131559340;
    
    public static final int rom_clean_rom_used = 2131559341;
    
    public static final int rom_clean_title = 2131559342;
    
    public static final int root = 2131559343;
    
    /**
     * Jumps from root (2131559343) to 2131559351. sacn_exit_title sorts before save because "c" is
     * below "v".
     */
    public static final int sacn_exit_title = 2131559351;
    
    public static final int save = 2131559352;
    
    public static final int scan_exit_content = 2131559353;
    
    /**
     * Blank final set to 2131559354, between scan_exit_content (2131559353) and screen
     * (2131559355).
     */
    public static final int scanning;
    
    public static final int screen = 2131559355;
    
    public static final int screen_mode = 2131559356;
    
    public static final int sd_path = 2131559357;
    
    public static final int sdcard = 2131559358;
    
    public static final int search_hint = 2131559360;
    
    public static final int search_menu_title = 2131559361;
    
    public static final int seconds = 2131559362;
    
    public static final int select_none = 2131559363;
    
    /**
     * Jumps from select_none (2131559363) to 2131559365.
     */
    public static final int selected_clean_size = 2131559365;
    
    public static final int send_not_available = 2131559368;
    
    public static final int sensorbox_plugin = 2131559369;
    
    public static final int sensorbox_plugin_desc = 2131559370;
    
    /**
     * The setting_ ids start at 2131559372, so 2131559371 is skipped after the preceding field.
     */
    public static final int setting_about = 2131559372;
    
    public static final int setting_app_manager_backup_keep_1 = 2131559373;
    
    public static final int setting_app_manager_backup_keep_2 = 2131559374;
    
    public static final int setting_app_manager_backup_keep_3 = 2131559375;
    
    public static final int setting_app_manager_backup_no_limit = 2131559376;
    
    public static final int setting_backup_limit_delete_toast = 2131559377;
    
    public static final int setting_backup_limit_delete_toast_none = 2131559378;
    
    public static final int setting_backup_limit_progress_dialog_message = 2131559379;
    
    public static final int setting_backup_limit_progress_dialog_title = 2131559380;
    
    public static final int setting_backup_limit_title = 2131559381;
    
    public static final int setting_backup_limit_warning_dialog_content = 2131559382;
    
    public static final int setting_backup_limit_warning_dialog_title = 2131559383;
    
    public static final int setting_bottom_text = 2131559384;
    
    public static final int setting_category_clean = 2131559385;
    
    public static final int setting_clean_apk_summary = 2131559386;
    
    public static final int setting_clean_apk_title = 2131559387;
    
    public static final int setting_clean_items = 2131559388;
    
    public static final int setting_clean_process_summary = 2131559389;
    
    public static final int setting_clean_process_title = 2131559390;
    
    public static final int setting_clean_recycle_summary = 2131559391;
    
    public static final int setting_clean_recycle_title = 2131559392;
    
    public static final int setting_clean_thumb_summary = 2131559393;
    
    public static final int setting_clean_thumb_title = 2131559394;
    
    public static final int setting_cpu_remind_summary = 2131559395;
    
    public static final int setting_cpu_remind_title = 2131559396;
    
    public static final int setting_debug = 2131559397;
    
    public static final int setting_debugsummary = 2131559398;
    
    /**
     * Jumps from setting_debugsummary (2131559398) to 2131559404, a gap of six.
     */
    public static final int setting_feedback = 2131559404;
    
    public static final int setting_for_backup_notifier_summary = 2131559405;
    
    public static final int setting_for_backup_notifier_title = 2131559406;
    
    /**
     * Blank final set to 2131559407; setting_lang_update_content is the other blank final, at
     * 2131559408.
     */
    public static final int setting_lang_download_content;
    
    public static final int setting_lang_update_content;
    
    public static final int setting_leftoversummary = 2131559409;
    
    public static final int setting_leftovertitle = 2131559410;
    
    public static final int setting_like = 2131559411;
    
    public static final int setting_lockscreen_charge_summary = 2131559412;
    
    public static final int setting_lockscreen_charge_summary2 = 2131559413;
    
    public static final int setting_lockscreen_charge_title = 2131559414;
    
    public static final int setting_notification_subtitle = 2131559415;
    
    public static final int setting_notification_title = 2131559416;
    
    public static final int setting_pro = 2131559417;
    
    public static final int setting_process_reminder = 2131559418;
    
    public static final int setting_process_reminder_text = 2131559419;
    
    public static final int setting_rate = 2131559420;
    
    public static final int setting_reminder = 2131559421;
    
    public static final int setting_reminder_text = 2131559422;
    
    public static final int setting_share = 2131559423;
    
    public static final int setting_smart_charge_title = 2131559424;
    
    public static final int setting_subtitle_1 = 2131559425;
    
    public static final int setting_subtitle_2 = 2131559426;
    
    public static final int setting_timer_summary = 2131559427;
    
    public static final int setting_timer_title = 2131559428;
    
    /**
     * setting_whitelist_subtitle (2131559432) precedes settings_ (2131559433) because the
     * underscore sorts below "s". The jump from 2131559428 skips three values.
     */
    public static final int setting_whitelist_subtitle = 2131559432;
    
    public static final int settings_move2Sdnotification = 2131559433;
    
    /**
     * The longer name that ends in "s" follows its prefix by one, 2131559434.
     */
    public static final int settings_move2Sdnotifications = 2131559434;
    
    public static final int setup_now = 2131559435;
    
    public static final int share_email_title = 2131559438;
    
    public static final int share_subject = 2131559440;
    
    public static final int share_text = 2131559441;
    
    public static final int share_to_friends = 2131559444;
    
    public static final int shortcut_boost_result = 2131559445;
    
    public static final int shortcut_boost_result_ok = 2131559446;
    
    public static final int shortcut_boost_tips = 2131559447;
    
    public static final int shortcut_clean_result = 2131559448;
    
    public static final int shortcut_clean_result_ok = 2131559449;
    
    public static final int shortcut_clean_tips = 2131559450;
    
    public static final int shortcut_cooling_tips = 2131559451;
    
    public static final int shortcut_onekey = 2131559452;
    
    public static final int sim = 2131559453;
    
    public static final int size = 2131559454;
    
    public static final int skin_dark_title = 2131559455;
    
    public static final int skin_default_title = 2131559456;
    
    /**
     * Blank final set to 2131559457, between skin_default_title (2131559456) and
     * skin_pay_dialog_content (2131559458).
     */
    public static final int skin_manager_title;
    
    public static final int skin_pay_dialog_content = 2131559458;
    
    public static final int skin_pay_dialog_ok = 2131559459;
    
    public static final int skin_pay_dialog_title = 2131559460;
    
    /**
     * sleep (2131559462) comes first, then sleep_num (2131559463), then sleeped (2131559464),
     * because the underscore sorts below "e".
     */
    public static final int sleep = 2131559462;
    
    public static final int sleep_num = 2131559463;
    
    public static final int sleeped = 2131559464;
    
    public static final int slim_disable_dialog = 2131559466;
    
    public static final int slogn = 2131559467;
    
    public static final int smart_charge_summary = 2131559468;
    
    public static final int social_network = 2131559469;
    
    public static final int sorry_2sd = 2131559470;
    
    public static final int sort_time = 2131559471;
    
    public static final int sp_add_boost_shortcut = 2131559472;
    
    public static final int sp_app_leftover_summary = 2131559473;
    
    public static final int sp_app_leftover_title = 2131559474;
    
    public static final int sp_clean_white_list = 2131559475;
    
    /**
     * The four sp_default_value fields hold int ids from 2131559476 to 2131559479. They are not
     * the values they name, so code that needs the text must resolve each id first.
     */
    public static final int sp_default_value_apk_sort = 2131559476;
    
    public static final int sp_default_value_move_app_sort = 2131559477;
    
    public static final int sp_default_value_setting_app_manager_sort = 2131559478;
    
    public static final int sp_default_value_setting_backup_limit = 2131559479;
    
    public static final int sp_empty_folders_summary = 2131559480;
    
    public static final int sp_empty_folders_title = 2131559481;
    
    /**
     * The sp_key_ ids run from here (2131559482) to sp_key_widget (2131559563). These are int ids,
     * not key text; any code using them as preference keys must first turn each one into its
     * string.
     */
    public static final int sp_key_ad_counter_triggered = 2131559482;
    
    public static final int sp_key_ad_previous_language = 2131559483;
    
    public static final int sp_key_alarm_check_count = 2131559484;
    
    public static final int sp_key_all_boost_sizes = 2131559485;
    
    public static final int sp_key_all_clean_sizes = 2131559486;
    
    public static final int sp_key_apk_path = 2131559487;
    
    public static final int sp_key_app2sd_sort_by = 2131559488;
    
    public static final int sp_key_app_manager_apk_sort_by = 2131559489;
    
    /**
     * app_manager_move_app_sort_by (2131559490) sorts after app_manager_apk_sort_by (2131559489)
     * because "apk" is below "mov".
     */
    public static final int sp_key_app_manager_move_app_sort_by = 2131559490;
    
    public static final int sp_key_auto_medals_history = 2131559491;
    
    public static final int sp_key_backup = 2131559492;
    
    public static final int sp_key_backup_path = 2131559493;
    
    public static final int sp_key_before_version_code = 2131559494;
    
    public static final int sp_key_clean_apk_group_select_percent = 2131559495;
    
    public static final int sp_key_clean_cache_group_select_percent = 2131559496;
    
    public static final int sp_key_clean_empty_group_select_percent = 2131559497;
    
    public static final int sp_key_clean_enable_recycle = 2131559498;
    
    public static final int sp_key_clean_leftover_group_select_percent = 2131559499;
    
    public static final int sp_key_clean_process_group_select_percent = 2131559500;
    
    public static final int sp_key_clean_show_apk = 2131559501;
    
    public static final int sp_key_clean_show_cache = 2131559502;
    
    public static final int sp_key_clean_show_cacheonstorage = 2131559503;
    
    public static final int sp_key_clean_show_empty = 2131559504;
    
    public static final int sp_key_clean_show_leftover = 2131559505;
    
    public static final int sp_key_clean_show_process = 2131559506;
    
    public static final int sp_key_clean_show_temp = 2131559507;
    
    public static final int sp_key_clean_show_thumb = 2131559508;
    
    public static final int sp_key_clean_thumb_group_select_percent = 2131559509;
    
    public static final int sp_key_clean_trash_group_select_percent = 2131559510;
    
    public static final int sp_key_consuming_app = 2131559511;
    
    /**
     * Blank final set to 2131559512. sp_key_debug, the next field, is also a blank final at
     * 2131559513.
     */
    public static final int sp_key_cpu_remind;
    
    public static final int sp_key_debug;
    
    public static final int sp_key_duplicate_validity_time = 2131559514;
    
    public static final int sp_key_enable_swipe_for = 2131559515;
    
    public static final int sp_key_feedback_email = 2131559516;
    
    public static final int sp_key_file_path = 2131559517;
    
    public static final int sp_key_first_install_time = 2131559518;
    
    public static final int sp_key_ignorelist = 2131559519;
    
    public static final int sp_key_install_path = 2131559520;
    
    /**
     * Blank final set to 2131559521, between sp_key_install_path (2131559520) and
     * sp_key_last_use_aio_time (2131559522).
     */
    public static final int sp_key_languages;
    
    public static final int sp_key_last_use_aio_time = 2131559522;
    
    public static final int sp_key_lockscreen_charge_new = 2131559523;
    
    public static final int sp_key_lockscreen_charge_ringtone_new = 2131559524;
    
    public static final int sp_key_low_battery = 2131559525;
    
    public static final int sp_key_manual_medals_history = 2131559526;
    
    public static final int sp_key_medal_aioguardian = 2131559527;
    
    public static final int sp_key_medal_translator = 2131559528;
    
    public static final int sp_key_notifier = 2131559529;
    
    public static final int sp_key_notifier_app2sd = 2131559530;
    
    public static final int sp_key_notifier_backup = 2131559531;
    
    /**
     * Blank final set to 2131559532, between the backup and customize notifier ids.
     */
    public static final int sp_key_notifier_bg;
    
    public static final int sp_key_notifier_customize = 2131559533;
    
    public static final int sp_key_notifier_leftover = 2131559534;
    
    public static final int sp_key_open_source_license = 2131559535;
    
    /**
     * Blank final set to 2131559536. From here to sp_key_sdcard_path (2131559544), blank finals
     * (536, 538, 541, 544) alternate with constants (537, 539, 540, 542, 543) in a single run.
     */
    public static final int sp_key_orientation;
    
    public static final int sp_key_plugin_previous_language = 2131559537;
    
    public static final int sp_key_process_remind;
    
    public static final int sp_key_process_sort = 2131559539;
    
    public static final int sp_key_prokey = 2131559540;
    
    public static final int sp_key_root;
    
    public static final int sp_key_root_check = 2131559542;
    
    public static final int sp_key_schedule = 2131559543;
    
    public static final int sp_key_sdcard_path;
    
    public static final int sp_key_setting_app_manager_sort = 2131559545;
    
    public static final int sp_key_setting_backup_limit = 2131559546;
    
    public static final int sp_key_shortcut = 2131559547;
    
    public static final int sp_key_startup_silent = 2131559548;
    
    public static final int sp_key_startup_silent_int = 2131559549;
    
    public static final int sp_key_startup_time = 2131559550;
    
    public static final int sp_key_swipe_active_area_position = 2131559551;
    
    public static final int sp_key_swipe_trigger_method = 2131559552;
    
    public static final int sp_key_system_cache = 2131559553;
    
    public static final int sp_key_timer = 2131559554;
    
    public static final int sp_key_today_cleaned = 2131559555;
    
    public static final int sp_key_total_cleaned = 2131559556;
    
    public static final int sp_key_trash_path = 2131559557;
    
    /**
     * Blank final set to 2131559558, between sp_key_trash_path (2131559557) and
     * sp_key_uninstall_sort_by (2131559559).
     */
    public static final int sp_key_trash_remind;
    
    public static final int sp_key_uninstall_sort_by = 2131559559;
    
    public static final int sp_key_use_three_recycle = 2131559560;
    
    public static final int sp_key_whatsapp_notifier = 2131559561;
    
    public static final int sp_key_whitelist = 2131559562;
    
    public static final int sp_key_widget = 2131559563;
    
    public static final int sp_photo_restore = 2131559564;
    
    public static final int sp_screen_off_boost = 2131559565;
    
    public static final int start_info = 2131559566;
    
    /**
     * Blank final set to 2131559567. start_info (2131559566) sorts before it because the
     * underscore is below "u".
     */
    public static final int startup;
    
    public static final int startup_customize = 2131559568;
    
    public static final int startup_list_empty = 2131559569;
    
    public static final int status = 2131559570;
    
    public static final int status_bar_notification_info_overflow = 2131559571;
    
    public static final int stop = 2131559572;
    
    public static final int storage_grant = 2131559573;
    
    public static final int storage_user = 2131559574;
    
    /**
     * Holds 2131559578; 2131559575 to 2131559577 have no field after storage_user.
     */
    public static final int sysrestore_loading = 2131559578;
    
    /**
     * Blank final set to 2131559580, one past 2131559579, which no field holds.
     */
    public static final int system_app_uninstall;
    
    public static final int system_apps = 2131559581;
    
    public static final int system_bogoMIPS = 2131559582;
    
    public static final int system_cache = 2131559583;
    
    public static final int system_cache_access_dialog_content1 = 2131559584;
    
    public static final int system_cache_access_dialog_content2 = 2131559585;
    
    public static final int system_cache_access_dialog_title = 2131559586;
    
    public static final int system_cache_access_dialog_title2 = 2131559587;
    
    public static final int system_cache_anim_msg = 2131559588;
    
    public static final int system_cache_anim_result_btn_msg = 2131559589;
    
    public static final int system_cache_anim_result_msg = 2131559590;
    
    public static final int system_cache_anim_stop_msg = 2131559591;
    
    public static final int system_cache_card_summary = 2131559592;
    
    public static final int system_cache_card_title = 2131559593;
    
    public static final int system_cache_item_btn_msg = 2131559594;
    
    public static final int system_cache_item_complete_msg = 2131559595;
    
    public static final int system_cache_item_msg = 2131559596;
    
    public static final int system_cache_message = 2131559597;
    
    public static final int system_cache_select_none_msg = 2131559598;
    
    public static final int system_cache_title = 2131559599;
    
    /**
     * The cores ids sort alphabetically, not by core count: the bare id, then dual, quad, single
     * (2131559600 to 2131559603).
     */
    public static final int system_cores = 2131559600;
    
    public static final int system_cores_dual = 2131559601;
    
    public static final int system_cores_quad = 2131559602;
    
    public static final int system_cores_single = 2131559603;
    
    public static final int system_hardware = 2131559604;
    
    public static final int system_has_delete = 2131559605;
    
    public static final int system_has_restore = 2131559606;
    
    public static final int system_imei = 2131559607;
    
    /**
     * The java and jvm system ids run from 2131559608 to 2131559613, with javaClassVersion,
     * javaHome and javaVendor ahead of the jvm fields.
     */
    public static final int system_javaClassVersion = 2131559608;
    
    public static final int system_javaHome = 2131559609;
    
    public static final int system_javaVendor = 2131559610;
    
    public static final int system_jvmSpecification = 2131559611;
    
    public static final int system_jvmSpecificationversion = 2131559612;
    
    public static final int system_jvmVersion = 2131559613;
    
    public static final int system_manufacturer = 2131559614;
    
    public static final int system_model = 2131559615;
    
    public static final int system_networks = 2131559616;
    
    public static final int system_phone_number = 2131559617;
    
    public static final int system_platform_version = 2131559618;
    
    public static final int system_resulution = 2131559619;
    
    public static final int system_systemEncoding = 2131559620;
    
    public static final int system_systemLanuage = 2131559621;
    
    public static final int system_systemOSVersion = 2131559622;
    
    public static final int system_systemRegion = 2131559623;
    
    /**
     * Blank final set to 2131559624, between system_systemRegion (2131559623) and
     * system_title_device (2131559625).
     */
    public static final int system_title;
    
    public static final int system_title_device = 2131559625;
    
    public static final int system_version_release = 2131559626;
    
    /**
     * The numbered ids sort as text: systemapp1 is 2131559627, 10 to 12 take 2131559628 to
     * 2131559630, and systemapp2 is 2131559631, not 2131559628. The run ends with systemapp9 at
     * 2131559638.
     */
    public static final int systemapp1 = 2131559627;
    
    public static final int systemapp10 = 2131559628;
    
    public static final int systemapp11 = 2131559629;
    
    public static final int systemapp12 = 2131559630;
    
    public static final int systemapp2 = 2131559631;
    
    public static final int systemapp3 = 2131559632;
    
    public static final int systemapp4 = 2131559633;
    
    public static final int systemapp5 = 2131559634;
    
    public static final int systemapp6 = 2131559635;
    
    public static final int systemapp7 = 2131559636;
    
    public static final int systemapp8 = 2131559637;
    
    public static final int systemapp9 = 2131559638;
    
    public static final int technology = 2131559639;
    
    /**
     * Holds 2131559641; timer_dialog_message follows at 2131559646, leaving four values without a
     * field.
     */
    public static final int thanks_names_title = 2131559641;
    
    public static final int timer_dialog_message = 2131559646;
    
    /**
     * Blank final set to 2131559647. timer_plugin_desc, also a blank final, takes 2131559648, and
     * the tip_ ids continue at 2131559649.
     */
    public static final int timer_dialog_title;
    
    public static final int timer_plugin_desc;
    
    /**
     * The three tip_1 summaries take 2131559649 to 2131559651, and the tip_1 title follows at
     * 2131559652; tip_2 repeats the pattern from 2131559653.
     */
    public static final int tip_1_summary_1 = 2131559649;
    
    public static final int tip_1_summary_2 = 2131559650;
    
    public static final int tip_1_summary_3 = 2131559651;
    
    public static final int tip_1_title = 2131559652;
    
    public static final int tip_2_summary_1 = 2131559653;
    
    public static final int tip_2_summary_2 = 2131559654;
    
    public static final int tip_2_summary_3 = 2131559655;
    
    public static final int tip_2_title = 2131559656;
    
    public static final int tip_charged = 2131559657;
    
    public static final int tips_item_action = 2131559658;
    
    /**
     * Holds 2131559660; toast_exit is 2131559663, so two values between them have no field.
     */
    public static final int to_home_page = 2131559660;
    
    public static final int toast_exit = 2131559663;
    
    public static final int toast_optimize_1 = 2131559664;
    
    public static final int toast_optimize_2 = 2131559665;
    
    public static final int toast_success = 2131559666;
    
    public static final int toolbox = 2131559667;
    
    public static final int toolbox_add_content = 2131559668;
    
    public static final int toolbox_app2sd_emptylist = 2131559669;
    
    public static final int toolbox_app2sd_toast = 2131559670;
    
    public static final int toolbox_cache_size = 2131559671;
    
    public static final int toolbox_category_ad = 2131559672;
    
    /**
     * Blank final set to 2131559673, between toolbox_category_ad (2131559672) and _necessities
     * (2131559674). toolbox_category_space, the other blank final in this group, sits at
     * 2131559677.
     */
    public static final int toolbox_category_hot;
    
    public static final int toolbox_category_necessities = 2131559674;
    
    public static final int toolbox_category_performance = 2131559675;
    
    public static final int toolbox_category_privacy = 2131559676;
    
    public static final int toolbox_category_space;
    
    /**
     * The three communication ids take 2131559678 to 2131559680 in the order call, clean, sms.
     */
    public static final int toolbox_communication_call = 2131559678;
    
    public static final int toolbox_communication_clean = 2131559679;
    
    public static final int toolbox_communication_sms = 2131559680;
    
    public static final int toolbox_create_shortcut = 2131559681;
    
    public static final int toolbox_history_browser = 2131559682;
    
    public static final int toolbox_history_clipboard = 2131559683;
    
    public static final int toolbox_history_earth = 2131559684;
    
    public static final int toolbox_history_gmail = 2131559685;
    
    public static final int toolbox_history_map = 2131559686;
    
    public static final int toolbox_history_market = 2131559687;
    
    public static final int toolbox_tips_1 = 2131559688;
    
    public static final int toolbox_tips_2 = 2131559689;
    
    public static final int toolbox_tool_add = 2131559690;
    
    public static final int toolbox_tool_manage = 2131559691;
    
    public static final int tools = 2131559692;
    
    public static final int trace_clean = 2131559693;
    
    public static final int transfer_button = 2131559694;
    
    public static final int translate_content = 2131559695;
    
    /**
     * The three trash_group ids run empty, temp, thumb at 2131559696 to 2131559698.
     */
    public static final int trash_group_empty = 2131559696;
    
    public static final int trash_group_temp = 2131559697;
    
    public static final int trash_group_thumb = 2131559698;
    
    /**
     * Holds an int id, 2131559699, not text; code that needs the text must resolve it.
     */
    public static final int tray_authority = 2131559699;
    
    /**
     * Blank final set to 2131559700. It is the prefix of the uninstall_ ids that follow.
     */
    public static final int uninstall;
    
    public static final int uninstall_apps = 2131559701;
    
    /**
     * The doubled underscore places this id (2131559702) between uninstall_apps (2131559701) and
     * uninstall_apps_content (2131559703), because the second underscore sorts below "c".
     */
    public static final int uninstall_apps__btn_text = 2131559702;
    
    public static final int uninstall_apps_content = 2131559703;
    
    public static final int uninstall_confirm_message = 2131559704;
    
    public static final int uninstaller_button_1 = 2131559705;
    
    public static final int uninstaller_list_empty = 2131559706;
    
    public static final int uninstaller_title = 2131559707;
    
    public static final int unknown = 2131559708;
    
    /**
     * The dialog content id (2131559709) precedes its _os8 variant (2131559710) as the shorter
     * name.
     */
    public static final int unlock_boost_dialog_content = 2131559709;
    
    public static final int unlock_boost_dialog_content_os8 = 2131559710;
    
    public static final int unlock_boost_setting_summary = 2131559711;
    
    public static final int unlock_boost_setting_title = 2131559712;
    
    public static final int unlock_boost_text = 2131559713;
    
    /**
     * Jumps from 2131559713 to 2131559715.
     */
    public static final int unprotected = 2131559715;
    
    public static final int unzip_path = 2131559716;
    
    public static final int update = 2131559717;
    
    public static final int update_content_removed_always = 2131559718;
    
    public static final int update_content_removed_force = 2131559719;
    
    /**
     * Holds 2131559721, one past 2131559720, which has no field; user_manual follows at
     * 2131559725.
     */
    public static final int uptime = 2131559721;
    
    public static final int user_manual = 2131559725;
    
    public static final int user_tips = 2131559726;
    
    public static final int very_clean = 2131559727;
    
    public static final int voicesetting_plugin = 2131559728;
    
    public static final int voicesetting_plugin_desc = 2131559729;
    
    public static final int voltage = 2131559730;
    
    public static final int whatsapp_audio_summary = 2131559731;
    
    public static final int whatsapp_audio_title = 2131559732;
    
    public static final int whatsapp_delete_all_tip = 2131559733;
    
    public static final int whatsapp_delete_audio = 2131559734;
    
    public static final int whatsapp_delete_doc = 2131559735;
    
    public static final int whatsapp_delete_image = 2131559736;
    
    public static final int whatsapp_delete_tip_des = 2131559737;
    
    public static final int whatsapp_delete_tip_title = 2131559738;
    
    public static final int whatsapp_delete_toast = 2131559739;
    
    public static final int whatsapp_delete_video = 2131559740;
    
    public static final int whatsapp_delete_voice = 2131559741;
    
    public static final int whatsapp_deleting = 2131559742;
    
    public static final int whatsapp_doc_summary = 2131559743;
    
    public static final int whatsapp_doc_title = 2131559744;
    
    public static final int whatsapp_empty_tip = 2131559745;
    
    public static final int whatsapp_image_summary = 2131559746;
    
    public static final int whatsapp_image_title = 2131559747;
    
    public static final int whatsapp_notify_desc = 2131559748;
    
    public static final int whatsapp_notify_title = 2131559749;
    
    public static final int whatsapp_received_audio = 2131559750;
    
    public static final int whatsapp_received_voice = 2131559751;
    
    public static final int whatsapp_setting_desc = 2131559752;
    
    public static final int whatsapp_setting_title = 2131559753;
    
    public static final int whatsapp_video_summary = 2131559754;
    
    public static final int whatsapp_video_title = 2131559755;
    
    public static final int whatsapp_voice_summary = 2131559756;
    
    public static final int whatsapp_voice_title = 2131559757;
    
    public static final int white_add_success = 2131559758;
    
    public static final int white_del_success = 2131559759;
    
    public static final int whitelist_button_1 = 2131559760;
    
    public static final int whitelist_category = 2131559761;
    
    public static final int whitelist_restore_content = 2131559762;
    
    public static final int whitelist_restore_title = 2131559763;
    
    public static final int whitelist_subtitle = 2131559764;
    
    public static final int whitelist_title = 2131559765;
    
    /**
     * The widget_ ids run from 2131559766 to 2131559773.
     */
    public static final int widget_activity_button_1 = 2131559766;
    
    public static final int widget_activity_button_2 = 2131559767;
    
    public static final int widget_battery = 2131559768;
    
    public static final int widget_message = 2131559769;
    
    public static final int widget_name_5 = 2131559770;
    
    public static final int widget_tap_boost = 2131559771;
    
    public static final int widget_tap_boosted = 2131559772;
    
    public static final int widget_tap_boosting = 2131559773;
    
    /**
     * wifi (2131559774) leads the wifi_ ids, which run to 2131559780.
     */
    public static final int wifi = 2131559774;
    
    public static final int wifi_dialog_message = 2131559775;
    
    public static final int wifi_dialog_positive_button = 2131559776;
    
    public static final int wifi_dialog_title = 2131559777;
    
    public static final int wifi_id = 2131559778;
    
    public static final int wifi_link_speed = 2131559779;
    
    public static final int wifi_mac_address = 2131559780;
    
    /**
     * The za_ run covers 2131559781 to 2131559789 and closes the list.
     */
    public static final int za_applicationDescription = 2131559781;
    
    public static final int za_applicationInfo = 2131559782;
    
    public static final int za_applicationName = 2131559783;
    
    public static final int za_findinMarket = 2131559784;
    
    public static final int za_remove = 2131559785;
    
    public static final int za_sourceDirectory = 2131559786;
    
    public static final int za_versionCode = 2131559787;
    
    public static final int za_versionName = 2131559788;
    
    /**
     * The largest value in the class, 1380 above the smallest (2131559789 - 2131558409 = 1380). No
     * static-block value goes past it; the highest one there is 2131559700.
     */
    public static final int za_wait = 2131559789;

    // These ids are assigned at class initialization instead of as compile-time constants.
    static {
        // Each line here must match exactly one blank final above it. The block runs once when the
        // class initializes, and the fields never change after that. Because these fields are not
        // constant expressions, none can be a switch case label or an annotation element value.
        // Readers in other classes load the field itself rather than a copied number, so a value
        // changed here takes effect without recompiling them.
        advance_clean = 2131558469;
        app2sd = 2131558474;
        app_manager = 2131558482;
        app_reset_title = 2131558505;
        backup_restore = 2131558541;
        battery_button_detail = 2131558548;
        battery_saver = 2131558551;
        boost = 2131558554;
        // The assignments follow declaration order. Each one stores an independent literal, so
        // reordering them would not change any field's value.
        clean_duplicate_title = 2131558640;
        clean_whatsapp_title = 2131558650;
        cooler_title = 2131558724;
        dialog_cancle = 2131558756;
        dialog_ok = 2131558758;
        dialog_switch = 2131558759;
        disableall_cancel = 2131558764;
        download_finish = 2131558786;
        feedback_issues_applock = 2131558882;
        first_use_junk_recortd = 2131558887;
        install = 2131558965;
        installer_status_amount = 2131558972;
        // The six lang_ values are consecutive, 2131558981 through 2131558986, matching the names'
        // sorted order.
        lang_download_content = 2131558981;
        lang_download_fail = 2131558982;
        lang_download_fail_title = 2131558983;
        lang_switch_title = 2131558984;
        lang_update_content = 2131558985;
        lang_update_title = 2131558986;
        memory_usage = 2131559065;
        plugin_prokey_detail = 2131559189;
        prokey = 2131559220;
        prokey_plugin_desc = 2131559221;
        quiet_dialog_title = 2131559236;
        // The five require_ values are consecutive, 2131559256 through 2131559260.
        require_android_11_file_perm = 2131559256;
        require_android_11_file_perm_to_backup = 2131559257;
        require_exsd_access_confirm = 2131559258;
        require_exsd_access_content = 2131559259;
        require_exsd_access_title = 2131559260;
        scanning = 2131559354;
        setting_lang_download_content = 2131559407;
        setting_lang_update_content = 2131559408;
        skin_manager_title = 2131559457;
        // Nine sp_key_ assignments run from here to sp_key_trash_remind, with values from
        // 2131559512 to 2131559558 that interleave with the constant sp_key_ fields declared
        // above.
        sp_key_cpu_remind = 2131559512;
        sp_key_debug = 2131559513;
        sp_key_languages = 2131559521;
        sp_key_notifier_bg = 2131559532;
        sp_key_orientation = 2131559536;
        sp_key_process_remind = 2131559538;
        sp_key_root = 2131559541;
        sp_key_sdcard_path = 2131559544;
        sp_key_trash_remind = 2131559558;
        startup = 2131559567;
        system_app_uninstall = 2131559580;
        system_title = 2131559624;
        timer_dialog_title = 2131559647;
        timer_plugin_desc = 2131559648;
        toolbox_category_hot = 2131559673;
        toolbox_category_space = 2131559677;
        // The last assignment. Once the block finishes, the class is initialized and every blank
        // final holds its value.
        uninstall = 2131559700;
    }
}
