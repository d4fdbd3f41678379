/*
 * Holds named int constants in a final class. Because they are static final primitives with
 * constant initializers, they are compile-time constants, and Java copies each value into the code
 * that uses it. A value changed here therefore does not reach callers until those callers are
 * recompiled.
 */
package lanbetra.resource;

public final class ResourceIds {
    /**
     * The abc_ group is consecutive: it starts at 2131558409, each following line adds one, and
     * abc_toolbar_collapse_description ends it at 2131558447. That gives 39 values with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131558409;
    public static final int abc_action_bar_up_description = 2131558410;
    public static final int abc_action_menu_overflow_description = 2131558411;
    public static final int abc_action_mode_done = 2131558412;
    public static final int abc_activity_chooser_view_see_all = 2131558413;
    public static final int abc_activitychooserview_choose_application = 2131558414;
    public static final int abc_capital_off = 2131558415;
    public static final int abc_capital_on = 2131558416;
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
    public static final int abc_search_hint = 2131558439;
    public static final int abc_searchview_description_clear = 2131558440;
    public static final int abc_searchview_description_query = 2131558441;
    public static final int abc_searchview_description_search = 2131558442;
    public static final int abc_searchview_description_submit = 2131558443;
    public static final int abc_searchview_description_voice = 2131558444;
    public static final int abc_shareactionprovider_share_with = 2131558445;
    public static final int abc_shareactionprovider_share_with_application = 2131558446;
    public static final int abc_toolbar_collapse_description = 2131558447;
    /**
     * From here the values no longer follow on from the group above. Each of the last five
     * constants has a value of its own, and no value repeats anywhere in the class, so any two of
     * these names can serve as distinct switch case labels.
     */
    public static final int newquickaction3d_app_name = 2131559095;
    public static final int newquickaction3d_hello = 2131559096;
    public static final int search_menu_title = 2131559361;
    public static final int status_bar_notification_info_overflow = 2131559571;
    public static final int tray_authority = 2131559699;
}
