/*
 * Defines a fixed table of named int constants with no methods and no instance state, so callers
 * only ever read its fields statically. Each field is a static final int set from a literal, so
 * Java treats it as a compile-time constant; it can be passed as an argument or used as a case
 * label in a switch statement. The names are listed in character-code order, and the values rise
 * strictly down the list. That means no two names share a value, and a value found here maps back
 * to exactly one name.
 */
package lanbetra.startupmanager;

/**
 * View resource ids.
 */
public final class ResourceIds2 {
  /**
   * Because every field is a compile-time constant, javac copies the number into each class that
   * uses it instead of reading this field at run time. After changing a value here, recompile all
   * the classes that use it, or they keep the old number. The list starts at 2131230736 and ends
   * at 2131232180.
   */
  public static final int access_border = 2131230736;

  public static final int accessibility_action_clickable_span = 2131230737;

  /**
   * These suffixes sort as text, not as numbers, so the values do not follow the suffix. _0 is
   * 2131230738 and _1 is 2131230739. _10 through _19 take 2131230740 to 2131230749, _2 is
   * 2131230750, and _9 ends the group at 2131230769. Look up a numbered constant by its name.
   * Adding the suffix to the first value gives the wrong field: 2131230738 + 2 lands on _10, not
   * _2.
   */
  public static final int accessibility_custom_action_0 = 2131230738;

  public static final int accessibility_custom_action_1 = 2131230739;

  public static final int accessibility_custom_action_10 = 2131230740;

  public static final int accessibility_custom_action_11 = 2131230741;

  public static final int accessibility_custom_action_12 = 2131230742;

  public static final int accessibility_custom_action_13 = 2131230743;

  public static final int accessibility_custom_action_14 = 2131230744;

  public static final int accessibility_custom_action_15 = 2131230745;

  public static final int accessibility_custom_action_16 = 2131230746;

  public static final int accessibility_custom_action_17 = 2131230747;

  public static final int accessibility_custom_action_18 = 2131230748;

  public static final int accessibility_custom_action_19 = 2131230749;

  public static final int accessibility_custom_action_2 = 2131230750;

  public static final int accessibility_custom_action_20 = 2131230751;

  public static final int accessibility_custom_action_21 = 2131230752;

  public static final int accessibility_custom_action_22 = 2131230753;

  public static final int accessibility_custom_action_23 = 2131230754;

  public static final int accessibility_custom_action_24 = 2131230755;

  public static final int accessibility_custom_action_25 = 2131230756;

  public static final int accessibility_custom_action_26 = 2131230757;

  public static final int accessibility_custom_action_27 = 2131230758;

  public static final int accessibility_custom_action_28 = 2131230759;

  public static final int accessibility_custom_action_29 = 2131230760;

  public static final int accessibility_custom_action_3 = 2131230761;

  public static final int accessibility_custom_action_30 = 2131230762;

  public static final int accessibility_custom_action_31 = 2131230763;

  public static final int accessibility_custom_action_4 = 2131230764;

  public static final int accessibility_custom_action_5 = 2131230765;

  public static final int accessibility_custom_action_6 = 2131230766;

  public static final int accessibility_custom_action_7 = 2131230767;

  public static final int accessibility_custom_action_8 = 2131230768;

  public static final int accessibility_custom_action_9 = 2131230769;

  /**
   * From here down to adUnit the values form one unbroken run, 2131230770 up to 2131230794. That
   * is twenty-five constants with no skipped number.
   */
  public static final int action_bar = 2131230770;

  public static final int action_bar_activity_content = 2131230771;

  public static final int action_bar_container = 2131230772;

  public static final int action_bar_root = 2131230773;

  public static final int action_bar_spinner = 2131230774;

  public static final int action_bar_subtitle = 2131230775;

  public static final int action_bar_title = 2131230776;

  public static final int action_bottom_tv = 2131230777;

  public static final int action_button = 2131230778;

  public static final int action_container = 2131230779;

  public static final int action_context_bar = 2131230780;

  public static final int action_divider = 2131230781;

  public static final int action_image = 2131230782;

  public static final int action_iv = 2131230783;

