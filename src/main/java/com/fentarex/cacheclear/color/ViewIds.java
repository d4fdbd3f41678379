/*
 * Maps three hundred ten field names to fixed int values for other classes to read, with no
 * methods and no state beyond these constants. Most fields are compile-time constants, whose
 * values javac copies into each class that names them. Thirty-nine are blank finals that the
 * static block below fills in. The two kinds interleave in one series whose values largely rise
 * with the ASCII order of the names. Other classes see the blank finals only after the static
 * block has run, because the JVM initializes ViewIds before serving such a read.
 */
package com.fentarex.cacheclear.color;

/**
 * The class is final and declares no constructor, so Java gives it an implicit public no-argument
 * one: new ViewIds() compiles but yields an object with no instance state, and all use goes
 * through the static fields.
 */
public final class ViewIds {
    /**
     * This field has a literal initializer, so it is a constant variable. A class compiled against
     * it keeps 2131230736 in its own bytecode, and editing the number here has no effect there
     * until that class is recompiled. Reading it also does not trigger ViewIds initialization.
     */
    public static final int access_border = 2131230736;
    public static final int action_bar = 2131230770;
    public static final int action_bar_activity_content = 2131230771;
    public static final int action_bar_container = 2131230772;
    public static final int action_bar_root = 2131230773;
    public static final int action_bar_spinner = 2131230774;
    public static final int action_bar_subtitle = 2131230775;
    public static final int action_bar_title = 2131230776;
    public static final int action_button = 2131230778;
    public static final int action_container = 2131230779;
    public static final int action_context_bar = 2131230780;
    public static final int action_divider = 2131230781;
    public static final int action_image = 2131230782;
    /**
     * This is a blank final, so javac demands exactly one definite assignment to it in the static
     * block. Omitting that assignment fails with "variable might not have been initialized", and
     * assigning it twice also fails to compile.
     */
    public static final int action_iv;
    public static final int action_menu_divider = 2131230785;
    public static final int action_menu_presenter = 2131230786;
    public static final int action_mode_bar = 2131230787;
    public static final int action_mode_bar_stub = 2131230788;
    public static final int action_mode_close_button = 2131230789;
    public static final int action_text = 2131230790;
    public static final int actions = 2131230792;
    public static final int activity_chooser_view_content = 2131230793;
    public static final int adUnit = 2131230794;
    /**
     * This field sits between adUnit and add because ASCII puts 'U' (85) before '_' (95) before
     * 'd' (100). The values follow the same order: 2131230794, then 2131230799 from the static
     * block, then 2131230808.
     */
    public static final int ad_iv;
    public static final int add = 2131230808;
    public static final int adjust_height = 2131230809;
    public static final int adjust_width = 2131230810;
    public static final int adunit_button_iv = 2131230814;
    public static final int adunit_button_ll = 2131230815;
    public static final int adunit_button_tv = 2131230819;
    public static final int alertTitle = 2131230831;
    public static final int alwaysScroll = 2131230834;
    public static final int async = 2131230864;
    public static final int auto = 2131230867;
    public static final int backBtn = 2131230871;
    /**
     * Its value 2131230872 is one above backBtn's 2131230871. Java never checks these fields for
     * distinct values, so a duplicate number would compile silently.
     */
    public static final int back_iv;
    public static final int banner_container = 2131230876;
    public static final int base_toolbar2_sep_line = 2131230879;
    public static final int blocking = 2131230928;
    public static final int boost = 2131230935;
    public static final int boosting_tv = 2131230947;
    /**
     * Because this is not a constant expression, it cannot be a switch label. case ViewIds.border:
     * is rejected at compile time, while case ViewIds.bottom: compiles. Code that branches on this
     * value needs if/else comparisons instead.
     */
    public static final int border;
    public static final int bottom = 2131230949;
    public static final int bottom_bar_linear = 2131230950;
    public static final int bottom_bar_linear_horizontal = 2131230951;
    public static final int bottom_button = 2131230953;
    public static final int bottom_button_2 = 2131230954;
    public static final int bottom_horizontallistview = 2131230955;
    public static final int bottom_ll = 2131230957;
    /**
     * The static block gives this field 2131230967, which falls between bottom_ll (2131230957) and
     * buttonDefaultNegative (2131230968). That keeps the number series in step with the name order
     * even though the assignment sits far below.
     */
    public static final int button;
    public static final int buttonDefaultNegative = 2131230968;
    public static final int buttonDefaultNeutral = 2131230969;
    public static final int buttonDefaultPositive = 2131230970;
    public static final int buttonPanel = 2131230971;
    public static final int center = 2131230981;
    public static final int check_all = 2131230999;
    public static final int checkbox = 2131231002;
    public static final int checkbox_cb = 2131231003;
    public static final int checkbox_ll = 2131231004;
    public static final int chronometer = 2131231007;
    public static final int clean = 2131231009;
    public static final int clean_result_close = 2131231012;
    public static final int clean_result_more_rl = 2131231013;
    public static final int clean_result_more_tv = 2131231014;
    public static final int clean_result_rl = 2131231015;
    public static final int clean_result_tv = 2131231016;
    public static final int common_single_btn_rl = 2131231026;
    public static final int complete_des_tv = 2131231027;
    public static final int complete_icon_itv = 2131231028;
    public static final int complete_rl = 2131231029;
    public static final int complete_title_tv = 2131231030;
    /**
     * This field is set to 2131231031, directly below content (2131231032), which is an inline
     * constant. The two forms share one number range, so a gap in the inline values can mark where
     * a deferred field's value belongs.
     */
    public static final int container_rl;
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
    public static final int dark = 2131231080;
    public static final int decor_content_parent = 2131231083;
    public static final int default_activity_button = 2131231084;
    public static final int delete_btn = 2131231085;
    public static final int delete_btn_horizontal = 2131231086;
    public static final int disabled = 2131231103;
    public static final int divider_iv = 2131231106;
    public static final int down = 2131231114;
    /**
     * The first read of this field from another class makes the JVM run the whole static block
     * once. After that every deferred field holds its final value for the life of the class
     * loader.
     */
    public static final int download_progress;
    public static final int edit_query = 2131231132;
    public static final int end = 2131231135;
    public static final int expand_activities_button = 2131231143;
    public static final int expanded_menu = 2131231146;
    /**
     * This field and fab_label get consecutive values, 2131231150 and 2131231151. Both come from
     * the static block rather than inline literals.
     */
    public static final int fab_expand_menu_button;
    public static final int fab_label;
    public static final int facebook_ad_iv = 2131231153;
    public static final int fgelv_tag_changed_visibility = 2131231167;
    public static final int fillSpiral = 2131231170;
    public static final int fl_rating = 2131231177;
    public static final int forever = 2131231185;
    public static final int group_divider = 2131231233;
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
    public static final int image = 2131231286;
    public static final int imgView = 2131231290;
    public static final int info = 2131231293;
    public static final int info_action_tv = 2131231294;
    public static final int info_icon = 2131231295;
    public static final int info_progress = 2131231296;
    public static final int info_text_tv = 2131231301;
    public static final int italic = 2131231313;
    public static final int item_ll = 2131231318;
    public static final int item_touch_helper_previous_elevation = 2131231319;
    public static final int iv_app_icon = 2131231331;
    public static final int iv_bell = 2131231339;
    /**
     * Read by a class that is loaded while ViewIds is still mid-initialization on the same thread,
     * this field would show its default 0. The static block contains only literal assignments and
     * calls nothing, so within this class no such re-entry can arise.
     */
    public static final int iv_content;
    public static final int iv_default;
    public static final int iv_icon = 2131231359;
    public static final int iv_push_message = 2131231382;
    public static final int iv_rating_star = 2131231384;
    public static final int iv_red = 2131231385;
    public static final int iv_rotate_circle = 2131231386;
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
    public static final int line1 = 2131231428;
    public static final int line3 = 2131231429;
    public static final int listMode = 2131231432;
    public static final int list_item = 2131231433;
    public static final int ll_push_message = 2131231452;
    public static final int ll_titlebar_action = 2131231457;
    public static final int ll_titlebar_message = 2131231458;
    public static final int ll_titlebar_right = 2131231459;
    public static final int ln_content = 2131231463;
    public static final int lottie_layer_name = 2131231483;
    /**
     * Its value 2131231506 sits just below message (2131231508). Changing a deferred value like
     * this one takes effect in callers without recompiling them, unlike the inline constants
     * around it.
     */
    public static final int menu_iv;
    public static final int message = 2131231508;
    public static final int minMax = 2131231510;
    public static final int mini = 2131231511;
    public static final int multiply = 2131231516;
    public static final int nativeAdBody = 2131231528;
    public static final int nativeAdChoices = 2131231530;
    public static final int nativeAdCover = 2131231531;
    public static final int nativeAdIcon = 2131231533;
    public static final int nativeAdSocialContext = 2131231535;
    public static final int nativeAdStarRating = 2131231536;
    public static final int nativeAdTitle = 2131231537;
    public static final int none = 2131231549;
    public static final int normal = 2131231551;
    public static final int notification_background = 2131231556;
    public static final int notification_main_column = 2131231557;
    public static final int notification_main_column_container = 2131231558;
    public static final int one_tip_ok_iv = 2131231568;
    public static final int one_tip_title_tv = 2131231569;
    public static final int parentPanel = 2131231577;
    public static final int photoDetailPager = 2131231598;
    public static final int photo_detail_item_image = 2131231599;
    public static final int photo_detail_item_select_arrow = 2131231600;
    public static final int photo_detail_item_select_back = 2131231601;
    public static final int placeholder = 2131231620;
    /**
     * This deferred field is set to 2131231642, below progress_circular's inline 2131231644. The
     * nearby progress_horizontal and progress_wheel keep their literals here.
     */
    public static final int progress;
    public static final int progress_circular = 2131231644;
    public static final int progress_horizontal = 2131231646;
    public static final int progress_wheel = 2131231650;
    public static final int progressbar_circle_pb = 2131231651;
    /**
     * This field, progressbar_horizontal_pb and progressbar_tv take the consecutive values
     * 2131231652 to 2131231654. That run directly follows progressbar_circle_pb's inline
     * 2131231651.
     */
    public static final int progressbar_fl;
    public static final int progressbar_horizontal_pb;
    public static final int progressbar_tv;
    public static final int radio = 2131231663;
    public static final int rate_us_content_summary_tv = 2131231680;
    public static final int rate_us_content_title_tv = 2131231681;
    public static final int recover_btn = 2131231691;
    /**
     * Like every blank final here, it cannot serve as an annotation element value, since
     * annotations also require constant expressions.
     */
    public static final int result_anim_cav;
    public static final int right = 2131231723;
    public static final int right_icon = 2131231724;
    public static final int right_side = 2131231725;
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
     * The field name is spelled as written, and other classes refer to it by exactly this
     * spelling. Renaming it breaks each reference at compile time.
     */
    public static final int shape_bacground;
    public static final int shortcut = 2131231830;
    /**
     * This field is set to 2131231838, between shortcut (2131231830) and spacer (2131231841).
     */
    public static final int sliding_tabs;
    public static final int spacer = 2131231841;
    public static final int spb_interpolator_accelerate = 2131231842;
    public static final int spb_interpolator_acceleratedecelerate = 2131231843;
    public static final int spb_interpolator_decelerate = 2131231844;
    public static final int spb_interpolator_linear = 2131231845;
    public static final int split_action_bar = 2131231848;
    public static final int src_atop = 2131231849;
    public static final int src_in = 2131231850;
    public static final int src_over = 2131231851;
    public static final int standard = 2131231852;
    public static final int start = 2131231853;
    /**
     * statusbar_left_tv, statusbar_ll and statusbar_right_tv are deferred and statusbar_right_ll
     * is inline. Together their values run 2131231863 to 2131231866 without a gap.
     */
    public static final int statusbar_left_tv;
    public static final int statusbar_ll;
    public static final int statusbar_right_ll = 2131231865;
    public static final int statusbar_right_tv;
    public static final int strokeSpiral = 2131231870;
    public static final int strong = 2131231871;
    public static final int submenuarrow = 2131231874;
    public static final int submit_area = 2131231875;
    public static final int system_pager = 2131231889;
    public static final int tabMode = 2131231890;
    public static final int tag_first = 2131231895;
    public static final int tag_second = 2131231897;
    /**
     * This field is assigned 2131231898, between tag_second (2131231897) and tag_transition_group
     * (2131231899).
     */
    public static final int tag_space_wrapper_name;
    public static final int tag_transition_group = 2131231899;
    public static final int tag_unhandled_key_event_manager = 2131231900;
    public static final int tag_unhandled_key_listeners = 2131231901;
    public static final int tap_clean_result_rl = 2131231902;
    public static final int text = 2131231903;
    public static final int text2 = 2131231904;
    public static final int textSpacerNoButtons = 2131231905;
    public static final int textSpacerNoTitle = 2131231906;
    public static final int textViewLayout = 2131231908;
    public static final int time = 2131231911;
    public static final int title = 2131231924;
    public static final int titleDividerNoCustom = 2131231925;
    public static final int titleFrame = 2131231926;
    public static final int title_layout = 2131231927;
    public static final int title_name = 2131231929;
    public static final int title_right = 2131231930;
    public static final int title_template = 2131231932;
    /**
     * The title and titlebar fields from here down to titlebar_ll mix both forms across 2131231933
     * to 2131231943. For example, titlebar_back_iv (941) is deferred, titlebar_back_ll (942) is
     * inline and titlebar_ll (943) is deferred.
     */
    public static final int title_tv;
    public static final int titlebar;
    public static final int titlebar_action_iv;
    public static final int titlebar_action_ll;
    public static final int titlebar_action_menu_ll;
    public static final int titlebar_ad_iv = 2131231938;
    public static final int titlebar_ad_ll = 2131231939;
    public static final int titlebar_ad_tv = 2131231940;
    public static final int titlebar_back_iv;
    public static final int titlebar_back_ll = 2131231942;
    public static final int titlebar_ll;
    public static final int toast_tips = 2131231944;
    public static final int toolbar_button2_iv = 2131231945;
    /**
     * The toolbar fields alternate by kind. The _iv fields (2131231945, 2131231948) are inline,
     * while the _ll and _tv fields (946, 947, 949, 950) are set in the static block.
     */
    public static final int toolbar_button2_ll;
    public static final int toolbar_button2_tv;
    public static final int toolbar_button_iv = 2131231948;
    public static final int toolbar_button_ll;
    public static final int toolbar_button_tv;
    public static final int toolbar_checkbox_ll = 2131231951;
    public static final int toolbar_ll;
    public static final int toolbox = 2131231953;
    public static final int top = 2131231954;
    public static final int topPanel = 2131231955;
    public static final int tracks = 2131231958;
    public static final int tv_app_name = 2131231968;
    /**
     * tv_clean and tv_clean_info get 2131231973 and 2131231974. tv_content gets 2131231977.
     */
    public static final int tv_clean;
    public static final int tv_clean_info;
    public static final int tv_content;
    /**
     * Its value 2131231990 is one below tv_downloading's inline 2131231991.
     */
    public static final int tv_download_finished;
    public static final int tv_downloading = 2131231991;
    public static final int tv_loading_default = 2131232011;
    public static final int tv_push_message_content = 2131232025;
    public static final int tv_push_message_title = 2131232026;
    public static final int tv_title = 2131232051;
    public static final int tv_title_text = 2131232053;
    public static final int uniform = 2131232056;
    public static final int up = 2131232060;
    public static final int v_center = 2131232063;
    public static final int vertical = 2131232067;
    public static final int video_play = 2131232070;
    public static final int weak = 2131232083;
    public static final int webview_wv = 2131232084;
    public static final int whitelist_appbar_btn = 2131232123;
    public static final int whitelist_appbar_btn_icon = 2131232124;
    public static final int wide = 2131232127;
    /**
     * This is the last field and carries the largest value, 2131232179. Any int literal above
     * 2147483647 would be rejected by javac, so values in this form stay within int range.
     */
    public static final int wrap_content = 2131232179;

