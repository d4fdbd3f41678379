/*
 * Holds int IDs for array resources as named constants, grouped in entries/values pairs for
 * settings lists, so code can refer to the arrays by name.
 */
package com.fentarex.cacheclear.color;

public final class ArrayRes {



    /**
     * Being static final ints, these are compile-time constants copied into calling code, so a
     * changed value takes effect only when those callers are recompiled.
     */
    public static final int battery_status = 0x7f040000;

    public static final int language_entries = 0x7f040001;

    public static final int language_values = 0x7f040002;

    public static final int notifier_bg_entries = 0x7f040003;

    public static final int notifier_bg_values = 0x7f040004;

    public static final int orientation_entries = 0x7f040005;

    public static final int orientation_values = 0x7f040006;

    public static final int process_remind_entries = 0x7f040007;

    public static final int process_remind_values = 0x7f040008;

    public static final int server_language_values = 0x7f040009;

    public static final int setting_app_manager_backup_entries = 0x7f04000a;

    public static final int setting_app_manager_sort_entries = 0x7f04000b;

    public static final int setting_app_manager_sort_entries_androidO = 0x7f04000c;

    public static final int setting_backup_limit_entries = 0x7f04000d;

    public static final int setting_backup_limit_values = 0x7f04000e;

    public static final int sim_status = 0x7f04000f;

    public static final int skin_name = 0x7f040010;

    public static final int theme_colors = 0x7f040011;

    public static final int theme_colors_second = 0x7f040012;

    public static final int theme_entries = 0x7f040013;

    /**
     * The numbering skips one step before theme_value, so IDs can't be derived from a neighbour's
     * value plus an offset.
     */
    public static final int theme_value = 0x7f040015;

    public static final int trash_remind_entries = 0x7f040016;

    public static final int trash_remind_values = 0x7f040017;

}
