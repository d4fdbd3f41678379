/*
 * Holds the integer ids of style and theme resources as named int constants, so code can refer to
 * a style by field name instead of a raw hex literal. Every value shares the prefix 0x7f0f, and
 * only the low 16 bits vary. Every field but AnimationPopupwindow is a compile-time constant, so
 * its value is copied into the bytecode of any class that reads it. AnimationPopupwindow is a
 * blank final that the static block at the end assigns, so callers read it at run time, after this
 * class initializes. The fields are listed mostly by name rather than by value, so neighbouring
 * fields do not always hold neighbouring ids.
 */
package com.fentarex.cacheclear.applock;

/**
 * R.style 常量
 */
public final class StyleIds {
	
	/**
	 * In the usual Android resource id layout, the top byte 0x7f marks the app's own package and
	 * the next byte 0x0f is the resource type that every entry here shares. The low 16 bits are
	 * the entry index, so this field is entry 0, and 0x7f0f0000 equals 2131689472 in decimal.
	 */
	public static final int AlertDialog_AppCompat = 0x7f0f0000;

	/**
	 * Each id is a positive int, because the top byte 0x7f keeps it below Integer.MAX_VALUE
	 * (0x7fffffff). Comparing or sorting these values therefore never meets a sign flip. This one
	 * is 2131689472 + 1 = 2131689473.
	 */
	public static final int AlertDialog_AppCompat_Light = 0x7f0f0001;

	public static final int Animation_AppCompat_Dialog = 0x7f0f0002;

	public static final int Animation_AppCompat_DropDownUp = 0x7f0f0003;

	public static final int Animation_AppCompat_Tooltip = 0x7f0f0004;

	/**
	 * Indexes 0x0005 through 0x0010 fall between this field and the one above, but they are
	 * declared at the bottom of the class. The static block there assigns 0x0005, so reading down
	 * from here skips those indexes.
	 */
	public static final int AppBaseTheme = 0x7f0f0011;

	/**
	 * A literal-valued constant like this is inlined at compile time into every class that reads
	 * it. Changing the literal here has no effect on those callers until they are recompiled as
	 * well.
	 */
	public static final int AppTheme = 0x7f0f0012;

	public static final int AppThemeDark_FullScreen = 0x7f0f0013;

	/**
	 * Fields are placed by name, not by value: 0x00af sits between 0x0013 and 0x0014. A field's id
	 * cannot be inferred from its neighbours, and an entry is only useful if its literal equals
	 * the index the resource table holds for that style.
	 */
	public static final int BaseAppTheme = 0x7f0f00af;

	public static final int Base_AlertDialog_AppCompat = 0x7f0f0014;

	public static final int Base_AlertDialog_AppCompat_Light = 0x7f0f0015;

	public static final int Base_Animation_AppCompat_Dialog = 0x7f0f0016;

	public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0f0017;

	public static final int Base_Animation_AppCompat_Tooltip = 0x7f0f0018;

	/**
	 * Listing order and id order disagree here. This field holds 0x001a yet comes before
	 * Base_DialogWindowTitle_AppCompat with 0x0019, because the underscore-joined field names sort
	 * differently from the ids.
	 */
	public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0f001a;

	/**
	 * This index is one below that of the field listed above it. When matching a field to an id
	 * seen in a log or stack trace, check the literal, not the position.
	 */
	public static final int Base_DialogWindowTitle_AppCompat = 0x7f0f0019;

	public static final int Base_TextAppearance_AppCompat = 0x7f0f001b;

	public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0f001c;

	public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0f001d;

	public static final int Base_TextAppearance_AppCompat_Button = 0x7f0f001e;

	public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0f001f;

	public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0f0020;

	public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0f0021;

	public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0f0022;

	public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0f0023;

	public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0f0024;

	public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0f0025;

	public static final int Base_TextAppearance_AppCompat_Large = 0x7f0f0026;

	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0f0027;

	/**
	 * Name segments are joined by underscores. The field name carries nothing at run time, since
	 * callers see only the inlined number.
	 */
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0f0028;

	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0f0029;

	public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0f002a;

	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0f002b;

	public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0f002c;

	public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0f002d;

	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0f002e;

	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0f002f;

	public static final int Base_TextAppearance_AppCompat_Small = 0x7f0f0030;

	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0f0031;

	public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0f0032;

	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0f0033;