  public static final int action_ll = 2131230784;

  public static final int action_menu_divider = 2131230785;

  public static final int action_menu_presenter = 2131230786;

  public static final int action_mode_bar = 2131230787;

  public static final int action_mode_bar_stub = 2131230788;

  public static final int action_mode_close_button = 2131230789;

  public static final int action_text = 2131230790;

  public static final int action_tv_admob = 2131230791;

  public static final int actions = 2131230792;

  public static final int activity_chooser_view_content = 2131230793;

  /**
   * adUnit sorts before ad_action_ll because the capital U has a lower character code than the
   * underscore. The next value then jumps from 2131230794 to 2131230796, so 2131230795 belongs to
   * no name in this class. Gaps like this recur just below, where 2131230797, 2131230805 and
   * 2131230807 are also absent. A new entry therefore cannot be assumed to sit at the previous
   * value plus one.
   */
  public static final int adUnit = 2131230794;

  public static final int ad_action_ll = 2131230796;

  public static final int ad_content_ll = 2131230798;

  public static final int ad_iv = 2131230799;

  public static final int ad_layout = 2131230800;

  public static final int ad_layout_admob = 2131230801;

  public static final int ad_media = 2131230802;

  public static final int ad_rel_admob = 2131230803;

  public static final int ad_rel_admob_content = 2131230804;

  public static final int ad_tv = 2131230806;

  public static final int add = 2131230808;

  public static final int adjust_height = 2131230809;

  public static final int adjust_width = 2131230810;

  public static final int adunit_button_admob_close = 2131230811;

  public static final int adunit_button_admob_install = 2131230812;

  public static final int adunit_button_admob_install2 = 2131230813;

  public static final int adunit_button_iv = 2131230814;

  public static final int adunit_button_ll = 2131230815;

  public static final int adunit_button_ll_admob = 2131230816;

  public static final int adunit_button_ok = 2131230817;

  public static final int adunit_button_ok_ll = 2131230818;

  public static final int adunit_button_tv = 2131230819;

  public static final int adunit_button_tv_admob = 2131230820;

  public static final int adunit_button_tv_admob_close = 2131230821;

  public static final int adunit_button_tv_close = 2131230822;

  public static final int adunit_button_tv_giftbox = 2131230823;

  /**
   * After 2131230823 the list resumes at 2131230831. That leaves seven numbers, 2131230824 to
   * 2131230830, with no name here.
   */
  public static final int alertTitle = 2131230831;

  public static final int alwaysScroll = 2131230834;

  public static final int appName = 2131230838;

  /**
   * The five numbered constants are consecutive in suffix order, so app_icon_N equals 2131230839 +
   * N for N from 1 to 5. For instance, app_icon_3 is 2131230842. No constant with suffix 0 or 6
   * exists, so the formula holds only inside that range.
   */
  public static final int app_icon_1 = 2131230840;

  public static final int app_icon_2 = 2131230841;

  public static final int app_icon_3 = 2131230842;

  public static final int app_icon_4 = 2131230843;

  public static final int app_icon_5 = 2131230844;

  public static final int applock_guide_1 = 2131230858;

  public static final int applock_guide_rl = 2131230859;

  public static final int apply_access_tv = 2131230863;

  public static final int async = 2131230864;

  public static final int auto = 2131230867;

  public static final int auto_running = 2131230870;

  public static final int backBtn = 2131230871;

  public static final int back_iv = 2131230872;

  public static final int background_layout = 2131230874;

  public static final int banner_container = 2131230876;

  public static final int base_card = 2131230877;

  public static final int base_toolbar2_sep_line = 2131230879;

  /**
   * This is one of the wider gaps. After 2131230879 the next value is 2131230928, so forty-eight
   * numbers, 2131230880 to 2131230927, have no name in this class.
   */
  public static final int blocking = 2131230928;

  public static final int boost = 2131230935;

  public static final int boosting_tv = 2131230947;

  public static final int border = 2131230948;

  public static final int bottom = 2131230949;

  public static final int bottom_bar_linear = 2131230950;

  public static final int bottom_bar_linear_horizontal = 2131230951;

