/*
 * Holds view id numbers as int fields, one per layout or library view name, so ad code can read
 * ids through this class. Most fields are compile-time constants set where they are declared.
 * Eleven ad-related fields are blank finals that the static block at the end fills in. Names run
 * in string order, and values mostly climb in that same order with gaps between them. The class
 * has no methods and keeps no state beyond these fixed numbers.
 */
package com.fentarex.ads;

/**
 * 广告使用的资源 id 集中在此类中
 */
public final class ResourceIds {
    /**
     * Fields initialized on their own line are constant expressions, so javac copies the number
     * into every class that reads them. A changed value here only reaches those readers after they
     * are recompiled. The blank finals set in the static block are read at run time instead.
     */
    public static final int accessibility_action_clickable_span = 2131230737;
    /**
     * Names sort as strings, so _1 is followed by _10, and _2 comes only after _19. Values still
     * rise by one along that order: _1 is 2131230739, _10 is 2131230740, _19 is 2131230749 and _2
     * is 2131230750. An action's id therefore cannot be computed as a base plus its number.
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
     * Goes on from accessibility_custom_action_9 (2131230769) with 2131230770, so a new name
     * prefix does not start a new number range.
     */
    public static final int action_bar = 2131230770;
    public static final int action_bar_activity_content = 2131230771;
    public static final int action_bar_container = 2131230772;
    public static final int action_bar_root = 2131230773;
    public static final int action_bar_spinner = 2131230774;
    public static final int action_bar_subtitle = 2131230775;
    public static final int action_bar_title = 2131230776;
    /**
     * Values are not contiguous: action_bar_title is 2131230776 and this one is 2131230779. Code
     * must not step from one id to the next by adding one.
     */
    public static final int action_container = 2131230779;
    public static final int action_context_bar = 2131230780;
    public static final int action_divider = 2131230781;
    public static final int action_image = 2131230782;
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
     * This is a blank final with no initializer, assigned once in the static block. Because it is
     * not a constant expression, it cannot be used as a switch case label, and readers get its
     * value only once the class has initialized.
     */
    public static final int ad_layout;
    public static final int ad_layout_admob;
    /**
     * Inline constants and blank finals are mixed in this run. ad_content_ll (2131230798) is
     * declared after ad_layout, yet ad_layout's value, 2131230800, is assigned later and is
     * larger.
     */
    public static final int ad_action_ll = 2131230796;
    public static final int ad_content_ll = 2131230798;
    /**
     * The static block gives this blank final 2131230802. That sits between ad_layout_admob
     * (2131230801) and ad_rel_admob (2131230803), so the value order still matches the name order.
     */
    public static final int ad_media;
    public static final int ad_rel_admob = 2131230803;
    public static final int ad_rel_admob_content = 2131230804;
    public static final int ad_tv = 2131230806;
    public static final int add = 2131230808;
    public static final int adunit_button_admob_close = 2131230811;
    public static final int adunit_button_admob_install = 2131230812;
    public static final int adunit_button_admob_install2 = 2131230813;
    public static final int adunit_button_ll_admob = 2131230816;
    public static final int adunit_button_ok = 2131230817;
    public static final int adunit_button_ok_ll = 2131230818;
    /**
     * This pair gets 2131230819 and 2131230820 in the static block. They fall between
     * adunit_button_ok_ll (2131230818) and adunit_button_tv_admob_close (2131230821).
     */
    public static final int adunit_button_tv;
    public static final int adunit_button_tv_admob;
    public static final int adunit_button_tv_admob_close = 2131230821;
    public static final int adunit_button_tv_close = 2131230822;
    public static final int adunit_button_tv_giftbox = 2131230823;
    public static final int alertTitle = 2131230831;
    public static final int async = 2131230864;
    public static final int blocking = 2131230928;
    public static final int bottom = 2131230949;
    public static final int browser_actions_header_text = 2131230959;
    public static final int browser_actions_menu_item_icon = 2131230960;
    public static final int browser_actions_menu_item_text = 2131230961;
    public static final int browser_actions_menu_items = 2131230962;
    public static final int browser_actions_menu_view = 2131230963;
    public static final int buttonDefaultNegative = 2131230968;
    public static final int buttonDefaultNeutral = 2131230969;
    public static final int buttonDefaultPositive = 2131230970;
    public static final int buttonPanel = 2131230971;
    public static final int center = 2131230981;
    public static final int checkbox = 2131231002;
    public static final int chronometer = 2131231007;
    public static final int content = 2131231032;
    public static final int contentListView = 2131231033;
    public static final int contentListViewFrame = 2131231034;
    public static final int contentPanel = 2131231035;
    public static final int contentScrollView = 2131231036;
    public static final int control = 2131231045;
    public static final int custom = 2131231071;
    public static final int customPanel = 2131231072;
    public static final int customViewFrame = 2131231073;
    public static final int custom_toast_ll = 2131231074;
    public static final int custom_toast_tv = 2131231075;
    /**
     * String order again: cw_0, then cw_180, then cw_270, and cw_90 last. Its value, 2131231079,
     * is the largest of the four even though 90 is the smallest angle in the names.
     */
    public static final int cw_0 = 2131231076;
    public static final int cw_180 = 2131231077;
    public static final int cw_270 = 2131231078;
    public static final int cw_90 = 2131231079;
    public static final int decor_content_parent = 2131231083;
    public static final int default_activity_button = 2131231084;
    public static final int dialog_button = 2131231098;
    public static final int divider_iv = 2131231106;
    public static final int edit_query = 2131231132;
    public static final int end = 2131231135;
    public static final int exit_admob = 2131231141;
    public static final int exit_closeIcon = 2131231142;
    public static final int expand_activities_button = 2131231143;
    public static final int expanded_menu = 2131231146;
    public static final int fgelv_tag_changed_visibility = 2131231167;
    public static final int forever = 2131231185;
    public static final int group_divider = 2131231233;
    public static final int home = 2131231259;
    public static final int icon = 2131231270;
    public static final int icon_group = 2131231272;
    public static final int iconics_tag_id = 2131231279;
    public static final int image = 2131231286;
    public static final int info = 2131231293;
    public static final int italic = 2131231313;
    public static final int item_ll = 2131231318;
    public static final int item_touch_helper_previous_elevation = 2131231319;
    public static final int iv_icon = 2131231359;
    public static final int iv_media = 2131231370;
    public static final int label = 2131231420;
    public static final int left = 2131231423;
    public static final int line1 = 2131231428;
    public static final int line3 = 2131231429;
    public static final int linear = 2131231430;
    public static final int listMode = 2131231432;
    public static final int list_item = 2131231433;
    public static final int lottie_layer_name = 2131231483;
    public static final int message = 2131231508;
    public static final int minMax = 2131231510;
    public static final int multiply = 2131231516;
    /**
     * In this native ad group, the declaration order is not the value order. nativeAdTitle_admob
     * is declared before nativeAdIcon, but the static block gives it 2131231538, above
     * nativeAdTitle's 2131231537.
     */
    public static final int nativeAdBody;
    public static final int nativeAdBody_admob;
    /**
     * This is the only inline constant in the group. Its value, 2131231532, falls between
     * nativeAdBody_admob (2131231529) and nativeAdIcon (2131231533).
     */
    public static final int nativeAdCover_admob = 2131231532;
    public static final int nativeAdTitle_admob;
    public static final int nativeAdIcon;
    public static final int nativeAdIcon_admob;
    public static final int nativeAdTitle;
    public static final int native_ad_content_image_area = 2131231539;
    public static final int none = 2131231549;
    public static final int normal = 2131231551;
    public static final int notification_background = 2131231556;
    public static final int notification_main_column = 2131231557;
    public static final int notification_main_column_container = 2131231558;
    public static final int parentPanel = 2131231577;
    public static final int placeholder = 2131231620;
    public static final int progress_circular = 2131231644;
    public static final int progress_horizontal = 2131231646;
    public static final int radial = 2131231662;
    public static final int radio = 2131231663;
    public static final int restart = 2131231705;
    public static final int reverse = 2131231722;
    public static final int right = 2131231723;
    public static final int right_icon = 2131231724;
    public static final int right_side = 2131231725;
    public static final int root = 2131231774;
    public static final int screen = 2131231783;
    public static final int scrollIndicatorDown = 2131231789;
    public static final int scrollIndicatorUp = 2131231790;
    public static final int scrollView = 2131231791;
    public static final int scroller = 2131231794;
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
    public static final int shortcut = 2131231830;
    public static final int spacer = 2131231841;
    public static final int split_action_bar = 2131231848;
    public static final int src_atop = 2131231849;
    public static final int src_in = 2131231850;
    public static final int src_over = 2131231851;
    public static final int start = 2131231853;
    public static final int strong = 2131231871;
    public static final int submenuarrow = 2131231874;
    public static final int submit_area = 2131231875;
    public static final int tabMode = 2131231890;
    public static final int tag_accessibility_actions = 2131231891;
    public static final int tag_accessibility_clickable_spans = 2131231892;
    public static final int tag_accessibility_heading = 2131231893;
    public static final int tag_accessibility_pane_title = 2131231894;
    public static final int tag_screen_reader_focusable = 2131231896;
    public static final int tag_transition_group = 2131231899;
    public static final int tag_unhandled_key_event_manager = 2131231900;
    public static final int tag_unhandled_key_listeners = 2131231901;
    public static final int text = 2131231903;
    public static final int text2 = 2131231904;
    public static final int textSpacerNoButtons = 2131231905;
    public static final int textSpacerNoTitle = 2131231906;
    public static final int time = 2131231911;
    public static final int tipsTitle = 2131231919;
    public static final int title = 2131231924;
    public static final int titleDividerNoCustom = 2131231925;
    public static final int titleFrame = 2131231926;
    public static final int title_template = 2131231932;
    public static final int top = 2131231954;
    public static final int topPanel = 2131231955;
    public static final int tracks = 2131231958;
    public static final int tv_des = 2131231987;
    public static final int tv_install = 2131232004;
    public static final int tv_title = 2131232051;
    public static final int uniform = 2131232056;
    public static final int unlock_boost_dialog_button = 2131232058;
    public static final int up = 2131232060;
    public static final int weak = 2131232083;
    /**
     * This is the largest value in the class. The step from weak (2131232083) to here is 96, the
     * widest gap in the list.
     */
    public static final int wrap_content = 2131232179;

    static {
        // Runs once during class initialization, before outside code can read these fields. Java
        // requires each blank final above to be assigned exactly once here. Dropping a line, or
        // assigning a field twice, is a compile error.
        ad_layout = 2131230800;
        ad_layout_admob = 2131230801;
        ad_media = 2131230802;
        adunit_button_tv = 2131230819;
        adunit_button_tv_admob = 2131230820;
        // Each plain name and its _admob twin get adjacent values, for example nativeAdBody
        // 2131231528 and nativeAdBody_admob 2131231529.
        nativeAdBody = 2131231528;
        nativeAdBody_admob = 2131231529;
        nativeAdIcon = 2131231533;
        nativeAdIcon_admob = 2131231534;
        nativeAdTitle = 2131231537;
        nativeAdTitle_admob = 2131231538;
    }
}