	public static final int Base_TextAppearance_AppCompat_Title = 0x7f0f0034;

	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0f0035;

	public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f0f0036;

	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0f0037;

	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0f0038;

	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0f0039;

	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0f003a;

	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0f003b;

	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0f003c;

	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0f003d;

	public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0f003e;

	public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0f003f;

	public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0f0040;

	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0f0041;

	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0f0042;

	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0f0043;

	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0f0044;

	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0f0045;

	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0f0046;

	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0f0047;

	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0f0048;

	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0f0049;

	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0f004a;

	/**
	 * The Base_ThemeOverlay group starts at 0x0059 even though it follows the Base_TextAppearance
	 * group, which ends at 0x004a. The Base_Theme group listed below fills the indexes
	 * 0x004b–0x0058 in between.
	 */
	public static final int Base_ThemeOverlay_AppCompat = 0x7f0f0059;

	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0f005a;

	public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0f005b;

	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0f005c;

	public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f0f005d;

	public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0f005e;

	public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0f005f;

	/**
	 * This 0x004b follows 0x004a, the last Base_TextAppearance value. The two groups are adjacent
	 * by id even though seven overlay fields separate them in the listing.
	 */
	public static final int Base_Theme_AppCompat = 0x7f0f004b;

	public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0f004c;

	public static final int Base_Theme_AppCompat_Dialog = 0x7f0f004d;

	/**
	 * 0x0051 is listed before 0x004e, 0x004f and 0x0050 because DialogWhenLarge sorts ahead of
	 * Dialog_Alert by field name. A table keyed on these ids has to use the constants, not their
	 * listed order.
	 */
	public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0f0051;

	public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0f004e;

	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0f004f;

	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0f0050;

	public static final int Base_Theme_AppCompat_Light = 0x7f0f0052;

	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0f0053;

	public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0f0054;

	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0f0058;

	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0f0055;

	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0f0056;

	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0f0057;

	/**
	 * The V21 overlay at 0x0064 is listed before the V21 themes at 0x0060–0x0063. The same
	 * mismatch recurs for the V7 overlay and themes and for the unprefixed ThemeOverlay_ and
	 * Theme_ groups.
	 */
	public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f0f0064;

	public static final int Base_V21_Theme_AppCompat = 0x7f0f0060;

	public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0f0061;

	public static final int Base_V21_Theme_AppCompat_Light = 0x7f0f0062;

	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0f0063;

	public static final int Base_V22_Theme_AppCompat = 0x7f0f0065;

	public static final int Base_V22_Theme_AppCompat_Light = 0x7f0f0066;

	public static final int Base_V23_Theme_AppCompat = 0x7f0f0067;

	public static final int Base_V23_Theme_AppCompat_Light = 0x7f0f0068;

	public static final int Base_V26_Theme_AppCompat = 0x7f0f0069;

	public static final int Base_V26_Theme_AppCompat_Light = 0x7f0f006a;

	public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f0f006b;

	public static final int Base_V28_Theme_AppCompat = 0x7f0f006c;

	public static final int Base_V28_Theme_AppCompat_Light = 0x7f0f006d;

	/**
	 * This overlay holds 0x0072, while the V7 themes below it hold 0x006e–0x0071, so reading ids
	 * in list order goes backwards here.
	 */
	public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f0f0072;

	public static final int Base_V7_Theme_AppCompat = 0x7f0f006e;

	public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0f006f;

	public static final int Base_V7_Theme_AppCompat_Light = 0x7f0f0070;

	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0f0071;

	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0f0073;

	public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0f0074;

	public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f0f0075;

	/**
	 * The Base_Widget group spans 0x0076 at this field to 0x00ae at
	 * Base_Widget_AppCompat_Toolbar_Button_Navigation.
	 */
	public static final int Base_Widget_AppCompat_ActionBar = 0x7f0f0076;

	public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0f0077;

	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0f0078;

	public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0f0079;

	public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0f007a;

	public static final int Base_Widget_AppCompat_ActionButton = 0x7f0f007b;

	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0f007c;

	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0f007d;

	public static final int Base_Widget_AppCompat_ActionMode = 0x7f0f007e;

	public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0f007f;

	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0f0080;

	public static final int Base_Widget_AppCompat_Button = 0x7f0f0081;

	/**
	 * ButtonBar at 0x0087 is listed ahead of Button_Borderless at 0x0082 through Button_Small at
	 * 0x0086, so the Base_Widget group is not in id order either.
	 */
	public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0f0087;

	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0f0088;

