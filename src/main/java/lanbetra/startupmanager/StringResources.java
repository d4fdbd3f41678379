/*
 * Holds a flat table of named int values with no behavior of its own: every field is a public
 * static final int that other code reads by name. Most fields get a literal in their declaration,
 * which makes them compile-time constants that javac copies into each class that reads them. A
 * smaller set are blank finals, declared without a value and filled in by the single static
 * initializer at the end. In declaration order the values rise in step with the field names sorted
 * by character code, with a few numbers skipped, and nothing here checks that two fields hold
 * different values.
 */
package lanbetra.startupmanager;

/**
 * Declared final so no subclass can add or hide fields, and every member is static, so callers
 * write StringResources.name and never need an instance; there is no shared mutable state, because
 * each field is final and set once.
 */
public final class StringResources {

    /**
     * The first and lowest value, 2131558400. A field declared with a literal like this is a
     * constant variable, so javac inlines the number into every class that reads it and it may
     * serve as a switch case label. A reader compiled against an older number keeps that number
     * until it is itself recompiled. It sorts first because the uppercase C (code 67) comes before
     * any lowercase letter.
     */
    public final static int Copyright=2131558400;

    public final static int Upgrad_Disable_content=2131558401;

    /**
     * Upgrad_Enable_OK gets 2131558402 and Upgrad_Enable_cb_text gets 2131558403 because uppercase
     * O (79) sorts before lowercase c (99), even though o and c compare the other way when case is
     * ignored.
     */
    public final static int Upgrad_Enable_OK=2131558402;

    public final static int Upgrad_Enable_cb_text=2131558403;

    public final static int Upgrad_Enable_size_key=2131558404;

    public final static int Upgrad_Enable_size_value=2131558405;

    public final static int Upgrad_Enable_title=2131558406;

    /**
     * Upgrad_Enable_versionname gets 2131558407 and Upgrad_checking_dialog_content the next
     * number, 2131558408: after "Upgrad_", uppercase E (69) sorts ahead of lowercase c (99).
     */
    public final static int Upgrad_Enable_versionname=2131558407;

    public final static int Upgrad_checking_dialog_content=2131558408;

    /**
     * The lowercase names start here at 2131558409, one above the last Upgrad_ value, so no number
     * is skipped where the ordering moves from uppercase to lowercase initials.
     */
    public final static int abc_action_bar_home_description=2131558409;

    public final static int abc_action_bar_up_description=2131558410;

    public final static int abc_action_menu_overflow_description=2131558411;

    public final static int abc_action_mode_done=2131558412;

    public final static int abc_activity_chooser_view_see_all=2131558413;

    public final static int abc_activitychooserview_choose_application=2131558414;

    public final static int abc_capital_off=2131558415;

    public final static int abc_capital_on=2131558416;

    public final static int abc_font_family_body_1_material=2131558417;

    public final static int abc_font_family_body_2_material=2131558418;

    public final static int abc_font_family_button_material=2131558419;

    public final static int abc_font_family_caption_material=2131558420;

    public final static int abc_font_family_display_1_material=2131558421;

    public final static int abc_font_family_display_2_material=2131558422;

    public final static int abc_font_family_display_3_material=2131558423;

    public final static int abc_font_family_display_4_material=2131558424;

    public final static int abc_font_family_headline_material=2131558425;

    public final static int abc_font_family_menu_material=2131558426;

    public final static int abc_font_family_subhead_material=2131558427;

    public final static int abc_font_family_title_material=2131558428;

    public final static int abc_menu_alt_shortcut_label=2131558429;

    public final static int abc_menu_ctrl_shortcut_label=2131558430;

    public final static int abc_menu_delete_shortcut_label=2131558431;

    public final static int abc_menu_enter_shortcut_label=2131558432;

    public final static int abc_menu_function_shortcut_label=2131558433;

    public final static int abc_menu_meta_shortcut_label=2131558434;

    public final static int abc_menu_shift_shortcut_label=2131558435;

    public final static int abc_menu_space_shortcut_label=2131558436;

    public final static int abc_menu_sym_shortcut_label=2131558437;

    public final static int abc_prepend_shortcut_label=2131558438;

    public final static int abc_search_hint=2131558439;

    public final static int abc_searchview_description_clear=2131558440;

    public final static int abc_searchview_description_query=2131558441;

    public final static int abc_searchview_description_search=2131558442;

    public final static int abc_searchview_description_submit=2131558443;

    public final static int abc_searchview_description_voice=2131558444;

    public final static int abc_shareactionprovider_share_with=2131558445;

    public final static int abc_shareactionprovider_share_with_application=2131558446;

    public final static int abc_toolbar_collapse_description=2131558447;

    /**
     * about_avaiable_sdpath takes 2131558448, right after abc_toolbar_collapse_description at
     * 2131558447, because "abc" sorts before "abo". The spelling of the name is kept as declared,
     * and any reader must use it exactly.
     */
    public final static int about_avaiable_sdpath=2131558448;

    public final static int about_bottom_text=2131558449;

    public final static int about_copyright_text=2131558450;

    public final static int about_item_privacy=2131558451;

    public final static int about_not_has_browser=2131558452;

    public final static int about_privacy=2131558453;

    public final static int about_terms=2131558454;

    public final static int about_us=2131558455;

    public final static int action_bar_edit=2131558456;

    public final static int action_bar_title_custom=2131558457;

    public final static int action_bar_title_help=2131558458;

    public final static int action_bar_title_share=2131558459;

    public final static int action_settings=2131558460;

    public final static int active_now=2131558461;

    public final static int ad_list_empty=2131558462;

    public final static int ad_more_description=2131558463;

    public final static int ad_picks=2131558464;

    public final static int add_boost_shortcut_succ=2131558465;

    public final static int add_boost_shortcut_summary=2131558466;

    public final static int add_boost_shortcut_title=2131558467;

    public final static int add_muted_tip=2131558468;

    public final static int advance_clean=2131558469;

    public final static int advance_clean_desc=2131558470;

    public final static int an_hour=2131558471;

    public final static int analyzing_whatsapp=2131558472;

    public final static int anti_uninstall_stub=2131558473;

    public final static int app2sd=2131558474;

    public final static int app2sd_dialog_confirm_content2_1=2131558475;

    public final static int app2sd_dialog_confirm_content2_2=2131558476;

    public final static int app2sd_dialog_remind_content=2131558477;

    public final static int app2sd_settings=2131558478;

    public final static int app2sd_settings_move_to_phone=2131558479;

    public final static int app2sd_tab_1=2131558480;

    public final static int app_leftover=2131558481;

    public final static int app_manager=2131558482;

    public final static int app_manager_apk=2131558483;

    public final static int app_manager_apk_aio_backup=2131558484;

    public final static int app_manager_app_move=2131558485;

    public final static int app_manager_button_backup=2131558486;

    public final static int app_manager_desc=2131558487;

    public final static int app_manager_details=2131558488;

    public final static int app_manager_empty_tip=2131558489;

    public final static int app_manager_move=2131558490;

    public final static int app_manager_move_btn=2131558491;

    public final static int app_manager_move_on_phone=2131558492;

    public final static int app_manager_move_on_sd=2131558493;

    public final static int app_manager_setting_sort_name=2131558494;

    public final static int app_manager_setting_sort_size=2131558495;

    public final static int app_manager_setting_sort_time=2131558496;

    public final static int app_manager_setting_sort_title=2131558497;

    public final static int app_manager_summary=2131558498;

    public final static int app_manager_title=2131558499;

    public final static int app_manager_uninstalls=2131558500;

    public final static int app_move_widget=2131558501;

    public final static int app_name=2131558502;

    public final static int app_protected_content=2131558503;

    public final static int app_protected_title=2131558504;

    public final static int app_reset_title=2131558505;

    public final static int app_sort_common=2131558506;

    public final static int app_sort_recmd_lock=2131558507;

    public final static int application_not_available=2131558508;

    public final static int applicd=2131558509;

    public final static int applock_accessibility_window_info=2131558510;

    public final static int applock_accessibility_window_step2=2131558511;

    public final static int applock_dialog_message=2131558512;

    public final static int applock_dialog_title=2131558513;

    public final static int applock_guide_title=2131558514;

    public final static int applock_plugin_desc=2131558515;

    public final static int applock_window_get=2131558516;

    public final static int applock_window_info=2131558517;

    public final static int applock_window_on1=2131558518;

    public final static int applock_window_on2=2131558519;

    public final static int applock_window_step1=2131558520;

    public final static int applock_window_step2=2131558521;

    public final static int applock_window_text1=2131558522;

    public final static int applock_window_text2=2131558523;

    public final static int applock_window_title=2131558524;

    public final static int apply=2131558525;

    public final static int apply_succeed=2131558526;

    public final static int architecture=2131558527;

    public final static int auto=2131558528;

    public final static int auto_boost_content=2131558529;

    public final static int auto_boost_title=2131558530;

    public final static int auto_start_exit_confirm_message=2131558531;

    public final static int available=2131558532;

    public final static int back=2131558533;

    public final static int back_to_clean=2131558534;

    public final static int backup=2131558535;

    public final static int backup_archived=2131558536;

    public final static int backup_file_existed=2131558537;

    public final static int backup_in_process=2131558538;

    public final static int backup_not_allowed=2131558539;

    public final static int backup_not_archived=2131558540;

    public final static int backup_restore=2131558541;

    public final static int backup_toast=2131558542;

    public final static int backup_window=2131558543;

    public final static int backup_window_fail_toast=2131558544;

    public final static int backup_window_title=2131558545;

    /**
     * Blank final: the declaration has no value, and the static block assigns 2131558546, one
     * above backup_window_title (2131558545) and one below base_tab_2 (2131558547), so the numeric
     * order is kept. It is not a constant variable. Other classes read it at run time, which
     * forces this class to be initialized first. It cannot serve as a switch case label or an
     * annotation value, and a changed number reaches readers without recompiling them.
     */
    public static final int base_details;

    public final static int base_tab_2=2131558547;

    public final static int battery_button_detail=2131558548;

    public final static int battery_charged=2131558549;

    public final static int battery_info_title=2131558550;

    public final static int battery_saver=2131558551;

    public final static int battery_saver_tips_1=2131558552;

    public final static int battery_saver_tips_2=2131558553;

    public final static int boost=2131558554;

    public final static int boost_accessibility_window_get=2131558555;

    public final static int boost_accessibility_window_info=2131558556;

    public final static int boost_accessibility_window_on1=2131558557;

    public final static int boost_accessibility_window_on2=2131558558;

    public final static int boost_accessibility_window_step1=2131558559;