  public static final int bottom_button = 2131230953;

  public static final int bottom_button_2 = 2131230954;

  public static final int bottom_horizontallistview = 2131230955;

  public static final int bottom_line = 2131230956;

  public static final int bottom_ll = 2131230957;

  public static final int browser_actions_header_text = 2131230959;

  public static final int browser_actions_menu_item_icon = 2131230960;

  public static final int browser_actions_menu_item_text = 2131230961;

  public static final int browser_actions_menu_items = 2131230962;

  public static final int browser_actions_menu_view = 2131230963;

  public static final int bt_email_address_save = 2131230966;

  public static final int button = 2131230967;

  public static final int buttonDefaultNegative = 2131230968;

  public static final int buttonDefaultNeutral = 2131230969;

  public static final int buttonDefaultPositive = 2131230970;

  public static final int buttonPanel = 2131230971;

  public static final int center = 2131230981;

  public static final int check = 2131230998;

  public static final int check_all = 2131230999;

  public static final int check_ll = 2131231000;

  public static final int checkbox = 2131231002;

  public static final int checkbox_cb = 2131231003;

  public static final int checkbox_ll = 2131231004;

  public static final int choice_list = 2131231006;

  public static final int chronometer = 2131231007;

  public static final int clean = 2131231009;

  public static final int clean_result_close = 2131231012;

  public static final int clean_result_more_rl = 2131231013;

  public static final int clean_result_more_tv = 2131231014;

  public static final int clean_result_rl = 2131231015;

  public static final int clean_result_tv = 2131231016;

  public static final int click_area_exce = 2131231018;

  public static final int common_single_btn_rl = 2131231026;

  public static final int complete_des_tv = 2131231027;

  public static final int complete_icon_itv = 2131231028;

  public static final int complete_rl = 2131231029;

  public static final int complete_title_tv = 2131231030;

  public static final int container_rl = 2131231031;

  public static final int content = 2131231032;

  public static final int contentListView = 2131231033;

  public static final int contentListViewFrame = 2131231034;

  public static final int contentPanel = 2131231035;

  public static final int contentScrollView = 2131231036;

  public static final int control = 2131231045;

  public static final int cover_image = 2131231054;

  public static final int cpucooler = 2131231070;

  public static final int custom = 2131231071;

  public static final int customPanel = 2131231072;

  public static final int customViewFrame = 2131231073;

  public static final int custom_toast_ll = 2131231074;

  public static final int custom_toast_tv = 2131231075;

  /**
   * These suffixes also sort as text, so the value order is 0, 180, 270, 90, not the numeric order
   * of the suffixes. cw_0 is 2131231076, cw_180 is 2131231077 and cw_270 is 2131231078. cw_90
   * comes last at 2131231079. Comparing two of these values with < or > does not compare the
   * numbers written in their names.
   */
  public static final int cw_0 = 2131231076;

  public static final int cw_180 = 2131231077;

  public static final int cw_270 = 2131231078;

  public static final int cw_90 = 2131231079;

  public static final int dark = 2131231080;

  public static final int decor_content_parent = 2131231083;

  public static final int default_activity_button = 2131231084;

  public static final int delete_btn = 2131231085;

  public static final int delete_btn_horizontal = 2131231086;

  public static final int dialog_button = 2131231098;

  public static final int dialog_message = 2131231099;

  public static final int dialog_prompt = 2131231100;

  public static final int disabled = 2131231103;

  public static final int disg_exception_packagename = 2131231104;

  public static final int divider_iv = 2131231106;

  public static final int dlg_update_content = 2131231110;

  public static final int dlg_update_title = 2131231111;

  public static final int down = 2131231114;

  public static final int download_progress = 2131231115;

  public static final int edit_query = 2131231132;

  public static final int empty_tv = 2131231134;

  public static final int end = 2131231135;

  public static final int enter_passcode = 2131231136;

  public static final int et_email_address = 2131231137;

  public static final int et_encrypt_mail = 2131231138;

  public static final int exit_admob = 2131231141;

  public static final int exit_closeIcon = 2131231142;

  public static final int expand_activities_button = 2131231143;