	public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0f0082;

	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0f0083;

	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0f0084;

	public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0f0085;

	public static final int Base_Widget_AppCompat_Button_Small = 0x7f0f0086;

	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0f0089;

	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0f008a;

	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0f008b;

	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0f008c;

	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0f008d;

	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0f008e;

	public static final int Base_Widget_AppCompat_EditText = 0x7f0f008f;

	public static final int Base_Widget_AppCompat_ImageButton = 0x7f0f0090;

	public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0f0091;

	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0f0092;

	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0f0093;

	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0f0094;

	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0f0095;

	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0f0096;

	public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0f0097;

	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0f0098;

	public static final int Base_Widget_AppCompat_ListMenuView = 0x7f0f0099;

	public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0f009a;

	public static final int Base_Widget_AppCompat_ListView = 0x7f0f009b;

	public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0f009c;

	public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0f009d;

	public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0f009e;

	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0f009f;

	public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0f00a0;

	public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0f00a1;

	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0f00a2;

	public static final int Base_Widget_AppCompat_RatingBar = 0x7f0f00a3;

	public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0f00a4;

	public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0f00a5;

	public static final int Base_Widget_AppCompat_SearchView = 0x7f0f00a6;

	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0f00a7;

	public static final int Base_Widget_AppCompat_SeekBar = 0x7f0f00a8;

	public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0f00a9;

	public static final int Base_Widget_AppCompat_Spinner = 0x7f0f00aa;

	public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0f00ab;

	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0f00ac;

	public static final int Base_Widget_AppCompat_Toolbar = 0x7f0f00ad;

	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0f00ae;

	/**
	 * The fields from here continue the same index sequence. BaseAppTheme, listed far above, holds
	 * 0x00af and this field takes 0x00b0, so every field shares one numbering space and one type
	 * byte.
	 */
	public static final int DialogButton = 0x7f0f00b0;

	public static final int DialogMessage = 0x7f0f00b1;

	public static final int DialogText_Cancel_Common = 0x7f0f00b2;

	public static final int DialogText_OK = 0x7f0f00b3;

	public static final int DialogText_OK_Common = 0x7f0f00b4;

	public static final int DialogTitle = 0x7f0f00b5;

	public static final int DialogTitleText = 0x7f0f00b6;

	public static final int DialogWindowTitle = 0x7f0f00b7;

	/**
	 * FullBleedCpTheme and FullBleedTheme differ only in the Cp infix and hold the adjacent ids
	 * 0x00b8 and 0x00b9. Because both are plain ints, passing one where the other is meant gives
	 * no compile-time error.
	 */
	public static final int FullBleedCpTheme = 0x7f0f00b8;

	public static final int FullBleedTheme = 0x7f0f00b9;
	

	/**
	 * MD_ is used as it stands. This field holds 0x00ba, MD_ActionButton_Text holds 0x00bb and
	 * MD_ActionButtonStacked holds 0x00bc, yet the listing puts 0x00bc second, so the order again
	 * follows the field names.
	 */
	public static final int MD_ActionButton = 0x7f0f00ba;

	public static final int MD_ActionButtonStacked = 0x7f0f00bc;

	public static final int MD_ActionButton_Text = 0x7f0f00bb;

	/**
	 * The Dark and Light neighbours hold 0x00bd and 0x00be. Nothing in this class links them, so
	 * any choice between them is made by the calling code.
	 */
	public static final int MD_Dark = 0x7f0f00bd;

	public static final int MD_Light = 0x7f0f00be;

	public static final int MD_WindowAnimation = 0x7f0f00bf;
	

	/**
	 * The Main fields run from 0x00c0 to 0x00ca in listed order. This is one of the stretches
	 * where name order and id order agree.
	 */
	public static final int MainActionBar = 0x7f0f00c0;

	public static final int MainStyle = 0x7f0f00c1;

	public static final int MainTabButtonText = 0x7f0f00c2;

	public static final int MainTheme = 0x7f0f00c3;

	public static final int MainThemeActionBarTitleTextStyle = 0x7f0f00c4;

	/**
	 * The suffixes H, HJ, J, Q, T and L are used as they stand. Each MainTheme variant is a
	 * separate id from 0x00c5 through 0x00ca, and since they are plain ints, nothing here rejects
	 * a value outside them.
	 */
	public static final int MainThemeBlueH = 0x7f0f00c5;