    public final static int boost_accessibility_window_step2=2131558560;

    public final static int boost_accessibility_window_text1=2131558561;

    public final static int boost_accessibility_window_text2=2131558562;

    public final static int boost_accessibility_window_title=2131558563;

    public final static int boost_options_screen_off_boost=2131558564;

    public final static int boost_options_screen_off_boost_summary=2131558565;

    public final static int boost_options_screen_off_show_boost_result=2131558566;

    public final static int boost_options_screen_off_show_boost_result_summary=2131558567;

    public final static int boost_plus=2131558568;

    public final static int boost_plus_accessibility_des=2131558569;

    public final static int boost_plus_guide_button_des=2131558570;

    public final static int boost_plus_guide_window_action_2=2131558571;

    public final static int boost_plus_off=2131558572;

    public final static int boost_plus_processing_window_des=2131558573;

    public final static int boost_result=2131558574;

    public final static int boost_result_fb_share_content=2131558575;

    public final static int boost_result_fb_share_title=2131558576;

    public final static int boost_result_item_battery_desc=2131558577;

    public final static int boost_result_item_battery_desc2=2131558578;

    public final static int boost_result_item_battery_refresh=2131558579;

    public final static int boost_result_item_battery_title=2131558580;

    public final static int boost_result_item_battery_title2=2131558581;

    public final static int boost_shortcut=2131558582;

    public final static int boost_shortcut_confirmation=2131558583;

    public final static int boost_shortcut_confirmation2=2131558584;

    public final static int boost_shortcut_title=2131558585;

    public final static int bootsilent_summary=2131558586;

    public final static int bootsilent_title=2131558587;

    public final static int boottime_name=2131558588;

    public final static int boottime_summary=2131558589;

    public final static int boottime_title=2131558590;

    public final static int brightness=2131558591;

    public final static int broken=2131558592;

    public final static int btn_scanning=2131558593;

    public final static int cache_dialog_loading=2131558594;

    public final static int cache_result_tip_summary_1=2131558595;

    public final static int cache_result_tip_summary_2=2131558596;

    public final static int cache_result_tip_summary_3=2131558597;

    public final static int cache_result_tip_title=2131558598;

    public final static int cancel=2131558599;

    public final static int candelete=2131558600;

    public final static int canrestore_items=2131558601;

    public final static int card_chameleon_text_one=2131558602;

    public final static int card_chameleon_text_three=2131558603;

    public final static int card_chameleon_text_two=2131558604;

    public final static int card_chameleon_title=2131558605;

    public final static int card_got_it=2131558606;

    public final static int card_photo_text_one=2131558607;

    public final static int card_photo_text_three=2131558608;

    public final static int card_photo_text_two=2131558609;

    public final static int card_photo_title=2131558610;

    public final static int chameleon=2131558611;

    public final static int changing_done_notification_desc=2131558612;

    public final static int changing_done_notification_title=2131558613;

    public final static int channel_1=2131558614;

    public final static int channel_2=2131558615;

    public final static int channel_3=2131558616;

    public final static int charge_recommend_button_msg=2131558617;

    public final static int charge_recommend_msg_1=2131558618;

    public final static int charge_recommend_msg_2=2131558619;

    public final static int charge_recommend_msg_3=2131558620;

    public final static int charge_recommend_msg_4=2131558621;

    public final static int charge_status_done=2131558622;

    public final static int charging_time=2131558623;

    public final static int check_best_auto_tip=2131558624;

    public final static int check_update=2131558625;

    public final static int checkad_plugin=2131558626;

    public final static int checkad_plugin_desc=2131558627;

    public final static int checkno_restore=2131558628;

    public final static int checkno_restore1=2131558629;

    public final static int clean=2131558630;

    public final static int clean_anim_info=2131558631;

    public final static int clean_anim_title=2131558632;

    public final static int clean_bigfile_message=2131558633;

    public final static int clean_bigfile_title=2131558634;

    public final static int clean_boost=2131558635;

    public final static int clean_boost_pro=2131558636;

    public final static int clean_btn_text=2131558637;

    public final static int clean_count=2131558638;

    public final static int clean_duplicate_summary=2131558639;

    public final static int clean_duplicate_title=2131558640;

    public final static int clean_found_tip=2131558641;

    public final static int clean_group_select_confirm=2131558642;

    public final static int clean_more_tip=2131558643;

    public final static int clean_refresh_tip_1=2131558644;

    public final static int clean_refresh_tip_2=2131558645;

    public final static int clean_released_memory=2131558646;

    public final static int clean_share_text=2131558647;

    public final static int clean_size=2131558648;

    public final static int clean_whatsapp_summary=2131558649;

    public final static int clean_whatsapp_title=2131558650;

    public final static int clean_white_list_summary=2131558651;

    public final static int clean_white_list_title=2131558652;

    public final static int cleaning=2131558653;

    public final static int clear_data=2131558654;

    public final static int close=2131558655;

    public final static int com_android_contacts=2131558656;

    public final static int com_android_gallery3d=2131558657;

    public final static int com_android_mms=2131558658;

    public final static int com_android_phone=2131558659;

    public final static int com_android_settings=2131558660;

    public final static int com_android_vending=2131558661;

    public final static int com_cooliris_media=2131558662;

    public final static int com_facebook_katana=2131558663;

    public final static int com_facebook_orca=2131558664;

    public final static int com_instagram_android=2131558665;

    public final static int com_jb_gosms=2131558666;

    public final static int com_qvod_player=2131558667;

    public final static int com_qzone=2131558668;

    public final static int com_sec_android_gallery3d=2131558669;

    public final static int com_tencent_mm=2131558670;

    public final static int com_tencent_mobileqq=2131558671;

    public final static int com_tencent_mtt=2131558672;

    public final static int com_viber_voip=2131558673;

    public final static int com_whatsapp=2131558674;

    public final static int common_google_play_services_enable_button=2131558675;

    public final static int common_google_play_services_enable_text=2131558676;

    public final static int common_google_play_services_enable_title=2131558677;

    public final static int common_google_play_services_install_button=2131558678;

    public final static int common_google_play_services_install_text=2131558679;

    public final static int common_google_play_services_install_title=2131558680;

    public final static int common_google_play_services_notification_channel_name=2131558681;

    public final static int common_google_play_services_notification_ticker=2131558682;

    public final static int common_google_play_services_unknown_issue=2131558683;

    public final static int common_google_play_services_unsupported_text=2131558684;

    public final static int common_google_play_services_update_button=2131558685;

    public final static int common_google_play_services_update_text=2131558686;

    public final static int common_google_play_services_update_title=2131558687;

    public final static int common_google_play_services_updating_text=2131558688;

    public final static int common_google_play_services_wear_update_text=2131558689;

    public final static int common_open_on_phone=2131558690;

    public final static int common_signin_button_text=2131558691;

    public final static int common_signin_button_text_long=2131558692;

    public final static int communication_clean_selected=2131558693;

    public final static int compass_plugin=2131558694;

    public final static int compass_plugin_desc=2131558695;

    public final static int confirm_cancel=2131558696;

    public final static int confirm_deleted_failed=2131558697;

    public final static int confirm_deleted_success=2131558698;

    public final static int confirm_ok=2131558699;

    public final static int confirm_title=2131558700;

    public final static int content_not_more_500=2131558701;

    public final static int continue_string=2131558702;

    public final static int continue_tip=2131558703;

    public final static int cooler_boost_already_complete_msg=2131558704;

    public final static int cooler_boost_complete_msg=2131558705;

    public final static int cooler_boost_kill_cpu_high_app=2131558706;

    public final static int cooler_boost_plus_dialog_content=2131558707;

    public final static int cooler_boost_plus_dialog_later=2131558708;

    public final static int cooler_boost_plus_dialog_not_show=2131558709;

    public final static int cooler_boost_plus_dialog_tips=2131558710;

    /**
     * Blank final whose value, 2131558711, is set in the static block. That fills the single
     * number between cooler_boost_plus_dialog_tips (2131558710) and cooler_cpu_tips (2131558712).
     * Like every blank final here, it cannot appear as a case label.
     */
    public final static int cooler_cool_down_button;

    public final static int cooler_cpu_tips=2131558712;

    public final static int cooler_cpu_tips_info=2131558713;

    public final static int cooler_cpu_tips_info_number=2131558714;

    public final static int cooler_cpu_tips_name=2131558715;

    public final static int cooler_option_tips_good=2131558716;

    public final static int cooler_option_tips_high=2131558717;

    public final static int cooler_over_app_info=2131558718;

    public final static int cooler_over_app_tips=2131558719;

    public final static int cooler_scanning_text=2131558720;

    public final static int cooler_temp_good=2131558721;

    public final static int cooler_temp_high=2131558722;

    public final static int cooler_temp_little_high=2131558723;

    public final static int cooler_title=2131558724;

    public final static int cooler_tmep_c=2131558725;

    public final static int cooler_tmep_f=2131558726;

    public final static int copies=2131558727;

    public final static int copy=2131558728;

    public final static int cpu_model=2131558729;

    /**
     * create_shortcut_success ends the contiguous run at 2131558730. The next field,
     * customize_user, is assigned 2131558731 only in the static block, so reading down the
     * declarations alone shows a jump straight to default_ at 2131558734.
     */
    public final static int create_shortcut_success=2131558730;

    /**
     * Blank final set to 2131558731 in the static block. Nothing in the class holds 2131558732 or
     * 2131558733, so the next field, default_, at 2131558734, follows a gap of two.
     */
    public final static int customize_user;

    /**
     * Ends in an underscore, so it sorts after customize_user and before define_delete. Its value,
     * 2131558734, follows a gap of two numbers after customize_user's 2131558731, and
     * define_delete is one further apart again.
     */
    public final static int default_=2131558734;

    /**
     * Holds 2131558736. No field in the class takes 2131558735, so this is the second skipped
     * number in a short stretch, after the two skipped before default_.
     */
    public final static int define_delete=2131558736;

    /**
     * definedelete at 2131558737 sorts after define_delete at 2131558736, because '_' (95) is
     * lower than 'd' (100) at the seventh character.
     */
    public final static int definedelete=2131558737;

    public final static int delay_lock=2131558738;

    public final static int delay_lock_tip=2131558739;

    public final static int delete=2131558740;

    public final static int delete_duplicate_photo_dlg_message=2131558741;

    public final static int delete_duplicate_photo_dlg_tip_1=2131558742;

    public final static int delete_duplicate_photo_dlg_tip_2=2131558743;

    public final static int delete_duplicate_photo_dlg_title=2131558744;

    public final static int delete_failure=2131558745;