  public static final int expanded_menu = 2131231146;

  public static final int fab_btn_system = 2131231148;

  public static final int fab_btn_user = 2131231149;

  public static final int fab_expand_menu_button = 2131231150;

  public static final int fab_label = 2131231151;

  public static final int fab_layout = 2131231152;

  public static final int facebook_ad_iv = 2131231153;

  public static final int fgelv_tag_changed_visibility = 2131231167;

  public static final int fillSpiral = 2131231170;

  public static final int fl_rating = 2131231177;

  public static final int forever = 2131231185;

  public static final int frame_whitelist_ll = 2131231187;

  /**
   * After frame_whitelist_ll at 2131231187, the values skip straight to 2131231233. That leaves
   * forty-five numbers with no name.
   */
  public static final int group_divider = 2131231233;

  public static final int guide_layout = 2131231237;

  public static final int guide_lock_logo = 2131231238;

  public static final int guide_lock_logo_pin = 2131231239;

  public static final int guide_title_layout = 2131231253;

  public static final int header = 2131231255;

  public static final int header_item_imgview = 2131231256;

  public static final int header_item_title = 2131231257;

  public static final int home = 2131231259;

  public static final int horizontal = 2131231264;

  public static final int ic_clean_iv = 2131231269;

  public static final int icon = 2131231270;

  public static final int icon_group = 2131231272;

  public static final int icon_only = 2131231276;

  public static final int icon_switch = 2131231277;

  public static final int iconics_tag_id = 2131231279;

  public static final int iconview = 2131231280;

  public static final int image = 2131231286;

  public static final int imgView = 2131231290;

  public static final int info = 2131231293;

  public static final int info_action_tv = 2131231294;

  public static final int info_icon = 2131231295;

  public static final int info_progress = 2131231296;

  public static final int info_text_tv = 2131231301;

  public static final int italic = 2131231313;

  public static final int item_left_ll = 2131231317;

  public static final int item_ll = 2131231318;

  public static final int item_touch_helper_previous_elevation = 2131231319;

  /**
   * iv_aio_icon_N equals 2131231324 + N for N from 1 to 5; for example, iv_aio_icon_4 is
   * 2131231328. The run then continues without a break into iv_alpha at 2131231330 and iv_app_icon
   * at 2131231331.
   */
  public static final int iv_aio_icon_1 = 2131231325;

  public static final int iv_aio_icon_2 = 2131231326;

  public static final int iv_aio_icon_3 = 2131231327;

  public static final int iv_aio_icon_4 = 2131231328;

  public static final int iv_aio_icon_5 = 2131231329;

  public static final int iv_alpha = 2131231330;

  public static final int iv_app_icon = 2131231331;

  public static final int iv_bell = 2131231339;

  public static final int iv_circle = 2131231343;

  public static final int iv_content = 2131231345;

  public static final int iv_default = 2131231347;

  public static final int iv_finger = 2131231352;

  public static final int iv_finger_press = 2131231353;

  public static final int iv_ic = 2131231358;

  public static final int iv_icon = 2131231359;

  public static final int iv_logo = 2131231369;

  public static final int iv_media = 2131231370;

  public static final int iv_off = 2131231374;

  public static final int iv_on = 2131231375;

  public static final int iv_phone = 2131231377;

  public static final int iv_push_message = 2131231382;

  public static final int iv_rating_star = 2131231384;

  public static final int iv_red = 2131231385;

  public static final int iv_rotate_circle = 2131231386;

  public static final int iv_scale = 2131231387;

  public static final int iv_setting_arrow = 2131231390;

  public static final int iv_title_arrow = 2131231396;

  public static final int iv_titlebar_message = 2131231397;

  public static final int iv_titlebar_message_red = 2131231398;

  public static final int iv_titlebar_right = 2131231399;

  public static final int iv_un_rating_star = 2131231402;

  public static final int label = 2131231420;

  public static final int layout = 2131231421;

  public static final int layout_anim = 2131231422;

  public static final int left = 2131231423;

  public static final int light = 2131231426;

  public static final int line = 2131231427;