	public static final int MainThemeBlueHJ = 0x7f0f00c6;

	public static final int MainThemeBlueJ = 0x7f0f00c7;

	public static final int MainThemeBlueQ = 0x7f0f00c8;

	public static final int MainThemeGreyT = 0x7f0f00c9;

	public static final int MainThemePinkL = 0x7f0f00ca;

	public static final int MyAlertDialogTheme = 0x7f0f00cb;

	public static final int NoActivityAnimTheme = 0x7f0f00cc;

	/**
	 * The Platform_ group takes 0x00cd to 0x00d6 in listed order. This field is 0x7f0f00cd, which
	 * is 2131689472 + 205 = 2131689677 in decimal.
	 */
	public static final int Platform_AppCompat = 0x7f0f00cd;

	public static final int Platform_AppCompat_Light = 0x7f0f00ce;

	public static final int Platform_ThemeOverlay_AppCompat = 0x7f0f00cf;

	public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0f00d0;

	public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f0f00d1;

	public static final int Platform_V21_AppCompat = 0x7f0f00d2;

	public static final int Platform_V21_AppCompat_Light = 0x7f0f00d3;

	public static final int Platform_V25_AppCompat = 0x7f0f00d4;

	public static final int Platform_V25_AppCompat_Light = 0x7f0f00d5;

	public static final int Platform_Widget_AppCompat_Spinner = 0x7f0f00d6;

	/**
	 * This field at 0x00d7 sits between the Platform_ and RtlOverlay_ fields both by name and by
	 * id.
	 */
	public static final int PopupButton_Cancel = 0x7f0f00d7;

	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f0f00d8;

	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0f00d9;

	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f0f00da;

	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0f00db;

	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0f00dc;

	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f0f00dd;

	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f0f00de;

	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0f00df;

	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f0f00e0;

	/**
	 * SearchView_MagIcon holds 0x00e6 but is listed before Search_DropDown at 0x00e1, because
	 * SearchView sorts ahead of Search_ by field name. The Search_DropDown fields below fill
	 * 0x00e1–0x00e5.
	 */
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0f00e6;

	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0f00e1;

	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0f00e2;

	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0f00e3;

	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0f00e4;

	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0f00e5;

	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f0f00e7;

	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0f00e8;

	/**
	 * SplashTheme and SplashThemeCp take 0x00e9 and 0x00ea, directly after the last RtlUnderlay
	 * id, 0x00e8.
	 */
	public static final int SplashTheme = 0x7f0f00e9;

	public static final int SplashThemeCp = 0x7f0f00ea;

	/**
	 * This field holds 0x0123, far above the TextAppearance_ group that follows from 0x00eb. A
	 * letter sorts before an underscore in the field names, while by id this entry comes after
	 * TextAppearance_Widget_AppCompat_Toolbar_Title at 0x0122.
	 */
	public static final int TextAppearanceDialogWindowTitle = 0x7f0f0123;

	/**
	 * The TextAppearance_AppCompat group starts here at 0x00eb, which is 2131689472 + 235 =
	 * 2131689707 in decimal.
	 */
	public static final int TextAppearance_AppCompat = 0x7f0f00eb;

	public static final int TextAppearance_AppCompat_Body1 = 0x7f0f00ec;

	public static final int TextAppearance_AppCompat_Body2 = 0x7f0f00ed;

	public static final int TextAppearance_AppCompat_Button = 0x7f0f00ee;

	public static final int TextAppearance_AppCompat_Caption = 0x7f0f00ef;

	public static final int TextAppearance_AppCompat_Display1 = 0x7f0f00f0;

	public static final int TextAppearance_AppCompat_Display2 = 0x7f0f00f1;

	public static final int TextAppearance_AppCompat_Display3 = 0x7f0f00f2;

	public static final int TextAppearance_AppCompat_Display4 = 0x7f0f00f3;

	public static final int TextAppearance_AppCompat_Headline = 0x7f0f00f4;

	public static final int TextAppearance_AppCompat_Inverse = 0x7f0f00f5;

	public static final int TextAppearance_AppCompat_Large = 0x7f0f00f6;

	public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0f00f7;

	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0f00f8;

	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0f00f9;

	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0f00fa;

	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0f00fb;