    public final static int delete_picture=2131558746;

    public final static int delete_size=2131558747;

    /**
     * delete_tip holds 2131558748, and the next field, deleting, holds 2131558750. No field
     * anywhere in the class is assigned 2131558749.
     */
    public final static int delete_tip=2131558748;

    public final static int deleting=2131558750;

    public final static int density=2131558751;

    public final static int device_info_overview=2131558752;

    public final static int device_info_status=2131558753;

    public final static int dex_loading_content=2131558754;

    public final static int dex_loading_title=2131558755;

    public final static int dialog_cancle=2131558756;

    public final static int dialog_locate=2131558757;

    public final static int dialog_ok=2131558758;

    public final static int dialog_switch=2131558759;

    public final static int dialog_title_notice=2131558760;

    public final static int digital_unlock=2131558761;

    /**
     * disable_toast at 2131558762 comes before disableall, because '_' (95) sorts below 'a' (97)
     * at the eighth character. The next five numbers, up to 2131558768, all go to names beginning
     * "disab", and several of them are blank finals.
     */
    public final static int disable_toast=2131558762;

    /**
     * Blank final, assigned 2131558763 in the static block, directly after disable_toast. Since
     * the value lives in the static block, searching this declaration for the number finds
     * nothing.
     */
    public final static int disableall;

    /**
     * Blank final, assigned 2131558764 in the static block. It sits between disableall
     * (2131558763) and disableall_ok (2131558765, written inline), so the literal and blank-final
     * forms alternate within one name group.
     */
    public final static int disableall_cancel;

    /**
     * Unlike its neighbors, this one has its value inline, 2131558765, so it is a compile-time
     * constant and can be a case label. disableall_cancel and disableall_toast on either side
     * cannot.
     */
    public final static int disableall_ok=2131558765;

    /**
     * Blank final, assigned 2131558766 in the static block, one above disableall_ok's inline
     * 2131558765.
     */
    public final static int disableall_toast;

    /**
     * Blank final, assigned 2131558767 in the static block. It sorts after disableall_toast
     * because "disabl" + 'e' (101) comes after "disabl" + 'e' + 'a'... only at the eighth
     * character, where 'd' (100) follows 'a' (97).
     */
    public final static int disabled;

    /**
     * Blank final, assigned 2131558768 in the static block. It is the last of the five consecutive
     * disab- numbers set outside the declarations; disg_fc resumes inline at 2131558769.
     */
    public final static int disabling;

    public final static int disg_fc=2131558769;

    public final static int disg_fingerprint=2131558770;

    public final static int disg_none=2131558771;

    public final static int disguise_prompt=2131558772;

    public final static int disguise_tip=2131558773;

    public final static int diy_download_dialog_cancel_button=2131558774;

    public final static int diy_download_dialog_default_content=2131558775;

    public final static int diy_download_dialog_default_title=2131558776;

    public final static int diy_download_dialog_ok_button=2131558777;

    public final static int diy_exit_dialog_cancel_button=2131558778;

    public final static int diy_exit_dialog_content=2131558779;

    public final static int diy_exit_dialog_ok_button=2131558780;

    public final static int diy_exit_dialog_title=2131558781;

    public final static int diy_saving_data_dialog_content=2131558782;

    public final static int diy_title_name=2131558783;

    public final static int done=2131558784;

    public final static int download=2131558785;

    public final static int download_finish=2131558786;

    public final static int downloading=2131558787;

    public final static int draining_battery=2131558788;

    public final static int drawer_left_10_msg=2131558789;

    public final static int drawer_left_11_msg=2131558790;

    public final static int drawer_left_1_msg=2131558791;

    public final static int drawer_left_2_msg=2131558792;

    public final static int drawer_left_3_msg=2131558793;

    public final static int drawer_left_4_msg=2131558794;

    public final static int drawer_left_5_msg=2131558795;

    public final static int drawer_left_6_msg=2131558796;

    public final static int drawer_left_7_msg=2131558797;

    public final static int drawer_left_8_msg=2131558798;

    public final static int drawer_left_9_msg=2131558799;

    public final static int drawover_guide=2131558800;

    public final static int drawover_guide_step_1=2131558801;

    public final static int drawover_guide_tip_0=2131558802;

    public final static int drawover_guide_tip_1=2131558803;

    public final static int drawover_guide_tip_2=2131558804;

    public final static int drawover_summary=2131558805;

    public final static int duplicate_clean_btn=2131558806;

    public final static int duplicate_delete_content=2131558807;

    public final static int duplicate_delete_tip=2131558808;

    public final static int duplicate_delete_title=2131558809;

    public final static int duplicate_dialog_cancle=2131558810;

    public final static int duplicate_dialog_locate=2131558811;

    public final static int duplicate_dialog_ok=2131558812;

    public final static int duplicate_files_btn_text=2131558813;

    public final static int duplicate_files_content=2131558814;

    public final static int duplicate_files_title=2131558815;

    public final static int duplicate_group_counts=2131558816;

    public final static int duplicate_group_file=2131558817;

    public final static int duplicate_newest=2131558818;

    public final static int duplicate_oldest=2131558819;

    public final static int duplicate_photo_delete_all_tip=2131558820;

    public final static int duplicate_photo_delete_toast=2131558821;

    public final static int duplicate_photo_no_found=2131558822;

    public final static int duplicate_select_content=2131558823;

    public final static int duplicate_select_title=2131558824;

    public final static int duplicate_title=2131558825;

    public final static int duplicate_uncheck_all=2131558826;

    public final static int email_code_error=2131558827;

    public final static int email_code_success=2131558828;

    public final static int email_enter_code_tips=2131558829;

    public final static int email_format_is_incorrect=2131558830;

    public final static int email_please_enter_code=2131558831;

    public final static int email_reset_code_sent=2131558832;

    public final static int email_safety_tips=2131558833;

    public final static int email_save=2131558834;

    public final static int email_save_success=2131558835;

    public final static int email_send_again_tips=2131558836;

    public final static int email_send_code_toemail=2131558837;

    public final static int email_send_success=2131558838;

    public final static int email_setting_email=2131558839;

    public final static int email_setting_email_tips=2131558840;

    public final static int enable_notification_quiet=2131558841;

    public final static int enable_toast=2131558842;

    /**
     * Blank final, assigned 2131558843 in the static block. It fills the number between
     * enable_toast (2131558842) and encrypted_email (2131558844). Readers outside this class see
     * it only after class initialization has run the static block.
     */
    public final static int enabled;

    public final static int encrypted_email=2131558844;

    public final static int ensure_clear_message=2131558845;

    public final static int ensure_clear_title=2131558846;

    public final static int error_decode=2131558847;

    public final static int error_encrypt=2131558848;

    public final static int error_file_format_error=2131558849;

    public final static int error_file_is_break=2131558850;

    public final static int error_in_encrypt_file=2131558851;

    public final static int error_no_enough_space=2131558852;

    public final static int examine=2131558853;

    public final static int examine_battery_level=2131558854;

    public final static int examine_battery_temp=2131558855;

    public final static int examine_cpu_title=2131558856;

    public final static int examine_dialog_shortcut=2131558857;

    public final static int examine_dialog_shortcut2=2131558858;

    public final static int examine_empty=2131558859;

    public final static int examine_ram_free=2131558860;

    /**
     * Blank final, assigned 2131558861 in the static block, between examine_ram_free (2131558860)
     * and examine_toast (2131558862).
     */
    public final static int examine_ram_total;

    public final static int examine_toast=2131558862;

    public final static int exce_dialog_text=2131558863;

    public final static int exce_dialog_text_end=2131558864;

    public final static int exit=2131558865;

    public final static int external_action_alarm=2131558866;

    public final static int external_action_calculator=2131558867;

    public final static int external_action_camera=2131558868;

    public final static int external_action_flashlight=2131558869;

    public final static int external_action_gallery=2131558870;

    public final static int external_action_music=2131558871;

    public final static int external_action_ram_boost=2131558872;

    public final static int external_action_recent=2131558873;

    public final static int external_action_setting=2131558874;

    public final static int faile=2131558875;

    public final static int faq=2131558876;

    public final static int fb_share_title=2131558877;

    public final static int featured=2131558878;

    public final static int feedback_can_not_be_empty=2131558879;

    public final static int feedback_edit_default=2131558880;

    public final static int feedback_email_default=2131558881;

    public final static int feedback_issues_applock=2131558882;

    public final static int file_manage=2131558883;

    public final static int file_manager_btn_text=2131558884;

    /**
     * file_manager_content holds 2131558885, and the next field, first_use_junk_recortd, holds
     * 2131558887. No field in the class is assigned 2131558886.
     */
    public final static int file_manager_content=2131558885;

    /**
     * Value 2131558887, two above file_manager_content. The name's spelling is kept as declared,
     * and readers must match it exactly.
     */
    public final static int first_use_junk_recortd=2131558887;

    public final static int five_minute=2131558888;

    public final static int flashlight_plugin=2131558889;

    public final static int flashlight_plugin_desc=2131558890;

    public final static int force_stop=2131558891;

    public final static int force_update_content=2131558892;

    public final static int forget_password=2131558893;

    public final static int freeable_memory_tip=2131558894;

    public final static int ga_trackingId=2131558895;

    public final static int gamebooster_plugin=2131558896;

    /**
     * gamebooster_plugin_desc holds 2131558897, and the next declared field, grant, holds
     * 2131558903. The five numbers 2131558898 to 2131558902 are not assigned to any field in the
     * class.
     */
    public final static int gamebooster_plugin_desc=2131558897;

    /**
     * Value 2131558903, following the five-number gap after gamebooster_plugin_desc.
     */
    public final static int grant=2131558903;

    public final static int grant_access=2131558904;

    public final static int grant_access_check_battery=2131558905;

    public final static int grant_access_check_big_file=2131558906;

    public final static int grant_access_check_category_takes=2131558907;

    public final static int grant_access_check_cpu=2131558908;

    public final static int grant_access_check_device_state=2131558909;

    public final static int grant_access_check_manage_file=2131558910;

    public final static int grant_access_check_network=2131558911;

    /**
     * grant_access_check_storage holds 2131558912, and the next field, grant_access_tips, holds
     * 2131558915. 2131558913 and 2131558914 are not assigned anywhere in the class.
     */
    public final static int grant_access_check_storage=2131558912;

    /**
     * Value 2131558915, after the two-number gap following grant_access_check_storage.
     */
    public final static int grant_access_tips=2131558915;

    public final static int grant_permission=2131558916;

    public final static int grant_permission_tip=2131558917;