  /**
   * Digits sort before letters, so line1 and line3 fall between line and linear. The values from
   * line at 2131231427 through list_item at 2131231433 are consecutive. There is no line2
   * constant, so line3 is 2131231429, only two above line. line plus 3, 2131231430, is linear.
   * listMode precedes list_item because the capital M sorts before the underscore.
   */
  public static final int line1 = 2131231428;

  public static final int line3 = 2131231429;

  public static final int linear = 2131231430;

  public static final int linearLayout1 = 2131231431;

  public static final int listMode = 2131231432;

  public static final int list_item = 2131231433;

  public static final int ll_accounts = 2131231439;

  public static final int ll_layout_pwd_retreiv_email_error = 2131231445;

  public static final int ll_push_message = 2131231452;

  public static final int ll_titlebar_action = 2131231457;

  public static final int ll_titlebar_message = 2131231458;

  public static final int ll_titlebar_right = 2131231459;

  public static final int ln_content = 2131231463;

  public static final int ln_switch = 2131231468;

  public static final int lockPattern = 2131231471;

  public static final int locked_app_icon = 2131231475;

  public static final int locked_app_name = 2131231476;

  public static final int lottie_layer_name = 2131231483;

  public static final int lv_accounts = 2131231486;

  public static final int mail_view = 2131231493;

  public static final int mask_view = 2131231502;

  public static final int menu_iv = 2131231506;

  public static final int menu_view = 2131231507;

  public static final int message = 2131231508;

  public static final int minMax = 2131231510;

  public static final int mini = 2131231511;

  public static final int mmailview = 2131231512;

  public static final int mpinview = 2131231513;

  public static final int multiple_actions_down = 2131231515;

  public static final int multiply = 2131231516;

  /**
   * Thirteen consecutive values, 2131231528 to 2131231540, run from nativeAdBody to native_ad_rl.
   * The camel-case names come first because the capital A sorts before the underscore. Each of
   * these names that has an _admob partner is followed directly by it, one number higher. For
   * example, nativeAdIcon is 2131231533 and nativeAdIcon_admob is 2131231534.
   */
  public static final int nativeAdBody = 2131231528;

  public static final int nativeAdBody_admob = 2131231529;

  public static final int nativeAdChoices = 2131231530;

  public static final int nativeAdCover = 2131231531;

  public static final int nativeAdCover_admob = 2131231532;

  public static final int nativeAdIcon = 2131231533;

  public static final int nativeAdIcon_admob = 2131231534;

  public static final int nativeAdSocialContext = 2131231535;

  public static final int nativeAdStarRating = 2131231536;

  public static final int nativeAdTitle = 2131231537;

  public static final int nativeAdTitle_admob = 2131231538;

  public static final int native_ad_content_image_area = 2131231539;

  public static final int native_ad_rl = 2131231540;

  public static final int nine_state_textview = 2131231548;

  public static final int none = 2131231549;

  public static final int normal = 2131231551;

  public static final int notification_background = 2131231556;

  public static final int notification_main_column = 2131231557;

  public static final int notification_main_column_container = 2131231558;

  public static final int one_tip_ok_iv = 2131231568;

  public static final int one_tip_title_tv = 2131231569;

  public static final int pager = 2131231575;

  public static final int parent = 2131231576;

  public static final int parentPanel = 2131231577;

  public static final int parent_layout = 2131231578;

  public static final int pattern_view = 2131231582;

  public static final int pattrn_view = 2131231583;

  public static final int photoDetailPager = 2131231598;

  public static final int photo_detail_item_image = 2131231599;

  public static final int photo_detail_item_select_arrow = 2131231600;

  public static final int photo_detail_item_select_back = 2131231601;

  /**
   * Single digits sort in numeric order, so pin_btnN equals 2131231602 + N for N from 0 to 9. For
   * example, pin_btn7 is 2131231609. An int holding one of these ten values can be turned back
   * into its digit by subtracting 2131231602, as long as it is first checked to lie within that
   * range.
   */
  public static final int pin_btn0 = 2131231602;

  public static final int pin_btn1 = 2131231603;

  public static final int pin_btn2 = 2131231604;

  public static final int pin_btn3 = 2131231605;