    // Assigned here rather than inline so callers read them at runtime instead of inlining them.
    static {
        // The assignments run top to bottom in declaration order when the class initializes. Since
        // each one is a plain literal store with no calls, the order among them has no effect on
        // the results.
        action_iv = 2131230783;
        ad_iv = 2131230799;
        back_iv = 2131230872;
        // To add another deferred field, declare it without an initializer above and give it
        // exactly one assignment in this block. Doing only one of the two fails to compile.
        border = 2131230948;
        button = 2131230967;
        container_rl = 2131231031;
        download_progress = 2131231115;
        fab_expand_menu_button = 2131231150;
        fab_label = 2131231151;
        iv_content = 2131231345;
        iv_default = 2131231347;
        menu_iv = 2131231506;
        // Swapping a field between this block and an inline literal changes whether callers inline
        // it. Any class holding an inlined copy keeps the old number until it is rebuilt.
        progress = 2131231642;
        progressbar_fl = 2131231652;
        progressbar_horizontal_pb = 2131231653;
        progressbar_tv = 2131231654;
        result_anim_cav = 2131231708;
        shape_bacground = 2131231829;
        sliding_tabs = 2131231838;
        statusbar_left_tv = 2131231863;
        statusbar_ll = 2131231864;
        statusbar_right_tv = 2131231866;
        // Deferred values are not checked against the inline ones either. Setting this to
        // 2131231897 would quietly match tag_second.
        tag_space_wrapper_name = 2131231898;
        title_tv = 2131231933;
        titlebar = 2131231934;
        titlebar_action_iv = 2131231935;
        titlebar_action_ll = 2131231936;
        titlebar_action_menu_ll = 2131231937;
        titlebar_back_iv = 2131231941;
        titlebar_ll = 2131231943;
        // toolbar_button2_ll and toolbar_button2_tv get 2131231946 and 2131231947, filling the gap
        // between the inline toolbar_button2_iv (945) and toolbar_button_iv (948).
        toolbar_button2_ll = 2131231946;
        toolbar_button2_tv = 2131231947;
        toolbar_button_ll = 2131231949;
        toolbar_button_tv = 2131231950;
        toolbar_ll = 2131231952;
        tv_clean = 2131231973;
        tv_clean_info = 2131231974;
        tv_content = 2131231977;
        // This is the final assignment. Once the block ends, class initialization completes and
        // every one of the thirty-nine deferred fields holds its value.
        tv_download_finished = 2131231990;
    }
}