    /**
     * The spaces around '=' in this and a few later declarations change nothing: the field is
     * still a compile-time constant, here 2131558918.
     */
    public final static int guide_anim_tip_date = 2131558918;

    /**
     * guide_anim_tip_time holds 2131558919, and the next field, guide_sdcard_summary, holds
     * 2131558927. The seven numbers 2131558920 to 2131558926 are not assigned to any field in the
     * class, the widest gap in the table.
     */
    public final static int guide_anim_tip_time = 2131558919;

    /**
     * Value 2131558927, after the seven-number gap that follows guide_anim_tip_time.
     */
    public final static int guide_sdcard_summary=2131558927;

    public final static int guide_sdcard_tip=2131558928;

    public final static int guide_sdcard_tip_0=2131558929;

    public final static int guide_sdcard_tip_1=2131558930;

    public final static int guide_sdcard_tip_2=2131558931;

    public final static int guide_storage=2131558932;

    public final static int guide_tip=2131558933;

    public final static int halfhour=2131558934;

    public final static int handle=2131558935;

    public final static int help_us_translate=2131558936;

    public final static int hibernating=2131558937;

    public final static int history_automatical_detail=2131558938;

    public final static int history_quicksearch=2131558939;

    public final static int history_result=2131558940;

    public final static int history_youtube=2131558941;

    public final static int home_back_button_name=2131558942;

    /**
     * Numeric suffixes sort as text, not as numbers: home_diy_item_name_1 is 2131558943, then _10,
     * _11 and _12 take 2131558944 to 2131558946, and only then does _2 get 2131558947, because
     * '0', '1' and '2' sort before end-of-name comparisons move on to the next digit. Any code
     * that indexes these by arithmetic on the suffix cannot assume a uniform step.
     */
    public final static int home_diy_item_name_1=2131558943;

    public final static int home_diy_item_name_10=2131558944;

    public final static int home_diy_item_name_11=2131558945;

    public final static int home_diy_item_name_12=2131558946;

    /**
     * home_diy_item_name_2 holds 2131558947, four above _1, not one above, because _10 to _12 sort
     * between them.
     */
    public final static int home_diy_item_name_2=2131558947;

    public final static int home_diy_item_name_3=2131558948;

    public final static int home_diy_item_name_4=2131558949;

    public final static int home_diy_item_name_5=2131558950;

    public final static int home_diy_item_name_6=2131558951;

    public final static int home_diy_item_name_7=2131558952;

    public final static int home_diy_item_name_8=2131558953;

    public final static int home_diy_item_name_9=2131558954;

    public final static int home_guide_app_manager_desc=2131558955;

    public final static int home_guide_btn_next=2131558956;

    public final static int home_guide_shortcut_desc=2131558957;

    public final static int home_total_cleaned_msg=2131558958;

    public final static int hours=2131558959;

    public final static int ignore=2131558960;

    public final static int ignore_folder=2131558961;

    public final static int ignorelist=2131558962;

    public final static int ignorelist_empty=2131558963;

    public final static int ignorelist_summary=2131558964;

    public final static int install=2131558965;

    public final static int install_confirm_message=2131558966;

    public final static int install_now=2131558967;

    public final static int install_sdcard_subtitle=2131558968;

    public final static int install_sdcard_title=2131558969;

    public final static int installer_button_1=2131558970;

    public final static int installer_list_empty=2131558971;

    public final static int installer_status_amount=2131558972;

    public final static int installer_title=2131558973;

    public final static int is_granted=2131558974;

    public final static int is_installed=2131558975;

    public final static int jion_in_google_plus=2131558976;

    public final static int join_our_beta_group=2131558977;

    public final static int jp_naver_line_android=2131558978;

    public final static int junk_record_content=2131558979;

    public final static int kik_android=2131558980;

    public final static int lang_download_content=2131558981;

    public final static int lang_download_fail=2131558982;

    public final static int lang_download_fail_title=2131558983;

    public final static int lang_switch_title=2131558984;

    public final static int lang_update_content=2131558985;

    public final static int lang_update_title=2131558986;

    public final static int language_summary=2131558987;

    public final static int language_title=2131558988;

    public final static int large_files=2131558989;

    public final static int large_files_btn_text=2131558990;

    public final static int large_files_confirm_dialog_content=2131558991;

    public final static int large_files_confirm_dialog_no_remind=2131558992;

    public final static int large_files_content=2131558993;

    public final static int large_files_deleted_toast=2131558994;

    public final static int large_files_item_dialog_content_path=2131558995;

    public final static int large_files_item_dialog_content_size=2131558996;

    public final static int large_files_no_exist=2131558997;

    public final static int large_files_result_content=2131558998;

    /**
     * leftover_category1 is 2131558999, leftover_category10 is 2131559000, and leftover_category2
     * is 2131559001. The two-digit suffix sorts between 1 and 2, so the value for category N is
     * not category1 plus N minus 1.
     */
    public final static int leftover_category1=2131558999;

    public final static int leftover_category10=2131559000;

    public final static int leftover_category2=2131559001;

    public final static int leftover_category3=2131559002;

    public final static int leftover_category4=2131559003;

    public final static int leftover_category5=2131559004;

    public final static int leftover_category6=2131559005;

    /**
     * leftover_category7 is 2131559006 and leftover_category9 is 2131559007, consecutive numbers.
     * No field named leftover_category8 is declared, so no number is skipped for one.
     */
    public final static int leftover_category7=2131559006;

    public final static int leftover_category9=2131559007;

    public final static int leftover_dialogmessage=2131559008;

    public final static int leftover_dialogpositive=2131559009;

    public final static int leftover_scan_window_tip=2131559010;

    public final static int leftover_window_text=2131559011;

    public final static int leftover_window_text2=2131559012;

    public final static int leftover_window_toast=2131559013;

    public final static int lick_us_on_facebook=2131559014;

    public final static int loading=2131559015;

    public final static int local=2131559016;

    public final static int lockpattern_recording_intro_header=2131559017;

    public final static int lockscreen_battery_stage_category=2131559018;

    public final static int lockscreen_battery_switch_category=2131559019;

    public final static int lockscreen_charging=2131559020;

    public final static int lockscreen_charging_full=2131559021;

    public final static int lockscreen_continuous_charge=2131559022;

    public final static int lockscreen_disable_dialog_content=2131559023;

    public final static int lockscreen_disable_dialog_title=2131559024;

    public final static int lockscreen_fast_charge=2131559025;

    public final static int lockscreen_not_charging=2131559026;

    public final static int lockscreen_ram_cooling_desc=2131559027;

    public final static int lockscreen_ram_cooling_toast=2131559028;

    public final static int lockscreen_ram_normal_desc=2131559029;

    public final static int lockscreen_ram_used=2131559030;

    public final static int lockscreen_result_btn_is_turned_on=2131559031;

    public final static int lockscreen_result_btn_turn_on=2131559032;

    public final static int lockscreen_result_view_turn_on_toast=2131559033;

    public final static int lockscreen_rom_cooling_desc=2131559034;

    public final static int lockscreen_rom_cooling_toast=2131559035;

    public final static int lockscreen_rom_normal_desc=2131559036;

    public final static int lockscreen_rom_used=2131559037;

    public final static int lockscreen_setting_continuous_desc=2131559038;

    public final static int lockscreen_setting_continuous_title=2131559039;

    public final static int lockscreen_setting_fast_desc=2131559040;

    public final static int lockscreen_setting_fast_title=2131559041;

    public final static int lockscreen_setting_switch_desc=2131559042;

    public final static int lockscreen_setting_switch_title=2131559043;

    public final static int lockscreen_setting_trickle_desc=2131559044;

    public final static int lockscreen_setting_trickle_title=2131559045;

    public final static int lockscreen_slide_to_unlock=2131559046;

    public final static int lockscreen_trickle_charge=2131559047;

    public final static int love_applock=2131559048;

    public final static int love_dialog_content=2131559049;

    public final static int low_battery_notification_action=2131559050;

    public final static int low_battery_notification_summary=2131559051;

    public final static int low_battery_notification_title=2131559052;

    public final static int low_battery_setting_summary=2131559053;

    public final static int low_battery_setting_title=2131559054;

    public final static int lucky_monkey_fortune_list=2131559055;

    public final static int lucky_monkey_times_left=2131559056;

    public final static int lucky_monkey_title=2131559057;

    public final static int lucky_panel=2131559058;

    /**
     * Blank final, assigned 2131559059 in the static block, directly after lucky_panel
     * (2131559058).
     */
    public final static int main_disable;

    /**
     * Blank final, assigned 2131559060 in the static block. With main_disable, it makes a pair of
     * adjacent blank finals just before main_settings (2131559061), which is inline.
     */
    public final static int main_enable;

    public final static int main_settings=2131559061;

    public final static int main_statusbar=2131559062;

    public final static int make_question=2131559063;

    public final static int manual=2131559064;

    public final static int memory_usage=2131559065;

    public final static int menu_app_lock=2131559066;

    public final static int menu_basic_setting=2131559067;

    public final static int menu_copy=2131559068;

    public final static int menu_move=2131559069;

    /**
     * Blank final, assigned 2131559070 in the static block, between menu_move (2131559069) and
     * menu_photo_vault (2131559071).
     */
    public final static int menu_open;

    public final static int menu_photo_vault=2131559071;

    public final static int menu_rename=2131559072;

    public final static int menu_send=2131559073;

    public final static int menu_sugguests=2131559074;

    public final static int menu_themes=2131559075;

    public final static int minutes=2131559076;

    public final static int module_compressphoto=2131559077;

    public final static int more=2131559078;

    public final static int move=2131559079;

    public final static int move2sd_notification=2131559080;

    public final static int move_confirm_message=2131559081;

    public final static int move_old_backup_data_content=2131559082;

    public final static int move_to_out=2131559083;

    public final static int muted_apps=2131559084;

    public final static int network_networktype=2131559085;

    public final static int network_phoneoperator=2131559086;

    public final static int network_phonesignal=2131559087;

    public final static int network_signalaverage=2131559088;

    public final static int network_signalgood=2131559089;

    public final static int network_signalweak=2131559090;

    public final static int network_wifiip=2131559091;

    public final static int network_wifiname=2131559092;

    public final static int network_wifisignal=2131559093;

    public final static int new_publish=2131559094;

    public final static int newquickaction3d_app_name=2131559095;

    public final static int newquickaction3d_hello=2131559096;

    public final static int next_button_label=2131559097;

    public final static int no_large_file=2131559098;

    public final static int no_leftover_scanned=2131559099;

    /**
     * no_result holds 2131559100 and precedes noappdisable, because '_' (95) sorts below 'a' (97)
     * at the third character.
     */
    public final static int no_result=2131559100;