	public static final int TextAppearance_AppCompat_Medium = 0x7f0f00fc;

	public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0f00fd;

	public static final int TextAppearance_AppCompat_Menu = 0x7f0f00fe;

	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0f00ff;

	public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0f0100;

	public static final int TextAppearance_AppCompat_Small = 0x7f0f0101;

	public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0f0102;

	public static final int TextAppearance_AppCompat_Subhead = 0x7f0f0103;

	public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0f0104;

	public static final int TextAppearance_AppCompat_Title = 0x7f0f0105;

	public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f0f0106;

	public static final int TextAppearance_AppCompat_Tooltip = 0x7f0f0107;

	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0f0108;

	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0f0109;

	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0f010a;

	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0f010b;

	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0f010c;

	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0f010d;

	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0f010e;

	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0f010f;

	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0f0110;

	public static final int TextAppearance_AppCompat_Widget_Button = 0x7f0f0111;

	public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0f0112;

	public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0f0113;

	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0f0114;

	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0f0115;

	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0f0116;

	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0f0117;

	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0f0118;

	public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f0f0119;

	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0f011a;

	/**
	 * The Compat_Notification fields at 0x011b–0x011f continue straight on from
	 * TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 0x011a.
	 */
	public static final int TextAppearance_Compat_Notification = 0x7f0f011b;

	public static final int TextAppearance_Compat_Notification_Info = 0x7f0f011c;

	public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f011d;

	public static final int TextAppearance_Compat_Notification_Time = 0x7f0f011e;

	public static final int TextAppearance_Compat_Notification_Title = 0x7f0f011f;

	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0f0120;

	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0f0121;

	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0f0122;

	/**
	 * ThemeOverlay_AppCompat at 0x013a is listed before Theme_AppCompat at 0x0124. The Theme_
	 * group below fills 0x0124–0x0139, and this overlay group starts after it at 0x013a.
	 */
	public static final int ThemeOverlay_AppCompat = 0x7f0f013a;

	public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f0f013b;

	public static final int ThemeOverlay_AppCompat_Dark = 0x7f0f013c;

	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0f013d;

	public static final int ThemeOverlay_AppCompat_Dialog = 0x7f0f013e;

	public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0f013f;

	public static final int ThemeOverlay_AppCompat_Light = 0x7f0f0140;

	public static final int Theme_AppCompat = 0x7f0f0124;

	public static final int Theme_AppCompat_CompactMenu = 0x7f0f0125;

	public static final int Theme_AppCompat_DayNight = 0x7f0f0126;

	public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f0f0127;

	public static final int Theme_AppCompat_DayNight_Dialog = 0x7f0f0128;

	/**
	 * DayNight_DialogWhenLarge at 0x012b precedes Dialog_Alert at 0x0129 and Dialog_MinWidth at
	 * 0x012a in the listing. The NoActionBar variant then takes 0x012c.
	 */
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f0f012b;

	public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f0f0129;

	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f0f012a;

	public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f0f012c;

	public static final int Theme_AppCompat_Dialog = 0x7f0f012d;

	/**
	 * The same pattern appears outside DayNight: 0x0130 is listed ahead of 0x012e and 0x012f.
	 */
	public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0f0130;

	public static final int Theme_AppCompat_Dialog_Alert = 0x7f0f012e;

	public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f0f012f;

	public static final int Theme_AppCompat_Light = 0x7f0f0131;

	public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0f0132;

	public static final int Theme_AppCompat_Light_Dialog = 0x7f0f0133;

	public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0f0136;

	public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f0f0134;

	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0f0135;

	public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0f0137;

	public static final int Theme_AppCompat_NoActionBar = 0x7f0f0138;

	/**
	 * Theme_IAPTheme is used as named. Its 0x0139 is the last Theme_ index before the
	 * ThemeOverlay_ ids start at 0x013a.
	 */
	public static final int Theme_IAPTheme = 0x7f0f0139;

	/**
	 * This field at 0x0141 follows ThemeOverlay_AppCompat_Light at 0x0140, and the Widget_ group
	 * then begins at 0x0142.
	 */
	public static final int Translucent_NoTitle = 0x7f0f0141;

	public static final int Widget_AppCompat_ActionBar = 0x7f0f0142;

	public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0f0143;

	public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0f0144;

	public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0f0145;

	public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0f0146;

	public static final int Widget_AppCompat_ActionButton = 0x7f0f0147;

