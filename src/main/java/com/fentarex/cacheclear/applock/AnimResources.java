/*
 * Holds int identifiers for named animation entries as public static final fields, with no
 * methods. The values rise by one in declaration order. Six fields are blank finals that get their
 * values in the static initializer, so those six are not compile-time constants while the rest
 * are.
 */
package com.fentarex.cacheclear.applock;

/**
 * Only static members are declared, so callers read the fields through the class name and never
 * need an instance.
 */
public final class AnimResources {
    /**
     * First value in the run; each later field is this value plus its offset in declaration order,
     * so abc_tooltip_exit, the twelfth field, is 2130771968 + 11 = 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int alpha_in = 2130771980;
    public static final int alpha_out = 2130771981;
    public static final int anim_back_close_rotate = 2130771982;
    public static final int anim_back_open_rotate = 2130771983;
    public static final int anim_bottom_in = 2130771984;
    public static final int anim_bottom_in_2 = 2130771985;
    public static final int anim_bottom_out = 2130771986;
    public static final int anim_left_slide_in = 2130771987;
    public static final int anim_left_slide_out = 2130771988;
    public static final int anim_luckad_rotate = 2130771989;
    public static final int anim_right_slide_in = 2130771990;
    public static final int anim_right_slide_out = 2130771991;
    public static final int back = 2130771992;
    public static final int card_out = 2130771993;
    public static final int card_scale = 2130771994;
    public static final int clean_result_in_anim = 2130771995;
    public static final int clean_rotate_anim = 2130771996;
    public static final int clean_scale_anim = 2130771997;
    public static final int clean_scale_icon_anim = 2130771998;
    public static final int cooler_rotate = 2130771999;
    public static final int cycle_7 = 2130772000;
    public static final int decelerate_cubic = 2130772001;
    public static final int disappear = 2130772002;
    public static final int fade_in = 2130772003;
    public static final int front = 2130772004;
    public static final int grid_anim = 2130772005;
    public static final int grow_from_bottom = 2130772006;
    public static final int grow_from_bottomleft_to_topright = 2130772007;
    public static final int grow_from_bottomright_to_topleft = 2130772008;
    public static final int grow_from_top = 2130772009;
    public static final int grow_from_topleft_to_bottomright = 2130772010;
    public static final int grow_from_topright_to_bottomleft = 2130772011;
    public static final int guide_anim = 2130772012;
    public static final int guide_first_step_title_anim = 2130772013;
    public static final int iamge_push_bottom_in = 2130772014;
    public static final int iamge_push_bottom_out = 2130772015;
    public static final int icon_animation_left = 2130772016;
    public static final int icon_animation_right = 2130772017;
    public static final int icon_animation_top = 2130772018;
    public static final int icon_name_out_am = 2130772019;
    public static final int in_am = 2130772020;
    public static final int list_item_anim = 2130772021;
    public static final int list_item_animation = 2130772022;
    public static final int listview_anim = 2130772023;
    public static final int loading = 2130772024;
    public static final int main_fade_in = 2130772025;
    public static final int main_fade_out = 2130772026;
    public static final int main_rotate = 2130772027;
    public static final int my_anticipate_interpolator = 2130772028;
    public static final int my_icon_overshoot_interpolator = 2130772029;
    public static final int my_overshoot_interpolator = 2130772030;
    public static final int null_anim = 2130772031;
    public static final int one_key_shortcut_anim = 2130772032;
    public static final int out_am = 2130772033;
    /**
     * Blank final, assigned 2130772034 in the static block, the slot right after out_am at
     * 2130772033. Because the declaration gives no value, the field is not a constant variable, so
     * it cannot be a switch case label or an annotation value, and it is read at run time rather
     * than inlined into callers.
     */
    public static final int pinbtn_enter_alpha;
    public static final int pinbtn_enter_scale;
    public static final int pinbtn_up_alpha;
    public static final int popup_enter = 2130772037;
    public static final int popup_exit = 2130772038;
    public static final int popwindow_fade_in = 2130772039;
    public static final int popwindow_fade_out = 2130772040;
    public static final int progress_rotate = 2130772041;
    public static final int pump_bottom = 2130772042;
    public static final int pump_top = 2130772043;
    public static final int push_bottom_in = 2130772044;
    public static final int push_bottom_out = 2130772045;
    public static final int rail = 2130772046;
    public static final int result_fade_in = 2130772047;
    public static final int result_fade_out = 2130772048;
    public static final int result_rotate = 2130772049;
    public static final int result_view_in = 2130772050;
    public static final int scan_down = 2130772051;
    public static final int scan_up = 2130772052;
    /**
     * Also blank finals, filled with 2130772053 and 2130772054, which sit between scan_up at
     * 2130772052 and setting_email at 2130772055.
     */
    public static final int set_pin_in_anim;
    public static final int set_pin_right_out;
    public static final int setting_email = 2130772055;
    public static final int setting_popwindow_downward_disable = 2130772056;
    public static final int setting_popwindow_downward_enable = 2130772057;
    public static final int setting_popwindow_upward_disable = 2130772058;
    public static final int setting_popwindow_upward_enable = 2130772059;
    /**
     * Blank final set to 2130772060 in the static block, one below shake_y; like the other five it
     * cannot be used as a switch case label.
     */
    public static final int shake;
    public static final int shake_y = 2130772061;
    public static final int share_dialog_enter_anim = 2130772062;
    public static final int shortcut_boost = 2130772063;
    public static final int shortcut_onekey = 2130772064;
    public static final int shrink_from_bottom = 2130772065;
    public static final int shrink_from_bottomleft_to_topright = 2130772066;
    public static final int shrink_from_bottomright_to_topleft = 2130772067;
    public static final int shrink_from_top = 2130772068;
    public static final int shrink_from_topleft_to_bottomright = 2130772069;
    public static final int shrink_from_topright_to_bottomleft = 2130772070;
    public static final int slide_in_bottom = 2130772071;
    public static final int slide_out_down = 2130772072;
    public static final int slide_up = 2130772073;
    public static final int spb_interpolator = 2130772074;
    public static final int splash_icon = 2130772075;
    public static final int splash_textview = 2130772076;
    public static final int tab_clean_scale_anim = 2130772077;
    public static final int translate_fade_in = 2130772078;
    public static final int unlock_window_in_anim = 2130772079;
    public static final int upgrade_loader_rotate = 2130772080;

    static {
        // Runs once when the class is initialized, which happens before a read of any of these six
        // fields completes; each blank final must be assigned exactly once here or the class does
        // not compile.
        pinbtn_enter_alpha = 2130772034;
        pinbtn_enter_scale = 2130772035;
        pinbtn_up_alpha = 2130772036;
        set_pin_in_anim = 2130772053;
        set_pin_right_out = 2130772054;
        shake = 2130772060;
    }
}