    /**
     * Blank final, assigned 2131559101 in the static block, one above no_result and one below
     * nonet_download_alert (2131559102).
     */
    public final static int noappdisable;

    public final static int nonet_download_alert=2131559102;

    public final static int normal_update_content=2131559103;

    public final static int noroot=2131559104;

    public final static int nospace=2131559105;

    public final static int not_granted=2131559106;

    public final static int not_installed=2131559107;

    public final static int not_muted_apps=2131559108;

    public final static int not_now=2131559109;

    public final static int not_support_admin = 2131559110;

    public final static int notification=2131559111;

    public final static int notification_blocked=2131559112;

    public final static int notification_clear_tip=2131559113;

    public final static int notification_empty_tip=2131559114;

    public final static int notification_free=2131559115;

    public final static int notification_manager=2131559116;

    public final static int notification_plugin_desc=2131559117;

    public final static int notifier_bg_summary=2131559118;

    public final static int notifier_bg_title=2131559119;

    public final static int notifier_cpu_remind_message=2131559120;

    public final static int notifier_cpu_remind_title=2131559121;

    public final static int notifier_customize_summary=2131559122;

    public final static int notifier_customize_title=2131559123;

    public final static int notifier_process_remind=2131559124;

    public final static int notifier_process_remind_details=2131559125;

    public final static int notifier_window_boost_desc=2131559126;

    public final static int notifier_window_boost_title=2131559127;

    public final static int notifier_window_clean_desc=2131559128;

    public final static int notifier_window_clean_title=2131559129;

    public final static int notifier_window_cpu_desc=2131559130;

    /**
     * notifier_window_cpu_title holds 2131559131, and the next field, notify_leftover, holds
     * 2131559133. No field in the class is assigned 2131559132.
     */
    public final static int notifier_window_cpu_title=2131559131;

    /**
     * Value 2131559133, one past the skipped 2131559132. "notifier" sorts before "notify" because
     * 'e' (101) is lower than 'y' (121) at the sixth character.
     */
    public final static int notify_leftover=2131559133;

    public final static int obsolete_apk=2131559134;

    public final static int octa_cores=2131559135;

    public final static int one_key_boost_shortcut=2131559136;

    public final static int one_key_clean_result=2131559137;

    public final static int one_minute=2131559138;

    public final static int open_locks=2131559139;

    public final static int open_source_license=2131559140;

    public final static int orientation_summary=2131559141;

    public final static int orientation_title=2131559142;

    public final static int other=2131559143;

    public final static int over_charging_time=2131559144;

    public final static int overdraw_grant=2131559145;

    public final static int pattern_confirm=2131559146;

    public final static int pattern_continue=2131559147;

    public final static int pattern_error=2131559148;

    public final static int pattern_error_tip=2131559149;

    public final static int pattern_puzzle=2131559150;

    public final static int pattern_puzzle_isvisible=2131559151;

    public final static int pattern_release_finger=2131559152;

    public final static int pattern_set_first=2131559153;

    public final static int percent_status_cooling_msg=2131559154;

    public final static int percent_status_msg=2131559155;

    public final static int permission_denied=2131559156;

    public final static int permission_guide_step_1=2131559157;

    public final static int permission_guide_step_2=2131559158;

    public final static int permission_guide_steps=2131559159;

    public final static int permission_plugin=2131559160;

    public final static int permission_plugin_desc=2131559161;

    public final static int permissions=2131559162;

    public final static int permit_drawing_over_other_apps=2131559163;

    public final static int phone_state_grant=2131559164;

    public final static int photo_cleaner=2131559165;

    public final static int photo_cleaner_desc=2131559166;

    public final static int photo_delete_toast=2131559167;

    public final static int photo_restore=2131559168;

    public final static int photo_restore_delete_message=2131559169;

    public final static int photo_restore_delete_title=2131559170;

    public final static int photo_restore_empty=2131559171;

    public final static int photo_restore_restore_message=2131559172;

    public final static int photo_restore_restore_title=2131559173;

    public final static int photo_restore_summary=2131559174;

    public final static int photo_restore_title=2131559175;

    public final static int pick_pattern=2131559176;

    public final static int pick_pin=2131559177;

    public final static int pin_confirm=2131559178;

    public final static int pin_error_not_match=2131559179;

    public final static int pin_error_tip_str=2131559180;

    public final static int pin_recorded=2131559181;

    public final static int pin_set_first=2131559182;

    public final static int pkginstruction=2131559183;

    /**
     * Blank final, assigned 2131559184 in the static block, right after pkginstruction
     * (2131559183).
     */
    public final static int pkgname;

    /**
     * Blank final, assigned 2131559185 in the static block. It precedes please_wait because
     * uppercase S (83) sorts below '_' (95) at the seventh character, so mixed-case names do not
     * group with their lowercase spellings.
     */
    public final static int pleaseSelect;

    /**
     * Blank final, assigned 2131559186 in the static block. The three blank finals pkgname,
     * pleaseSelect and please_wait take three consecutive numbers, and plugin resumes inline at
     * 2131559187.
     */
    public final static int please_wait;

    public final static int plugin=2131559187;

    public final static int plugin_list_empty=2131559188;

    public final static int plugin_prokey_detail=2131559189;

    public final static int plugin_tips_1=2131559190;

    public final static int plugin_tips_2=2131559191;

    public final static int plugins=2131559192;

    public final static int pre_category_clean_items=2131559193;

    public final static int pre_category_clean_setting=2131559194;

    public final static int pre_category_general=2131559195;

    public final static int pre_category_general_bottom=2131559196;

    public final static int pre_category_notification=2131559197;

    public final static int pre_category_other=2131559198;

    public final static int pre_category_startup=2131559199;

    public final static int press_again=2131559200;

    public final static int prevent_the_uninstall=2131559201;

    public final static int prevent_the_uninstall_explain=2131559202;

    public final static int privacy=2131559203;

    public final static int privacy_actionmenu_applock=2131559204;

    public final static int privacy_bluetooth_toast=2131559205;

    public final static int privacy_clean=2131559206;

    public final static int privacy_clean_title=2131559207;

    public final static int privacy_license_new=2131559208;

    public final static int privacy_security_version=2131559209;

    public final static int privacy_toast_clear_data=2131559210;

    public final static int process_listitem_battery=2131559211;

    public final static int process_listitem_kill=2131559212;

    public final static int process_listitem_memory=2131559213;

    public final static int process_listitem_whitelist=2131559214;

    public final static int process_sortby_battery=2131559215;

    public final static int process_statusbar_running=2131559216;

    public final static int process_statusbar_sort=2131559217;

    /**
     * process_toolbar_button holds 2131559218, and the next field, prokey, holds 2131559220. No
     * field in the class is assigned 2131559219.
     */
    public final static int process_toolbar_button=2131559218;

    /**
     * Value 2131559220, one past the skipped 2131559219.
     */
    public final static int prokey=2131559220;

    public final static int prokey_plugin_desc=2131559221;

    public final static int proretain=2131559222;

    /**
     * Ends in an underscore and sorts after proretain, because "pro" + 'r' (114) comes before
     * "pro" + 't' (116). It holds 2131559223.
     */
    public final static int protected_=2131559223;

    public final static int qrcode_plugin=2131559224;

    public final static int qrcode_plugin_desc=2131559225;

    public final static int quick_boost=2131559226;

    public final static int quick_ram_boost_anim_msg=2131559227;

    public final static int quick_ram_boost_complete_result=2131559228;

    public final static int quick_ram_boost_finish_msg=2131559229;

    public final static int quick_ram_boost_finish_msg_boosted=2131559230;

    public final static int quick_ram_boost_finish_result_boosted=2131559231;

    public final static int quick_ram_boost_finish_title=2131559232;

    public final static int quicksetting_plugin=2131559233;

    public final static int quicksetting_plugin_desc=2131559234;

    public final static int quiet_dialog_message=2131559235;

    public final static int quiet_dialog_title=2131559236;

    public final static int quiet_notification_off=2131559237;

    public final static int quiet_notification_on=2131559238;

    public final static int ram=2131559239;

    public final static int rate=2131559240;

    public final static int rate_five_star=2131559241;

    public final static int rate_us=2131559242;

    public final static int rate_us_on_google_play=2131559243;

    public final static int rating=2131559244;

    public final static int rating_dialog_never=2131559245;

    public final static int recycle_bin=2131559246;

    public final static int recycle_remain=2131559247;

    public final static int recycle_restore=2131559248;

    public final static int recycle_statusbar_text = 2131559249;

    public final static int refresh_rate = 2131559250;

    public final static int refresh_window=2131559251;

    public final static int reject=2131559252;

    public final static int remind_text=2131559253;

    public final static int remind_title=2131559254;

    public final static int remove_muted_tip=2131559255;

    public final static int require_android_11_file_perm = 2131559256;

    public final static int require_android_11_file_perm_to_backup = 2131559257;

    /**
     * These three declarations share a prefix and take 2131559258, 2131559259 and 2131559260 in
     * the order confirm, content, title, which is also their character order.
     */
    public final static int require_exsd_access_confirm = 2131559258;
    public final static int require_exsd_access_content = 2131559259;
    public final static int require_exsd_access_title = 2131559260;

    public final static int reset_password=2131559261;

    public final static int reset_pwd=2131559262;

    public final static int restore=2131559263;

    public final static int restore_confirm_delete_backup=2131559264;

    public final static int restore_confirm_message=2131559265;

    public final static int restore_dialog_no_remind=2131559266;

    public final static int restore_dialog_remind=2131559267;

    public final static int restore_dialog_remind_content=2131559268;

    public final static int restore_old_backup_data_default=2131559269;

    public final static int restore_old_backup_data_title=2131559270;

    public final static int restore_task_result=2131559271;

    public final static int restore_yes=2131559272;

    public final static int result_achievement_summary=2131559273;

    public final static int result_bigfile_summary=2131559274;

    public final static int result_button_text_bigfiles=2131559275;

    public final static int result_button_text_blog=2131559276;

    public final static int result_button_text_facebook=2131559277;

    public final static int result_button_text_googleplus=2131559278;

    public final static int result_button_text_manual=2131559279;

    public final static int result_button_text_recommend=2131559280;

    public final static int result_complete_desc=2131559281;

    public final static int result_complete_extend_btn=2131559282;

    public final static int result_complete_extend_desc=2131559283;

    public final static int result_complete_extend_title=2131559284;

    public final static int result_complete_title=2131559285;

    public final static int result_complete_title_released=2131559286;

    public final static int result_content_blog=2131559287;