	public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0f0148;

	public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0f0149;

	public static final int Widget_AppCompat_ActionMode = 0x7f0f014a;

	public static final int Widget_AppCompat_ActivityChooserView = 0x7f0f014b;

	public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0f014c;

	public static final int Widget_AppCompat_Button = 0x7f0f014d;

	/**
	 * As in the Base_Widget group, ButtonBar at 0x0153 is listed before Button_Borderless at
	 * 0x014e through Button_Small at 0x0152.
	 */
	public static final int Widget_AppCompat_ButtonBar = 0x7f0f0153;

	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0f0154;

	public static final int Widget_AppCompat_Button_Borderless = 0x7f0f014e;

	public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f0f014f;

	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0f0150;

	public static final int Widget_AppCompat_Button_Colored = 0x7f0f0151;

	public static final int Widget_AppCompat_Button_Small = 0x7f0f0152;

	public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f0f0155;

	public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f0f0156;

	public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f0f0157;

	public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f0f0158;

	public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0f0159;

	public static final int Widget_AppCompat_EditText = 0x7f0f015a;

	public static final int Widget_AppCompat_ImageButton = 0x7f0f015b;

	public static final int Widget_AppCompat_Light_ActionBar = 0x7f0f015c;

	public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0f015d;

	/**
	 * Inverse variants such as this one take their own index, here 0x015e, between Solid at 0x015d
	 * and TabBar at 0x015f. They do not share an id with the base style.
	 */
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0f015e;

	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0f015f;

	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0f0160;

	public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0f0161;

	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0f0162;

	public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0f0163;

	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0f0164;

	public static final int Widget_AppCompat_Light_ActionButton = 0x7f0f0165;

	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0f0166;

	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0f0167;

	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0f0168;

	public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0f0169;

	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0f016a;

	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0f016b;

	public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0f016c;

	public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0f016d;

	public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0f016e;

	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0f016f;

	public static final int Widget_AppCompat_Light_SearchView = 0x7f0f0170;

	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0f0171;

	public static final int Widget_AppCompat_ListMenuView = 0x7f0f0172;

	public static final int Widget_AppCompat_ListPopupWindow = 0x7f0f0173;

	public static final int Widget_AppCompat_ListView = 0x7f0f0174;

	public static final int Widget_AppCompat_ListView_DropDown = 0x7f0f0175;

	public static final int Widget_AppCompat_ListView_Menu = 0x7f0f0176;

	public static final int Widget_AppCompat_PopupMenu = 0x7f0f0177;

	public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f0f0178;

	public static final int Widget_AppCompat_PopupWindow = 0x7f0f0179;

	public static final int Widget_AppCompat_ProgressBar = 0x7f0f017a;

	public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0f017b;

	public static final int Widget_AppCompat_RatingBar = 0x7f0f017c;

	public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f0f017d;

	public static final int Widget_AppCompat_RatingBar_Small = 0x7f0f017e;

	public static final int Widget_AppCompat_SearchView = 0x7f0f017f;

	public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f0f0180;

	public static final int Widget_AppCompat_SeekBar = 0x7f0f0181;

	public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f0f0182;

	public static final int Widget_AppCompat_Spinner = 0x7f0f0183;

	public static final int Widget_AppCompat_Spinner_DropDown = 0x7f0f0184;

	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0f0185;

	public static final int Widget_AppCompat_Spinner_Underlined = 0x7f0f0186;

	public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f0f0187;

	public static final int Widget_AppCompat_Toolbar = 0x7f0f0188;

	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0f0189;

	/**
	 * The Widget_Compat_ and Widget_Support_ fields at 0x018a–0x018c continue straight after
	 * Widget_AppCompat_Toolbar_Button_Navigation at 0x0189.
	 */
	public static final int Widget_Compat_NotificationActionContainer = 0x7f0f018a;

	public static final int Widget_Compat_NotificationActionText = 0x7f0f018b;

	public static final int Widget_Support_CoordinatorLayout = 0x7f0f018c;

	/**
	 * Lower-case names start here at 0x018d, which is consistent with upper case sorting ahead of
	 * lower case. From this field down to wiget_item_text2, the ids rise in listed order.
	 */
	public static final int about_version_top_margin = 0x7f0f018d;

	public static final int base_ad_card = 0x7f0f018e;

	public static final int base_card = 0x7f0f018f;

	public static final int base_card_batmobi = 0x7f0f0190;