  public static final int pin_btn4 = 2131231606;

  public static final int pin_btn5 = 2131231607;

  public static final int pin_btn6 = 2131231608;

  public static final int pin_btn7 = 2131231609;

  public static final int pin_btn8 = 2131231610;

  public static final int pin_btn9 = 2131231611;

  /**
   * pin_step_N equals 2131231611 + N for N from 1 to 4, so pin_step_1 is 2131231612 and pin_step_4
   * is 2131231615. The whole block from photoDetailPager at 2131231598 through placeholder at
   * 2131231620 has no gaps. Before it, the previous value, pattrn_view, sits fifteen lower at
   * 2131231583.
   */
  public static final int pin_step_1 = 2131231612;

  public static final int pin_step_2 = 2131231613;

  public static final int pin_step_3 = 2131231614;

  public static final int pin_step_4 = 2131231615;

  public static final int pin_step_group = 2131231616;

  public static final int pin_title_layout = 2131231617;

  public static final int pin_unlock_clean = 2131231618;

  public static final int pin_view = 2131231619;

  public static final int placeholder = 2131231620;

  public static final int processList = 2131231641;

  public static final int progress = 2131231642;

  public static final int progress_button = 2131231643;

  public static final int progress_circular = 2131231644;

  public static final int progress_horizontal = 2131231646;

  public static final int progress_wheel = 2131231650;

  public static final int progressbar_circle_pb = 2131231651;

  public static final int progressbar_fl = 2131231652;

  public static final int progressbar_horizontal_pb = 2131231653;

  public static final int progressbar_tv = 2131231654;

  public static final int radial = 2131231662;

  public static final int radio = 2131231663;

  public static final int rate_us_content_summary_tv = 2131231680;

  public static final int rate_us_content_title_tv = 2131231681;

  public static final int recover_btn = 2131231691;

  public static final int restart = 2131231705;

  public static final int result_anim_cav = 2131231708;

  public static final int reverse = 2131231722;

  public static final int right = 2131231723;

  public static final int right_icon = 2131231724;

  public static final int right_side = 2131231725;

  /**
   * rl_anim_item_N equals 2131230730 + N for N from 1 to 5, so rl_anim_item_5 is 2131231735. The
   * next value, rl_exception_exit at 2131231741, is six higher, not one.
   */
  public static final int rl_anim_item_1 = 2131231731;

  public static final int rl_anim_item_2 = 2131231732;

  public static final int rl_anim_item_3 = 2131231733;

  public static final int rl_anim_item_4 = 2131231734;

  public static final int rl_anim_item_5 = 2131231735;

  public static final int rl_exception_exit = 2131231741;

  public static final int rl_fingerprint = 2131231742;

  public static final int rl_item_pin_btns = 2131231745;

  public static final int rl_unlock_disguise = 2131231756;

  public static final int root = 2131231774;

  public static final int screen = 2131231783;

  public static final int scrollIndicatorDown = 2131231789;

  public static final int scrollIndicatorUp = 2131231790;

  public static final int scrollView = 2131231791;

  public static final int scroller = 2131231794;

  public static final int searchView = 2131231804;

  public static final int search_badge = 2131231805;

  public static final int search_bar = 2131231806;

  public static final int search_button = 2131231807;

  public static final int search_close_btn = 2131231808;

  public static final int search_edit_frame = 2131231809;

  public static final int search_go_btn = 2131231810;

  public static final int search_mag_icon = 2131231811;

  public static final int search_plate = 2131231812;

  public static final int search_src_text = 2131231813;

  public static final int search_voice_btn = 2131231814;

  public static final int select_dialog_listview = 2131231815;

  public static final int selected_image = 2131231816;

  public static final int selected_size = 2131231817;

  public static final int selected_text = 2131231818;

  /**
   * Sorted as text, these six constants do not follow the size of the numbers in their names. The
   * 15sec one is 2131231823, 1min is 2131231824, 30sec is 2131231825, 5min is 2131231826 and 5sec
   * is 2131231827. The util_lock one closes the group at 2131231828. So the 5sec value is higher
   * than the 5min value, and the order of the values tells nothing about the names' numbers.
   */
  public static final int setting_dialog_15sec = 2131231823;