    public final static int result_content_facebook=2131559288;

    public final static int result_content_googleplus=2131559289;

    public final static int result_content_manual=2131559290;

    public final static int result_content_recommend=2131559291;

    public final static int result_cooler_anim_finish_button=2131559292;

    public final static int result_cooler_button=2131559293;

    public final static int result_cooler_content=2131559294;

    public final static int result_cooler_title=2131559295;

    public final static int result_cpu_share_btn=2131559296;

    public final static int result_cpu_share_des=2131559297;

    public final static int result_cpu_share_title=2131559298;

    public final static int result_cpu_shortcut_btn=2131559299;

    public final static int result_cpu_shortcut_des=2131559300;

    public final static int result_cpu_shortcut_title=2131559301;

    public final static int result_finish_msg=2131559302;

    public final static int result_finish_title=2131559303;

    public final static int result_flash_action=2131559304;

    public final static int result_flash_des=2131559305;

    public final static int result_flash_tip=2131559306;

    public final static int result_group_1=2131559307;

    public final static int result_item_advanced_btn_text=2131559308;

    public final static int result_item_advanced_des=2131559309;

    public final static int result_item_betatest_btn_text=2131559310;

    public final static int result_item_betatest_des=2131559311;

    public final static int result_item_betatest_title=2131559312;

    public final static int result_item_startup_btn_text=2131559313;

    public final static int result_item_startup_des=2131559314;

    public final static int result_item_timer_btn_text=2131559315;

    public final static int result_item_timer_des=2131559316;

    public final static int result_lockscreen_button=2131559317;

    public final static int result_lockscreen_content=2131559318;

    public final static int result_lockscreen_title=2131559319;

    public final static int result_message_keep=2131559320;

    public final static int result_message_keep3=2131559321;

    public final static int result_message_total=2131559322;

    public final static int result_nagivation_1_text=2131559323;

    public final static int result_nagivation_3_text=2131559324;

    public final static int result_quiet_button=2131559325;

    public final static int result_quiet_content=2131559326;

    public final static int result_quiet_title=2131559327;

    public final static int result_rate_us_des=2131559328;

    public final static int result_rom_clean_summary=2131559329;

    public final static int result_title_blog=2131559330;

    public final static int result_title_facebook=2131559331;

    public final static int result_title_googleplus=2131559332;

    public final static int result_title_manual=2131559333;

    public final static int result_title_recommend=2131559334;

    public final static int retry=2131559335;

    public final static int review_dialog_title=2131559336;

    public final static int review_notnow=2131559337;

    public final static int review_ratenow=2131559338;

    public final static int review_result_message_total=2131559339;

    public final static int rom=2131559340;

    public final static int rom_clean_rom_used=2131559341;

    public final static int rom_clean_title=2131559342;

    public final static int root=2131559343;

    public final static int s1=2131559344;

    public final static int s2=2131559345;

    public final static int s3=2131559346;

    public final static int s4=2131559347;

    public final static int s5=2131559348;

    public final static int s6=2131559349;

    public final static int s7=2131559350;

    /**
     * sacn_exit_title holds 2131559351, one below save. The misspelled prefix "sacn" still sorts
     * before "save", because 'c' (99) is lower than 'v' (118).
     */
    public final static int sacn_exit_title=2131559351;

    /**
     * Blank final, assigned 2131559352 in the static block, between sacn_exit_title (2131559351)
     * and scan_exit_content (2131559353).
     */
    public final static int save;

    public final static int scan_exit_content=2131559353;

    /**
     * Blank final, assigned 2131559354 in the static block, between scan_exit_content (2131559353)
     * and screen (2131559355). save and scanning are both blank finals, with one inline field
     * between them.
     */
    public final static int scanning;

    public final static int screen=2131559355;

    public final static int screen_mode=2131559356;

    public final static int sd_path=2131559357;

    public final static int sdcard=2131559358;

    public final static int search=2131559359;

    public final static int search_hint=2131559360;

    public final static int search_menu_title=2131559361;

    public final static int seconds=2131559362;

    /**
     * Blank final, assigned 2131559363 in the static block, between seconds (2131559362) and
     * select_pin_welcome (2131559364).
     */
    public final static int select_none;

    public final static int select_pin_welcome=2131559364;

    public final static int selected_clean_size=2131559365;

    public final static int send=2131559366;

    public final static int send_feedback=2131559367;

    public final static int send_not_available=2131559368;

    public final static int sensorbox_plugin=2131559369;

    public final static int sensorbox_plugin_desc=2131559370;

    public final static int set_pin_pwd=2131559371;

    public final static int setting_about=2131559372;

    public final static int setting_app_manager_backup_keep_1=2131559373;

    public final static int setting_app_manager_backup_keep_2=2131559374;

    public final static int setting_app_manager_backup_keep_3=2131559375;

    public final static int setting_app_manager_backup_no_limit=2131559376;

    public final static int setting_backup_limit_delete_toast=2131559377;

    public final static int setting_backup_limit_delete_toast_none=2131559378;

    public final static int setting_backup_limit_progress_dialog_message=2131559379;

    public final static int setting_backup_limit_progress_dialog_title=2131559380;

    public final static int setting_backup_limit_title=2131559381;

    public final static int setting_backup_limit_warning_dialog_content=2131559382;

    public final static int setting_backup_limit_warning_dialog_title=2131559383;

    public final static int setting_bottom_text=2131559384;

    public final static int setting_category_clean=2131559385;

    public final static int setting_clean_apk_summary=2131559386;

    public final static int setting_clean_apk_title=2131559387;

    public final static int setting_clean_items=2131559388;

    public final static int setting_clean_process_summary=2131559389;

    public final static int setting_clean_process_title=2131559390;

    public final static int setting_clean_recycle_summary=2131559391;

    public final static int setting_clean_recycle_title=2131559392;

    public final static int setting_clean_thumb_summary=2131559393;

    public final static int setting_clean_thumb_title=2131559394;

    public final static int setting_cpu_remind_summary=2131559395;

    public final static int setting_cpu_remind_title=2131559396;

    public final static int setting_debug=2131559397;

    public final static int setting_debugsummary=2131559398;

    public final static int setting_delay_time_1minute=2131559399;

    public final static int setting_delay_time_limit=2131559400;

    public final static int setting_delay_time_minutes=2131559401;

    public final static int setting_delay_time_seconds=2131559402;

    public final static int setting_delay_util_lock=2131559403;

    public final static int setting_feedback=2131559404;

    public final static int setting_for_backup_notifier_summary=2131559405;

    public final static int setting_for_backup_notifier_title=2131559406;

    public final static int setting_lang_download_content=2131559407;

    public final static int setting_lang_update_content=2131559408;

    public final static int setting_leftoversummary=2131559409;

    public final static int setting_leftovertitle=2131559410;

    public final static int setting_like=2131559411;

    public final static int setting_lockscreen_charge_summary=2131559412;

    public final static int setting_lockscreen_charge_summary2=2131559413;

    public final static int setting_lockscreen_charge_title=2131559414;

    public final static int setting_notification_subtitle=2131559415;

    public final static int setting_notification_title=2131559416;

    public final static int setting_pro=2131559417;

    public final static int setting_process_reminder=2131559418;

    public final static int setting_process_reminder_text=2131559419;

    public final static int setting_rate=2131559420;

    public final static int setting_reminder=2131559421;

    public final static int setting_reminder_text=2131559422;

    public final static int setting_share=2131559423;

    public final static int setting_smart_charge_title=2131559424;

    public final static int setting_subtitle_1=2131559425;

    public final static int setting_subtitle_2=2131559426;

    public final static int setting_timer_summary=2131559427;

    public final static int setting_timer_title=2131559428;

    public final static int setting_unlock_patten_pattern=2131559429;

    public final static int setting_unlock_patten_pin=2131559430;

    public final static int setting_vibration_tip=2131559431;

    public final static int setting_whitelist_subtitle=2131559432;

    public final static int settings_move2Sdnotification=2131559433;

    public final static int settings_move2Sdnotifications=2131559434;

    public final static int setup_now=2131559435;

    public final static int share_content=2131559436;

    public final static int share_dialog_content=2131559437;

    public final static int share_email_title=2131559438;

    public final static int share_now=2131559439;

    public final static int share_subject=2131559440;

    public final static int share_text=2131559441;

    public final static int share_title=2131559442;

    public final static int share_to_friend=2131559443;

    public final static int share_to_friends=2131559444;

    public final static int shortcut_boost_result=2131559445;

    public final static int shortcut_boost_result_ok=2131559446;

    public final static int shortcut_boost_tips=2131559447;

    public final static int shortcut_clean_result=2131559448;

    public final static int shortcut_clean_result_ok=2131559449;

    public final static int shortcut_clean_tips=2131559450;

    public final static int shortcut_cooling_tips=2131559451;

    public final static int shortcut_onekey=2131559452;

    public final static int sim=2131559453;

    public final static int size=2131559454;

    public final static int skin_dark_title=2131559455;

    public final static int skin_default_title=2131559456;

    public final static int skin_manager_title=2131559457;

    public final static int skin_pay_dialog_content=2131559458;

    public final static int skin_pay_dialog_ok=2131559459;

    public final static int skin_pay_dialog_title=2131559460;

    public final static int skip=2131559461;

    public final static int sleep=2131559462;

    public final static int sleep_num=2131559463;

    /**
     * sleeped holds 2131559464 and comes after sleep_num (2131559463), because '_' (95) sorts
     * below 'e' (101) at the sixth character.
     */
    public final static int sleeped=2131559464;

    public final static int sliding_vibration=2131559465;

    public final static int slim_disable_dialog=2131559466;

    public final static int slogn=2131559467;

    public final static int smart_charge_summary=2131559468;

    public final static int social_network=2131559469;

    public final static int sorry_2sd=2131559470;

    public final static int sort_time=2131559471;

    public final static int sp_add_boost_shortcut=2131559472;

    public final static int sp_app_leftover_summary=2131559473;

    public final static int sp_app_leftover_title=2131559474;

    public final static int sp_clean_white_list=2131559475;

    public final static int sp_default_value_apk_sort=2131559476;

    public final static int sp_default_value_move_app_sort=2131559477;

    public final static int sp_default_value_setting_app_manager_sort=2131559478;

    public final static int sp_default_value_setting_backup_limit=2131559479;

    public final static int sp_empty_folders_summary=2131559480;

    public final static int sp_empty_folders_title=2131559481;

    public final static int sp_key_ad_counter_triggered=2131559482;

    public final static int sp_key_ad_previous_language=2131559483;

    public final static int sp_key_alarm_check_count=2131559484;