	public static final int base_card_group = 0x7f0f0191;

	public static final int base_card_listview = 0x7f0f0192;

	public static final int base_card_title_batmobi = 0x7f0f0193;

	public static final int base_card_widget = 0x7f0f0194;

	public static final int base_group_detail = 0x7f0f0195;

	public static final int base_group_text = 0x7f0f0196;

	public static final int base_item_card = 0x7f0f0197;

	public static final int base_item_detail = 0x7f0f0198;

	public static final int base_item_detail_batmobi = 0x7f0f0199;

	public static final int base_item_detail_small = 0x7f0f019a;

	public static final int base_item_text = 0x7f0f019b;

	public static final int base_item_text2 = 0x7f0f019c;

	public static final int base_item_text_batmobi = 0x7f0f019d;

	public static final int base_item_title_batmobi = 0x7f0f019e;

	public static final int base_item_whitetext = 0x7f0f019f;

	public static final int base_progressbar_text = 0x7f0f01a0;

	public static final int base_result_card = 0x7f0f01a1;

	public static final int base_statusbar_text = 0x7f0f01a2;

	public static final int base_titlebar_text = 0x7f0f01a3;

	public static final int base_toolbar_text = 0x7f0f01a4;

	public static final int boost_item_card = 0x7f0f01a5;

	public static final int boost_plus_header_view_btn = 0x7f0f01a6;

	public static final int boost_result_card = 0x7f0f01a7;

	public static final int boost_result_view_item_btn = 0x7f0f01a8;

	public static final int boost_result_view_item_des = 0x7f0f01a9;

	public static final int boost_result_view_item_title = 0x7f0f01aa;

	/**
	 * Short, general names like this one live in the same int space as the rest. Mixing it up with
	 * button_result at 0x01ac compiles without error.
	 */
	public static final int button = 0x7f0f01ab;

	public static final int button_result = 0x7f0f01ac;

	public static final int button_result2 = 0x7f0f01ad;

	public static final int common_base_card = 0x7f0f01ae;

	public static final int common_big_item_style = 0x7f0f01af;

	public static final int common_group_style = 0x7f0f01b0;

	public static final int common_group_text = 0x7f0f01b1;

	public static final int common_item_style = 0x7f0f01b2;

	public static final int common_item_text = 0x7f0f01b3;

	public static final int common_progressbar_text = 0x7f0f01b4;

	public static final int common_statusbar_text = 0x7f0f01b5;

	public static final int common_summer_item_style = 0x7f0f01b6;

	public static final int common_summer_item_text = 0x7f0f01b7;

	public static final int common_summer_small_item_style = 0x7f0f01b8;

	/**
	 * The four desk_widget fields take 0x01b9–0x01bc. The trailing number belongs to the name only
	 * and is not added to any base id.
	 */
	public static final int desk_widget_content_style_1 = 0x7f0f01b9;

	public static final int desk_widget_content_style_2 = 0x7f0f01ba;

	public static final int desk_widget_style_1 = 0x7f0f01bb;

	public static final int desk_widget_style_2 = 0x7f0f01bc;

	public static final int disable_animation = 0x7f0f01bd;

	public static final int file_operation_item_image_style = 0x7f0f01be;

	public static final int file_operation_item_text_style = 0x7f0f01bf;

	public static final int home_common_base_card_group = 0x7f0f01c0;

	public static final int item_style = 0x7f0f01c1;

	/**
	 * The nine fields from here fill 0x01c2–0x01ca in listed order.
	 */
	public static final int luckad_base_card = 0x7f0f01c2;

	public static final int luckad_base_toolbar_text = 0x7f0f01c3;

	public static final int luckad_button_home = 0x7f0f01c4;

	public static final int luckad_button_result2 = 0x7f0f01c5;

	public static final int luckad_button_result_festival = 0x7f0f01c6;

	public static final int luckad_button_result_fm = 0x7f0f01c7;

	public static final int luckad_button_result_orange = 0x7f0f01c8;

	public static final int luckad_button_result_red = 0x7f0f01c9;

	public static final int luckad_card_group = 0x7f0f01ca;

	/**
	 * Camel-case names like this one sit among the snake-case names. Their case affects only where
	 * they are listed, not how the id is used.
	 */
	public static final int materialProgress = 0x7f0f01cb;

	public static final int menu_labels_style = 0x7f0f01cc;