  public static final int setting_dialog_1min = 2131231824;

  public static final int setting_dialog_30sec = 2131231825;

  public static final int setting_dialog_5min = 2131231826;

  public static final int setting_dialog_5sec = 2131231827;

  public static final int setting_dialog_util_lock = 2131231828;

  public static final int shape_bacground = 2131231829;

  public static final int shortcut = 2131231830;

  public static final int sliding_tabs = 2131231838;

  public static final int spacer = 2131231841;

  /**
   * The four interpolator constants take four consecutive values, 2131231842 to 2131231845, with
   * their names in text order. accelerate comes before acceleratedecelerate because the shorter
   * name is a prefix of the longer one.
   */
  public static final int spb_interpolator_accelerate = 2131231842;

  public static final int spb_interpolator_acceleratedecelerate = 2131231843;

  public static final int spb_interpolator_decelerate = 2131231844;

  public static final int spb_interpolator_linear = 2131231845;

  public static final int splash_pwd_retrv_ic = 2131231847;

  public static final int split_action_bar = 2131231848;

  public static final int src_atop = 2131231849;

  public static final int src_in = 2131231850;

  public static final int src_over = 2131231851;

  public static final int standard = 2131231852;

  public static final int start = 2131231853;

  public static final int startup_manager_action = 2131231858;

  public static final int statusbar_left_tv = 2131231863;

  public static final int statusbar_ll = 2131231864;

  public static final int statusbar_right_ll = 2131231865;

  public static final int statusbar_right_tv = 2131231866;

  public static final int strokeSpiral = 2131231870;

  public static final int strong = 2131231871;

  public static final int submenuarrow = 2131231874;

  public static final int submit_area = 2131231875;

  public static final int switch_tv = 2131231881;

  public static final int system_pager = 2131231889;

  public static final int tabMode = 2131231890;

  /**
   * Eleven consecutive values, 2131231891 to 2131231901, cover the tag_ constants. The run carries
   * on through tap_clean_result_rl at 2131231902 and text at 2131231903, up to textViewLayout at
   * 2131231908. Counting system_pager and tabMode just above, that makes twenty unbroken values.
   */
  public static final int tag_accessibility_actions = 2131231891;

  public static final int tag_accessibility_clickable_spans = 2131231892;

  public static final int tag_accessibility_heading = 2131231893;

  public static final int tag_accessibility_pane_title = 2131231894;

  public static final int tag_first = 2131231895;

  public static final int tag_screen_reader_focusable = 2131231896;

  public static final int tag_second = 2131231897;

  public static final int tag_space_wrapper_name = 2131231898;

  public static final int tag_transition_group = 2131231899;

  public static final int tag_unhandled_key_event_manager = 2131231900;

  public static final int tag_unhandled_key_listeners = 2131231901;

  public static final int tap_clean_result_rl = 2131231902;

  public static final int text = 2131231903;

  public static final int text2 = 2131231904;

  /**
   * textSpacerNoButtons follows text2 because the digit 2 sorts before the capital S. Likewise,
   * textView1 precedes textViewLayout because 1 sorts before the capital L.
   */
  public static final int textSpacerNoButtons = 2131231905;

  public static final int textSpacerNoTitle = 2131231906;

  public static final int textView1 = 2131231907;

  public static final int textViewLayout = 2131231908;

  public static final int time = 2131231911;

  public static final int tipsTitle = 2131231919;

  public static final int title = 2131231924;

  public static final int titleDividerNoCustom = 2131231925;

  public static final int titleFrame = 2131231926;

  public static final int title_layout = 2131231927;

  public static final int title_name = 2131231929;

  public static final int title_right = 2131231930;

  /**
   * From title_template at 2131231932 to top_line at 2131231956 the values are unbroken,
   * twenty-five constants in all. title_right is 2131231930, so 2131231931 has no name. topPanel
   * precedes top_line because the capital P sorts before the underscore.
   */
  public static final int title_template = 2131231932;

  public static final int title_tv = 2131231933;

  public static final int titlebar = 2131231934;