    public final static int sp_key_all_boost_sizes=2131559485;

    public final static int sp_key_all_clean_sizes=2131559486;

    public final static int sp_key_apk_path=2131559487;

    public final static int sp_key_app2sd_sort_by=2131559488;

    public final static int sp_key_app_manager_apk_sort_by=2131559489;

    public final static int sp_key_app_manager_move_app_sort_by=2131559490;

    public final static int sp_key_auto_medals_history=2131559491;

    public final static int sp_key_backup=2131559492;

    public final static int sp_key_backup_path=2131559493;

    public final static int sp_key_before_version_code=2131559494;

    public final static int sp_key_clean_apk_group_select_percent=2131559495;

    public final static int sp_key_clean_cache_group_select_percent=2131559496;

    public final static int sp_key_clean_empty_group_select_percent=2131559497;

    public final static int sp_key_clean_enable_recycle=2131559498;

    public final static int sp_key_clean_leftover_group_select_percent=2131559499;

    public final static int sp_key_clean_process_group_select_percent=2131559500;

    public final static int sp_key_clean_show_apk=2131559501;

    public final static int sp_key_clean_show_cache=2131559502;

    public final static int sp_key_clean_show_cacheonstorage=2131559503;

    public final static int sp_key_clean_show_empty=2131559504;

    public final static int sp_key_clean_show_leftover=2131559505;

    public final static int sp_key_clean_show_process=2131559506;

    public final static int sp_key_clean_show_temp=2131559507;

    public final static int sp_key_clean_show_thumb=2131559508;

    public final static int sp_key_clean_thumb_group_select_percent=2131559509;

    public final static int sp_key_clean_trash_group_select_percent=2131559510;

    public final static int sp_key_consuming_app=2131559511;

    public final static int sp_key_cpu_remind=2131559512;

    public final static int sp_key_debug=2131559513;

    public final static int sp_key_duplicate_validity_time=2131559514;

    public final static int sp_key_enable_swipe_for=2131559515;

    public final static int sp_key_feedback_email=2131559516;

    public final static int sp_key_file_path=2131559517;

    public final static int sp_key_first_install_time=2131559518;

    public final static int sp_key_ignorelist=2131559519;

    public final static int sp_key_install_path=2131559520;

    public final static int sp_key_languages=2131559521;

    public final static int sp_key_last_use_aio_time=2131559522;

    public final static int sp_key_lockscreen_charge_new=2131559523;

    public final static int sp_key_lockscreen_charge_ringtone_new=2131559524;

    public final static int sp_key_low_battery=2131559525;

    public final static int sp_key_manual_medals_history=2131559526;

    public final static int sp_key_medal_aioguardian=2131559527;

    public final static int sp_key_medal_translator=2131559528;

    public final static int sp_key_notifier=2131559529;

    public final static int sp_key_notifier_app2sd=2131559530;

    public final static int sp_key_notifier_backup=2131559531;

    public final static int sp_key_notifier_bg=2131559532;

    public final static int sp_key_notifier_customize=2131559533;

    public final static int sp_key_notifier_leftover=2131559534;

    public final static int sp_key_open_source_license=2131559535;

    public final static int sp_key_orientation=2131559536;

    public final static int sp_key_plugin_previous_language=2131559537;

    public final static int sp_key_process_remind=2131559538;

    public final static int sp_key_process_sort=2131559539;

    public final static int sp_key_prokey=2131559540;

    public final static int sp_key_root=2131559541;

    public final static int sp_key_root_check=2131559542;

    public final static int sp_key_schedule=2131559543;

    public final static int sp_key_sdcard_path=2131559544;

    public final static int sp_key_setting_app_manager_sort=2131559545;

    public final static int sp_key_setting_backup_limit=2131559546;

    public final static int sp_key_shortcut=2131559547;

    public final static int sp_key_startup_silent=2131559548;

    public final static int sp_key_startup_silent_int=2131559549;

    public final static int sp_key_startup_time=2131559550;

    public final static int sp_key_swipe_active_area_position=2131559551;

    public final static int sp_key_swipe_trigger_method=2131559552;

    public final static int sp_key_system_cache=2131559553;

    public final static int sp_key_timer=2131559554;

    public final static int sp_key_today_cleaned=2131559555;

    public final static int sp_key_total_cleaned=2131559556;

    public final static int sp_key_trash_path=2131559557;

    public final static int sp_key_trash_remind=2131559558;

    public final static int sp_key_uninstall_sort_by=2131559559;

    public final static int sp_key_use_three_recycle=2131559560;

    public final static int sp_key_whatsapp_notifier=2131559561;

    public final static int sp_key_whitelist=2131559562;

    public final static int sp_key_widget=2131559563;

    public final static int sp_photo_restore=2131559564;

    public final static int sp_screen_off_boost=2131559565;

    public final static int start_info=2131559566;

    /**
     * startup holds 2131559567. As a prefix of the following names, it sorts ahead of
     * startup_customize and startup_list_empty.
     */
    public final static int startup=2131559567;

    /**
     * Blank final, assigned 2131559568 in the static block, between startup (2131559567) and
     * startup_list_empty (2131559569).
     */
    public final static int startup_customize;

    public final static int startup_list_empty=2131559569;

    public final static int status=2131559570;

    public final static int status_bar_notification_info_overflow=2131559571;

    public final static int stop=2131559572;

    public final static int storage_grant=2131559573;

    public final static int storage_user=2131559574;

    public final static int submit_feedback=2131559575;

    public final static int succeed=2131559576;

    public final static int sure=2131559577;

    public final static int sysrestore_loading=2131559578;

    public final static int system_app=2131559579;

    /**
     * system_app_uninstall holds 2131559580 and comes before system_apps, because '_' (95) sorts
     * below 's' (115) at the eleventh character.
     */
    public final static int system_app_uninstall=2131559580;

    /**
     * Blank final, assigned 2131559581 in the static block, between system_app_uninstall
     * (2131559580) and system_bogoMIPS (2131559582).
     */
    public final static int system_apps;

    public final static int system_bogoMIPS=2131559582;

    public final static int system_cache=2131559583;

    public final static int system_cache_access_dialog_content1=2131559584;

    public final static int system_cache_access_dialog_content2=2131559585;

    public final static int system_cache_access_dialog_title=2131559586;

    public final static int system_cache_access_dialog_title2=2131559587;

    public final static int system_cache_anim_msg=2131559588;

    public final static int system_cache_anim_result_btn_msg=2131559589;

    public final static int system_cache_anim_result_msg=2131559590;

    public final static int system_cache_anim_stop_msg=2131559591;

    public final static int system_cache_card_summary=2131559592;

    public final static int system_cache_card_title=2131559593;

    public final static int system_cache_item_btn_msg=2131559594;

    public final static int system_cache_item_complete_msg=2131559595;

    public final static int system_cache_item_msg=2131559596;

    public final static int system_cache_message=2131559597;

    public final static int system_cache_select_none_msg=2131559598;

    public final static int system_cache_title=2131559599;

    public final static int system_cores=2131559600;

    public final static int system_cores_dual=2131559601;

    public final static int system_cores_quad=2131559602;

    public final static int system_cores_single=2131559603;

    public final static int system_hardware=2131559604;

    public final static int system_has_delete=2131559605;

    public final static int system_has_restore=2131559606;

    public final static int system_imei=2131559607;

    public final static int system_javaClassVersion=2131559608;

    public final static int system_javaHome=2131559609;

    public final static int system_javaVendor=2131559610;

    public final static int system_jvmSpecification=2131559611;

    public final static int system_jvmSpecificationversion=2131559612;

    public final static int system_jvmVersion=2131559613;

    public final static int system_manufacturer=2131559614;

    public final static int system_model=2131559615;

    public final static int system_networks=2131559616;

    public final static int system_phone_number=2131559617;

    public final static int system_platform_version=2131559618;

    public final static int system_resulution=2131559619;

    public final static int system_systemEncoding=2131559620;

    public final static int system_systemLanuage=2131559621;

    public final static int system_systemOSVersion=2131559622;

    public final static int system_systemRegion=2131559623;

    public final static int system_title=2131559624;

    public final static int system_title_device=2131559625;

    public final static int system_version_release=2131559626;

    /**
     * systemapp1 holds 2131559627 and systemapp10 to systemapp12 take 2131559628 to 2131559630, so
     * systemapp2 lands at 2131559631. As with the other numbered groups, the suffix does not map
     * to a fixed offset.
     */
    public final static int systemapp1=2131559627;

    public final static int systemapp10=2131559628;

    public final static int systemapp11=2131559629;

    public final static int systemapp12=2131559630;

    public final static int systemapp2=2131559631;

    public final static int systemapp3=2131559632;

    public final static int systemapp4=2131559633;

    public final static int systemapp5=2131559634;

    public final static int systemapp6=2131559635;

    public final static int systemapp7=2131559636;

    public final static int systemapp8=2131559637;

    public final static int systemapp9=2131559638;

    public final static int technology=2131559639;

    public final static int thanks_for_feedback=2131559640;

    /**
     * thanks_names_title holds 2131559641, and the next field, third_app, holds 2131559645. The
     * three numbers 2131559642 to 2131559644 are not assigned to any field in the class.
     */
    public final static int thanks_names_title=2131559641;

    /**
     * Value 2131559645, after the three-number gap that follows thanks_names_title.
     */
    public final static int third_app=2131559645;

    public final static int timer_dialog_message=2131559646;

    public final static int timer_dialog_title=2131559647;

    public final static int timer_plugin_desc=2131559648;

    public final static int tip_1_summary_1=2131559649;

    public final static int tip_1_summary_2=2131559650;

    public final static int tip_1_summary_3=2131559651;

    public final static int tip_1_title=2131559652;

    public final static int tip_2_summary_1=2131559653;

    public final static int tip_2_summary_2=2131559654;

    public final static int tip_2_summary_3=2131559655;

    public final static int tip_2_title=2131559656;

    public final static int tip_charged=2131559657;

    public final static int tips_item_action=2131559658;

    public final static int title_gallery=2131559659;

    public final static int to_home_page=2131559660;

    public final static int toast_app_is_running=2131559661;

    public final static int toast_app_is_stopped=2131559662;

    public final static int toast_exit=2131559663;

    public final static int toast_optimize_1=2131559664;

    public final static int toast_optimize_2=2131559665;

    public final static int toast_success=2131559666;

    /**
     * toolbox holds 2131559667. The next two fields are blank finals taking 2131559668 and
     * 2131559669, before the inline toolbox_app2sd_toast at 2131559670.
     */
    public final static int toolbox=2131559667;