	/**
	 * disable_animation at 0x01bd and this field at 0x01cd are separate entries. The caller has to
	 * pick the one it means, since both are plain ints.
	 */
	public static final int noAnimation = 0x7f0f01cd;

	public static final int pin_unlock_btn = 0x7f0f01ce;

	public static final int result_view_item_btn = 0x7f0f01cf;

	public static final int result_view_item_des = 0x7f0f01d0;

	public static final int result_view_item_divider = 0x7f0f01d1;

	public static final int result_view_item_title = 0x7f0f01d2;

	public static final int rom_clean_card = 0x7f0f01d3;

	public static final int setting_item_style = 0x7f0f01d4;

	public static final int setting_item_title_textsize = 0x7f0f01d5;

	public static final int setting_pop_window_downward = 0x7f0f01d6;

	public static final int setting_pop_window_upward = 0x7f0f01d7;

	public static final int share_dialog_anim = 0x7f0f01d8;

	/**
	 * The four system_cache_clean styles fill 0x01d9–0x01dc. The digit is part of the name, not an
	 * offset from a base id.
	 */
	public static final int system_cache_clean_style_1 = 0x7f0f01d9;

	public static final int system_cache_clean_style_2 = 0x7f0f01da;

	public static final int system_cache_clean_style_3 = 0x7f0f01db;

	public static final int system_cache_clean_style_4 = 0x7f0f01dc;

	public static final int system_info_cpu_style_1 = 0x7f0f01dd;

	public static final int system_info_cpu_style_2 = 0x7f0f01de;

	public static final int whitelist_card = 0x7f0f01df;

	public static final int widget_translucent = 0x7f0f01e0;

	/**
	 * wiget_item_text is used as named. It and widget_translucent at 0x01e0 are separate fields
	 * with separate ids.
	 */
	public static final int wiget_item_text = 0x7f0f01e1;

	/**
	 * 0x01e2 is the highest index in the class, which is 2131689472 + 482 = 2131689954 in decimal.
	 */
	public static final int wiget_item_text2 = 0x7f0f01e2;
	
	/**
	 * Declared as a blank final with no initializer, so it is not a compile-time constant and
	 * cannot serve as a switch case label or annotation value. Callers read it from this class at
	 * run time. The static block below has to assign it exactly once, or the class does not
	 * compile.
	 */
	public static final int AnimationPopupwindow;
	
	/**
	 * The Animations fields fill indexes 0x0006–0x0010. That range lies between
	 * Animation_AppCompat_Tooltip at 0x0004 (with AnimationPopupwindow at 0x0005) and AppBaseTheme
	 * at 0x0011 near the top of the class.
	 */
	public static final int Animations = 0x7f0f0006;
	/**
	 * The PopDownMenu fields take 0x0007–0x000b and the PopUpMenu fields take 0x000c–0x0010. A
	 * caller choosing a direction and side needs the exact field, since nothing here computes one
	 * from another.
	 */
	public static final int Animations_PopDownMenu = 0x7f0f0007;
	public static final int Animations_PopDownMenu_Center = 0x7f0f0008;
	public static final int Animations_PopDownMenu_Left = 0x7f0f0009;
	public static final int Animations_PopDownMenu_Reflect = 0x7f0f000a;
	public static final int Animations_PopDownMenu_Right = 0x7f0f000b;
	/**
	 * Animations_PopUpMenu_Left is 0x7f0f000e, which is 2131689472 + 14 = 2131689486 in decimal.
	 */
	public static final int Animations_PopUpMenu = 0x7f0f000c;
	public static final int Animations_PopUpMenu_Center = 0x7f0f000d;
	public static final int Animations_PopUpMenu_Left = 0x7f0f000e;
	public static final int Animations_PopUpMenu_Reflect = 0x7f0f000f;
	/**
	 * This value, 0x0010, sits one below AppBaseTheme at 0x0011. Indexes 0x0000 through 0x0012 are
	 * thus split between the top of the class, this block and the static initializer.
	 */
	public static final int Animations_PopUpMenu_Right = 0x7f0f0010;
	
	static {
		// Runs once, when the class is initialized on first access to a field that is not a
		// compile-time constant. Reading AnimationPopupwindow triggers it, while reading any
		// literal-valued field does not, because those values are already copied into the caller.
		AnimationPopupwindow = 0x7f0f0005;
	}
	
}