  public static final int titlebar_action_iv = 2131231935;

  public static final int titlebar_action_ll = 2131231936;

  public static final int titlebar_action_menu_ll = 2131231937;

  public static final int titlebar_ad_iv = 2131231938;

  public static final int titlebar_ad_ll = 2131231939;

  public static final int titlebar_ad_tv = 2131231940;

  public static final int titlebar_back_iv = 2131231941;

  public static final int titlebar_back_ll = 2131231942;

  public static final int titlebar_ll = 2131231943;

  public static final int toast_tips = 2131231944;

  public static final int toolbar_button2_iv = 2131231945;

  public static final int toolbar_button2_ll = 2131231946;

  public static final int toolbar_button2_tv = 2131231947;

  public static final int toolbar_button_iv = 2131231948;

  public static final int toolbar_button_ll = 2131231949;

  public static final int toolbar_button_tv = 2131231950;

  public static final int toolbar_checkbox_ll = 2131231951;

  public static final int toolbar_ll = 2131231952;

  public static final int toolbox = 2131231953;

  public static final int top = 2131231954;

  public static final int topPanel = 2131231955;

  public static final int top_line = 2131231956;

  public static final int tracks = 2131231958;

  public static final int tv_app_name = 2131231968;

  public static final int tv_clean = 2131231973;

  public static final int tv_clean_info = 2131231974;

  public static final int tv_content = 2131231977;

  public static final int tv_continue = 2131231984;

  public static final int tv_des = 2131231987;

  public static final int tv_disg_tip = 2131231988;

  public static final int tv_download_finished = 2131231990;

  public static final int tv_downloading = 2131231991;

  public static final int tv_encrypt_mail_skip = 2131231992;

  public static final int tv_encrypt_mail_sure = 2131231993;

  public static final int tv_guide_tip = 2131232001;

  public static final int tv_install = 2131232004;

  /**
   * Among the tv_ constants the spacing is uneven. tv_install is 2131232004 and the next value is
   * seven higher, at 2131232011. The three after it are consecutive, ending with tv_logo at
   * 2131232014.
   */
  public static final int tv_loading_default = 2131232011;

  public static final int tv_lock_patten_popwindow_digital = 2131232012;

  public static final int tv_lock_patten_popwindow_puzzle = 2131232013;

  public static final int tv_logo = 2131232014;

  public static final int tv_number = 2131232019;

  public static final int tv_popwindow = 2131232023;

  public static final int tv_push_message_content = 2131232025;

  public static final int tv_push_message_title = 2131232026;

  public static final int tv_tip = 2131232046;

  public static final int tv_tips = 2131232047;

  public static final int tv_title = 2131232051;

  public static final int tv_title_text = 2131232053;

  public static final int uniform = 2131232056;

  public static final int unlock_boost_dialog_button = 2131232058;

  public static final int up = 2131232060;

  public static final int v_center = 2131232063;

  public static final int vertical = 2131232067;

  public static final int video_play = 2131232070;

  public static final int view_popwindow = 2131232075;

  public static final int view_pwd_retreive_email_error_line = 2131232076;

  public static final int weak = 2131232083;

  public static final int webview_wv = 2131232084;

  /**
   * After webview_wv at 2131232084, thirty-eight numbers are skipped. The five constants from here
   * through wide are then consecutive, 2131232123 to 2131232127.
   */
  public static final int whitelist_appbar_btn = 2131232123;

  public static final int whitelist_appbar_btn_icon = 2131232124;

  public static final int whitelist_item_remove_iv = 2131232125;

  public static final int whitelist_item_type_tv = 2131232126;

  public static final int wide = 2131232127;

  /**
   * Another wide gap: fifty-one numbers, 2131232128 to 2131232178, lie between wide and this
   * constant and have no name in this class.
   */
  public static final int wrap_content = 2131232179;

  /**
   * This is the last and largest value, 2131232180, which is 1444 above the first field's
   * 2131230736. The int maximum, 2147483647, is 16251467 higher still. So base-plus-suffix sums
   * like those described above stay far inside the int range for their small offsets.
   */
  public static final int zcustomize_list = 2131232180;
}