    /**
     * Blank final, assigned 2131559668 in the static block, one above toolbox.
     */
    public final static int toolbox_add_content;

    /**
     * Blank final, assigned 2131559669 in the static block, one below toolbox_app2sd_toast. The
     * two blank finals sort before it because 'a' (97) at the ninth character beats 'a' followed
     * by 'p', and "app2sd_e" sorts before "app2sd_t".
     */
    public final static int toolbox_app2sd_emptylist;

    public final static int toolbox_app2sd_toast=2131559670;

    public final static int toolbox_cache_size=2131559671;

    public final static int toolbox_category_ad=2131559672;

    public final static int toolbox_category_hot=2131559673;

    public final static int toolbox_category_necessities=2131559674;

    public final static int toolbox_category_performance=2131559675;

    public final static int toolbox_category_privacy=2131559676;

    public final static int toolbox_category_space=2131559677;

    public final static int toolbox_communication_call=2131559678;

    public final static int toolbox_communication_clean=2131559679;

    public final static int toolbox_communication_sms=2131559680;

    public final static int toolbox_create_shortcut=2131559681;

    public final static int toolbox_history_browser=2131559682;

    public final static int toolbox_history_clipboard=2131559683;

    public final static int toolbox_history_earth=2131559684;

    public final static int toolbox_history_gmail=2131559685;

    public final static int toolbox_history_map=2131559686;

    public final static int toolbox_history_market=2131559687;

    public final static int toolbox_tips_1=2131559688;

    public final static int toolbox_tips_2=2131559689;

    public final static int toolbox_tool_add=2131559690;

    public final static int toolbox_tool_manage=2131559691;

    public final static int tools=2131559692;

    public final static int trace_clean=2131559693;

    public final static int transfer_button=2131559694;

    public final static int translate_content=2131559695;

    public final static int trash_group_empty=2131559696;

    public final static int trash_group_temp=2131559697;

    public final static int trash_group_thumb=2131559698;

    public final static int tray_authority=2131559699;

    /**
     * Blank final, assigned 2131559700 in the static block, between tray_authority (2131559699)
     * and uninstall_apps (2131559701).
     */
    public final static int uninstall;

    public final static int uninstall_apps=2131559701;

    /**
     * The double underscore in uninstall_apps__btn_text makes it sort before
     * uninstall_apps_content, because '_' (95) is lower than 'c' (99). That gives it 2131559702
     * and gives the content field 2131559703.
     */
    public final static int uninstall_apps__btn_text=2131559702;

    public final static int uninstall_apps_content=2131559703;

    public final static int uninstall_confirm_message=2131559704;

    public final static int uninstaller_button_1=2131559705;

    public final static int uninstaller_list_empty=2131559706;

    public final static int uninstaller_title=2131559707;

    /**
     * Blank final, assigned 2131559708 in the static block, between uninstaller_title (2131559707)
     * and unlock_boost_dialog_content (2131559709).
     */
    public final static int unknown;

    public final static int unlock_boost_dialog_content=2131559709;

    public final static int unlock_boost_dialog_content_os8=2131559710;

    public final static int unlock_boost_setting_summary=2131559711;

    public final static int unlock_boost_setting_title=2131559712;

    public final static int unlock_boost_text=2131559713;

    public final static int unlock_pattern=2131559714;

    public final static int unprotected=2131559715;

    public final static int unzip_path=2131559716;

    public final static int update=2131559717;

    public final static int update_content_removed_always=2131559718;

    public final static int update_content_removed_force=2131559719;

    public final static int update_error_server_exception=2131559720;

    public final static int uptime=2131559721;

    public final static int use_pattern_unlock_type=2131559722;

    public final static int use_pin_unlock_type=2131559723;

    public final static int user_email=2131559724;

    public final static int user_manual=2131559725;

    public final static int user_tips=2131559726;

    public final static int very_clean=2131559727;

    public final static int voicesetting_plugin=2131559728;

    public final static int voicesetting_plugin_desc=2131559729;

    public final static int voltage=2131559730;

    public final static int whatsapp_audio_summary=2131559731;

    public final static int whatsapp_audio_title=2131559732;

    public final static int whatsapp_delete_all_tip=2131559733;

    public final static int whatsapp_delete_audio=2131559734;

    public final static int whatsapp_delete_doc=2131559735;

    public final static int whatsapp_delete_image=2131559736;

    public final static int whatsapp_delete_tip_des=2131559737;

    public final static int whatsapp_delete_tip_title=2131559738;

    public final static int whatsapp_delete_toast=2131559739;

    public final static int whatsapp_delete_video=2131559740;

    public final static int whatsapp_delete_voice=2131559741;

    public final static int whatsapp_deleting=2131559742;

    public final static int whatsapp_doc_summary=2131559743;

    public final static int whatsapp_doc_title=2131559744;

    public final static int whatsapp_empty_tip=2131559745;

    public final static int whatsapp_image_summary=2131559746;

    public final static int whatsapp_image_title=2131559747;

    public final static int whatsapp_notify_desc=2131559748;

    public final static int whatsapp_notify_title=2131559749;

    public final static int whatsapp_received_audio=2131559750;

    public final static int whatsapp_received_voice=2131559751;

    public final static int whatsapp_setting_desc=2131559752;

    public final static int whatsapp_setting_title=2131559753;

    public final static int whatsapp_video_summary=2131559754;

    public final static int whatsapp_video_title=2131559755;

    public final static int whatsapp_voice_summary=2131559756;

    public final static int whatsapp_voice_title=2131559757;

    public final static int white_add_success=2131559758;

    public final static int white_del_success=2131559759;

    public final static int whitelist_button_1=2131559760;

    public final static int whitelist_category=2131559761;

    public final static int whitelist_restore_content=2131559762;

    public final static int whitelist_restore_title=2131559763;

    public final static int whitelist_subtitle=2131559764;

    public final static int whitelist_title=2131559765;

    public final static int widget_activity_button_1=2131559766;

    public final static int widget_activity_button_2=2131559767;

    public final static int widget_battery=2131559768;

    public final static int widget_message=2131559769;

    public final static int widget_name_5=2131559770;

    public final static int widget_tap_boost=2131559771;

    public final static int widget_tap_boosted=2131559772;

    public final static int widget_tap_boosting=2131559773;

    public final static int wifi=2131559774;

    public final static int wifi_dialog_message=2131559775;

    public final static int wifi_dialog_positive_button=2131559776;

    public final static int wifi_dialog_title=2131559777;

    public final static int wifi_id=2131559778;

    public final static int wifi_link_speed=2131559779;

    /**
     * wifi_mac_address, at 2131559780, is the highest value given inline. Everything above it
     * belongs to the za_ group, and all of those are set in the static block.
     */
    public final static int wifi_mac_address=2131559780;

    /**
     * Blank final, assigned 2131559781 in the static block, the first of nine za_ fields. It
     * follows wifi_mac_address because 'z' is the last lowercase letter.
     */
    public final static int za_applicationDescription;

    /**
     * Blank final, assigned 2131559782 in the static block. "applicationD" sorts before
     * "applicationI" because 'D' (68) is lower than 'I' (73).
     */
    public final static int za_applicationInfo;

    /**
     * Blank final, assigned 2131559783 in the static block. "applicationN" comes after
     * "applicationI" ('N' is 78), closing the three applicationX names.
     */
    public final static int za_applicationName;

    /**
     * Blank final, assigned 2131559784 in the static block. The name is used exactly as declared,
     * with the lowercase 'i' in "findin".
     */
    public final static int za_findinMarket;

    /**
     * Blank final, assigned 2131559785 in the static block, between za_findinMarket and
     * za_sourceDirectory ('r' 114 comes before 's' 115).
     */
    public final static int za_remove;

    /**
     * Blank final, assigned 2131559786 in the static block.
     */
    public final static int za_sourceDirectory;

    /**
     * Blank final, assigned 2131559787 in the static block. versionCode precedes versionName
     * because 'C' (67) sorts below 'N' (78).
     */
    public final static int za_versionCode;

    /**
     * Blank final, assigned 2131559788 in the static block.
     */
    public final static int za_versionName;

    /**
     * Blank final, assigned 2131559789 in the static block, the largest value in the class. It is
     * still below Integer.MAX_VALUE (2147483647), so every value here fits a positive int without
     * overflow.
     */
    public final static int za_wait;

    // These ids are set at class initialization rather than as compile-time constants.
    static {
        // Java's definite-assignment rules require each blank final declared above to be assigned
        // exactly once, and only in this static block. Deleting a line here, or assigning a field
        // a second time, is a compile error rather than a silent default of zero. The block runs
        // once per class loader, the first time any of these fields is read from outside. The
        // order of the assignments does not matter, because no assignment reads another field.
        base_details = 2131558546;
        cooler_cool_down_button = 2131558711;
        customize_user = 2131558731;
        // The disab- fields are assigned here in the same order as their declarations, from
        // 2131558763 to 2131558768. The one number in that range missing from this list,
        // 2131558765, is given inline to disableall_ok.
        disableall = 2131558763;
        disableall_cancel = 2131558764;
        disableall_toast = 2131558766;
        disabled = 2131558767;
        disabling = 2131558768;
        enabled = 2131558843;
        examine_ram_total = 2131558861;
        // main_disable and main_enable take adjacent values, 2131559059 and 2131559060, in their
        // declaration order.
        main_disable = 2131559059;
        main_enable = 2131559060;
        menu_open = 2131559070;
        noappdisable = 2131559101;
        // pkgname, pleaseSelect and please_wait take 2131559184, 2131559185 and 2131559186. Those
        // three consecutive numbers match the order in which their names sort by character code.
        pkgname = 2131559184;
        pleaseSelect = 2131559185;
        please_wait = 2131559186;
        // save and scanning take 2131559352 and 2131559354. The number between them, 2131559353,
        // belongs to the inline field scan_exit_content.
        save = 2131559352;
        scanning = 2131559354;
        select_none = 2131559363;
        startup_customize = 2131559568;
        system_apps = 2131559581;
        toolbox_add_content = 2131559668;
        toolbox_app2sd_emptylist = 2131559669;
        uninstall = 2131559700;
        unknown = 2131559708;
        // The nine za_ assignments are the only values above 2131559780 and run without a gap from
        // 2131559781 to 2131559789.
        za_applicationDescription = 2131559781;
        za_applicationInfo = 2131559782;
        za_applicationName = 2131559783;
        za_findinMarket = 2131559784;
        za_remove = 2131559785;
        za_sourceDirectory = 2131559786;
        za_versionCode = 2131559787;
        za_versionName = 2131559788;
        za_wait = 2131559789;
    }

}
