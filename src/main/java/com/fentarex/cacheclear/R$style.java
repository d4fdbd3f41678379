/*
 * Maps each style name to a fixed int identifier, so that code can name a style with a checked
 * Java identifier instead of a bare number. The class holds only public static final int fields
 * with literal values. It has no methods, no mutable state and no order in which anything must be
 * called. Because every field is a compile-time constant, Java copies its value into each class
 * that reads it at compile time, so a changed value here reaches a caller only after that caller
 * is recompiled. Declaration order follows the names and does not always follow numeric order, so
 * no caller should step from one identifier to the next by adding one.
 */
package com.fentarex.cacheclear;

/**
 * Marked final so no subclass can hide these fields with its own static fields of the same name.
 * No constructor is written, so Java supplies a public no-argument one, but an instance would
 * carry nothing, because all 483 members are static and are read through the class name.
 */
public final class R$style {
    /**
     * Each field here is a constant expression, so it can serve as a case label in a switch on an
     * int, where a plain static int without final could not. This first field holds 2131689472,
     * the lowest value in the class. The last field holds 2131689954.
     */
    public static final int AlertDialog_AppCompat = 2131689472;
    public static final int AlertDialog_AppCompat_Light = 2131689473;
    /**
     * Declaration order and numeric order part ways here. AnimationPopupwindow is written first
     * but holds 2131689477, while the three Animation_AppCompat fields below it hold 2131689474 to
     * 2131689476. A loop over adjacent fields therefore cannot assume rising values.
     */
    public static final int AnimationPopupwindow = 2131689477;
    public static final int Animation_AppCompat_Dialog = 2131689474;
    public static final int Animation_AppCompat_DropDownUp = 2131689475;
    public static final int Animation_AppCompat_Tooltip = 2131689476;
    /**
     * Animations takes 2131689478. The PopDownMenu group then takes 479 to 483 and the PopUpMenu
     * group takes 484 to 488, each as the bare name followed by the Center, Left, Reflect and
     * Right suffixes. Right is therefore the base value plus four, for example 2131689479 plus 4
     * gives 2131689483, but callers should still read the field rather than compute an offset.
     */
    public static final int Animations = 2131689478;
    public static final int Animations_PopDownMenu = 2131689479;
    public static final int Animations_PopDownMenu_Center = 2131689480;
    public static final int Animations_PopDownMenu_Left = 2131689481;
    public static final int Animations_PopDownMenu_Reflect = 2131689482;
    public static final int Animations_PopDownMenu_Right = 2131689483;
    public static final int Animations_PopUpMenu = 2131689484;
    public static final int Animations_PopUpMenu_Center = 2131689485;
    public static final int Animations_PopUpMenu_Left = 2131689486;
    public static final int Animations_PopUpMenu_Reflect = 2131689487;
    public static final int Animations_PopUpMenu_Right = 2131689488;
    /**
     * These three names carry on straight from Animations_PopUpMenu_Right at 2131689488 and take
     * 489, 490 and 491 with no gap, before the long Base_ run that starts at 492.
     */
    public static final int AppBaseTheme = 2131689489;
    public static final int AppTheme = 2131689490;
    public static final int AppThemeDark_FullScreen = 2131689491;
    /**
     * The Base_ prefixed fields run from 2131689492 here to 2131689646 at
     * Base_Widget_AppCompat_Toolbar_Button_Navigation. Inside that run the numbers jump back and
     * forth at several points where a name with an underscore meets a longer name.
     */
    public static final int Base_AlertDialog_AppCompat = 2131689492;
    public static final int Base_AlertDialog_AppCompat_Light = 2131689493;
    public static final int Base_Animation_AppCompat_Dialog = 2131689494;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131689495;
    public static final int Base_Animation_AppCompat_Tooltip = 2131689496;
    /**
     * Here the longer name is declared first but numbered later.
     * Base_DialogWindowTitleBackground_AppCompat is 2131689498 and
     * Base_DialogWindowTitle_AppCompat on the next line is 2131689497. In this pair, as in the
     * similar pairs noted below, the name that continues with an underscore got the lower number.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131689498;
    public static final int Base_DialogWindowTitle_AppCompat = 2131689497;
    /**
     * Base_TextAppearance_AppCompat and its variants take the unbroken run 2131689499 to
     * 2131689543. The three Base_TextAppearance_Widget names follow at 544 to 546, so all text
     * appearances under this prefix sit together in the range 499 to 546.
     */
    public static final int Base_TextAppearance_AppCompat = 2131689499;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131689500;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131689501;
    public static final int Base_TextAppearance_AppCompat_Button = 2131689502;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131689503;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131689504;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131689505;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131689506;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131689507;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131689508;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131689509;
    public static final int Base_TextAppearance_AppCompat_Large = 2131689510;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131689511;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131689512;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131689513;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131689514;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131689515;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131689516;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131689517;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131689518;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131689519;
    public static final int Base_TextAppearance_AppCompat_Small = 2131689520;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131689521;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131689522;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131689523;
    public static final int Base_TextAppearance_AppCompat_Title = 2131689524;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131689525;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131689526;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131689527;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131689528;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131689529;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131689530;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131689531;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131689532;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131689533;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131689534;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131689535;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131689536;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131689537;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131689538;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131689539;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131689540;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131689541;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131689542;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131689543;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131689544;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131689545;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131689546;
    /**
     * The seven Base_ThemeOverlay fields, 2131689561 to 2131689567, are declared above
     * Base_Theme_AppCompat even though that block is numbered lower, from 2131689547 to
     * 2131689560. Sorting these fields by value would move this whole group below it.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131689561;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131689562;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131689563;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131689564;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131689565;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131689566;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131689567;
    /**
     * Base_Theme_AppCompat is 2131689547. Its Dialog variants start at 549, and the Light block
     * starts at 554, which leaves each Light variant five above its counterpart. For example
     * Base_Theme_AppCompat_Dialog at 549 pairs with Base_Theme_AppCompat_Light_Dialog at 556, a
     * difference of seven. The spacing is not constant, so no value should be derived from
     * another.
     */
    public static final int Base_Theme_AppCompat = 2131689547;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131689548;
    public static final int Base_Theme_AppCompat_Dialog = 2131689549;
    /**
     * DialogWhenLarge is declared above Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth but
     * holds 2131689553, above their 550, 551 and 552. The same pattern repeats in the Light block,
     * where Light_DialogWhenLarge is 2131689560 against Light_Dialog_Alert at 557.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131689553;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131689550;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131689551;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131689552;
    public static final int Base_Theme_AppCompat_Light = 2131689554;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131689555;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131689556;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131689560;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131689557;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131689558;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131689559;
    /**
     * As with the unversioned overlays, Base_V21_ThemeOverlay_AppCompat_Dialog is declared first
     * but holds 2131689572, after the four Base_V21_Theme fields at 568 to 571.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131689572;
    public static final int Base_V21_Theme_AppCompat = 2131689568;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131689569;
    public static final int Base_V21_Theme_AppCompat_Light = 2131689570;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131689571;
    /**
     * From V22 through V28 each version pairs a base theme with its Light theme on consecutive
     * values: 573 and 574, 575 and 576, 577 and 578, then 580 and 581. The one extra V26 entry,
     * Base_V26_Widget_AppCompat_Toolbar at 579, sits between the V26 and V28 pairs.
     */
    public static final int Base_V22_Theme_AppCompat = 2131689573;
    public static final int Base_V22_Theme_AppCompat_Light = 2131689574;
    public static final int Base_V23_Theme_AppCompat = 2131689575;
    public static final int Base_V23_Theme_AppCompat_Light = 2131689576;
    public static final int Base_V26_Theme_AppCompat = 2131689577;
    public static final int Base_V26_Theme_AppCompat_Light = 2131689578;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131689579;
    public static final int Base_V28_Theme_AppCompat = 2131689580;
    public static final int Base_V28_Theme_AppCompat_Light = 2131689581;
    /**
     * Base_V7 repeats the V21 arrangement. The overlay is declared first at 2131689586, and the
     * four themes below it take 582 to 585. The three Base_V7_Widget names then continue at 587 to
     * 589.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131689586;
    public static final int Base_V7_Theme_AppCompat = 2131689582;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131689583;
    public static final int Base_V7_Theme_AppCompat_Light = 2131689584;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131689585;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131689587;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131689588;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131689589;
    /**
     * Base_Widget_AppCompat begins at 2131689590 with ActionBar and runs to 646. The
     * Widget_AppCompat fields further down mirror many of these names but not all, so their values
     * cannot be mapped across by a fixed difference.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131689590;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131689591;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131689592;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131689593;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131689594;
    public static final int Base_Widget_AppCompat_ActionButton = 2131689595;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131689596;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131689597;
    public static final int Base_Widget_AppCompat_ActionMode = 2131689598;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131689599;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131689600;
    public static final int Base_Widget_AppCompat_Button = 2131689601;
    /**
     * ButtonBar is declared above the Button_ variants but holds 2131689607, while
     * Button_Borderless through Button_Small below it hold 602 to 606.
     * Base_Widget_AppCompat_Button at 601 is the first of that numeric run.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131689607;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131689608;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131689602;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131689603;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131689604;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131689605;
    public static final int Base_Widget_AppCompat_Button_Small = 2131689606;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131689609;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131689610;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131689611;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131689612;
    /**
     * DrawerArrowToggle_Common at 2131689613 has no Widget_AppCompat counterpart in this class.
     * Because of this, the gap between matching Base_Widget and Widget names shrinks by one after
     * this point.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131689613;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131689614;
    public static final int Base_Widget_AppCompat_EditText = 2131689615;
    public static final int Base_Widget_AppCompat_ImageButton = 2131689616;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131689617;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131689618;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131689619;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131689620;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131689621;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131689622;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131689623;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131689624;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131689625;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131689626;
    public static final int Base_Widget_AppCompat_ListView = 2131689627;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131689628;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131689629;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131689630;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131689631;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131689632;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131689633;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131689634;
    public static final int Base_Widget_AppCompat_RatingBar = 2131689635;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131689636;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131689637;
    public static final int Base_Widget_AppCompat_SearchView = 2131689638;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131689639;
    public static final int Base_Widget_AppCompat_SeekBar = 2131689640;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131689641;
    public static final int Base_Widget_AppCompat_Spinner = 2131689642;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131689643;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131689644;
    public static final int Base_Widget_AppCompat_Toolbar = 2131689645;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131689646;
    /**
     * BaseAppTheme is declared after the whole Base_ run and holds 2131689647, one more than the
     * last Base_Widget field at 646. In numeric terms it also falls after every
     * underscore-continued Base_ name.
     */
    public static final int BaseAppTheme = 2131689647;
    /**
     * The eight Dialog names take 2131689648 to 2131689655 in declaration order. DialogText_OK at
     * 651 and DialogText_OK_Common at 652 are separate identifiers, so code that checks for one
     * will not match the other.
     */
    public static final int DialogButton = 2131689648;
    public static final int DialogMessage = 2131689649;
    public static final int DialogText_Cancel_Common = 2131689650;
    public static final int DialogText_OK = 2131689651;
    public static final int DialogText_OK_Common = 2131689652;
    public static final int DialogTitle = 2131689653;
    public static final int DialogTitleText = 2131689654;
    public static final int DialogWindowTitle = 2131689655;
    /**
     * FullBleedCpTheme is 2131689656 and FullBleedTheme is 2131689657. As with SplashTheme and
     * SplashThemeCp further down, the two names differ by one letter but hold different values.
     */
    public static final int FullBleedCpTheme = 2131689656;
    public static final int FullBleedTheme = 2131689657;
    public static final int MD_ActionButton = 2131689658;
    /**
     * Here the underscore rule shows inside a small group. MD_ActionButtonStacked is declared
     * before MD_ActionButton_Text but holds 2131689660, while MD_ActionButton_Text holds 659 and
     * MD_ActionButton itself holds 658.
     */
    public static final int MD_ActionButtonStacked = 2131689660;
    public static final int MD_ActionButton_Text = 2131689659;
    public static final int MD_Dark = 2131689661;
    public static final int MD_Light = 2131689662;
    public static final int MD_WindowAnimation = 2131689663;
    /**
     * The Main names take the unbroken run 2131689664 to 2131689674. The six MainTheme colour
     * variants hold 669 to 674, so each differs from MainTheme at 667 by between two and seven.
     */
    public static final int MainActionBar = 2131689664;
    public static final int MainStyle = 2131689665;
    public static final int MainTabButtonText = 2131689666;
    public static final int MainTheme = 2131689667;
    public static final int MainThemeActionBarTitleTextStyle = 2131689668;
    public static final int MainThemeBlueH = 2131689669;
    public static final int MainThemeBlueHJ = 2131689670;
    public static final int MainThemeBlueJ = 2131689671;
    public static final int MainThemeBlueQ = 2131689672;
    public static final int MainThemeGreyT = 2131689673;
    public static final int MainThemePinkL = 2131689674;
    /**
     * MyAlertDialogTheme at 2131689675 and NoActivityAnimTheme at 676 close the capitalised
     * app-level names before the Platform_ group starts at 677.
     */
    public static final int MyAlertDialogTheme = 2131689675;
    public static final int NoActivityAnimTheme = 2131689676;
    /**
     * The ten Platform_ fields run 2131689677 to 2131689686 in declaration order, with each Light
     * entry directly after its base, for example Platform_V21_AppCompat at 682 and
     * Platform_V21_AppCompat_Light at 683.
     */
    public static final int Platform_AppCompat = 2131689677;
    public static final int Platform_AppCompat_Light = 2131689678;
    public static final int Platform_ThemeOverlay_AppCompat = 2131689679;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131689680;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131689681;
    public static final int Platform_V21_AppCompat = 2131689682;
    public static final int Platform_V21_AppCompat_Light = 2131689683;
    public static final int Platform_V25_AppCompat = 2131689684;
    public static final int Platform_V25_AppCompat_Light = 2131689685;
    public static final int Platform_Widget_AppCompat_Spinner = 2131689686;
    public static final int PopupButton_Cancel = 2131689687;
    /**
     * RtlOverlay names hold 2131689688 to 2131689702, and the two RtlUnderlay names that follow
     * take 703 and 704.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131689688;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131689689;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131689690;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131689691;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131689692;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131689693;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131689694;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131689695;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131689696;
    /**
     * SearchView_MagIcon is declared after the Search_DropDown group but holds 2131689702, above
     * their 697 to 701. It is the last RtlOverlay value even though it is not the last RtlOverlay
     * line.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131689702;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131689697;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131689698;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131689699;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131689700;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131689701;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131689703;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131689704;
    /**
     * SplashTheme at 2131689705 and SplashThemeCp at 706 sit between the RtlUnderlay values ending
     * at 704 and TextAppearance_AppCompat at 707.
     */
    public static final int SplashTheme = 2131689705;
    public static final int SplashThemeCp = 2131689706;
    /**
     * TextAppearanceDialogWindowTitle is declared before every TextAppearance_ field but holds
     * 2131689763. That places it numerically after TextAppearance_Widget_AppCompat_Toolbar_Title
     * at 762 and just before Theme_AppCompat at 764.
     */
    public static final int TextAppearanceDialogWindowTitle = 2131689763;
    /**
     * The TextAppearance_AppCompat fields run 2131689707 to 2131689754. Several share a base name
     * with a Base_TextAppearance field, for example TextAppearance_AppCompat_Body1 at 708 against
     * Base_TextAppearance_AppCompat_Body1 at 500, but the two are distinct values.
     */
    public static final int TextAppearance_AppCompat = 2131689707;
    public static final int TextAppearance_AppCompat_Body1 = 2131689708;
    public static final int TextAppearance_AppCompat_Body2 = 2131689709;
    public static final int TextAppearance_AppCompat_Button = 2131689710;
    public static final int TextAppearance_AppCompat_Caption = 2131689711;
    public static final int TextAppearance_AppCompat_Display1 = 2131689712;
    public static final int TextAppearance_AppCompat_Display2 = 2131689713;
    public static final int TextAppearance_AppCompat_Display3 = 2131689714;
    public static final int TextAppearance_AppCompat_Display4 = 2131689715;
    public static final int TextAppearance_AppCompat_Headline = 2131689716;
    public static final int TextAppearance_AppCompat_Inverse = 2131689717;
    public static final int TextAppearance_AppCompat_Large = 2131689718;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131689719;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131689720;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131689721;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131689722;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131689723;
    public static final int TextAppearance_AppCompat_Medium = 2131689724;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131689725;
    public static final int TextAppearance_AppCompat_Menu = 2131689726;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131689727;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131689728;
    public static final int TextAppearance_AppCompat_Small = 2131689729;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131689730;
    public static final int TextAppearance_AppCompat_Subhead = 2131689731;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131689732;
    public static final int TextAppearance_AppCompat_Title = 2131689733;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131689734;
    public static final int TextAppearance_AppCompat_Tooltip = 2131689735;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131689736;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131689737;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131689738;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131689739;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131689740;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131689741;
    /**
     * ActionMode_Subtitle_Inverse at 2131689742 and ActionMode_Title_Inverse at 744 have no
     * Base_TextAppearance counterpart in this class. The Base_ block ends its ActionMode entries
     * with Title at 533.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131689742;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131689743;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131689744;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131689745;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131689746;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131689747;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131689748;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131689749;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131689750;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131689751;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131689752;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131689753;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131689754;
    /**
     * The five Notification text names take 2131689755 to 2131689759, between the AppCompat widget
     * text names ending at 754 and the Widget text names starting at 760.
     */
    public static final int TextAppearance_Compat_Notification = 2131689755;
    public static final int TextAppearance_Compat_Notification_Info = 2131689756;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131689757;
    public static final int TextAppearance_Compat_Notification_Time = 2131689758;
    public static final int TextAppearance_Compat_Notification_Title = 2131689759;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131689760;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131689761;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131689762;
    /**
     * The seven ThemeOverlay_AppCompat fields hold 2131689786 to 2131689792 but are declared above
     * all Theme_ fields, which hold 764 to 785. Sorting by value moves this group below
     * Theme_IAPTheme.
     */
    public static final int ThemeOverlay_AppCompat = 2131689786;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131689787;
    public static final int ThemeOverlay_AppCompat_Dark = 2131689788;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131689789;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131689790;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131689791;
    public static final int ThemeOverlay_AppCompat_Light = 2131689792;
    public static final int Theme_AppCompat = 2131689764;
    public static final int Theme_AppCompat_CompactMenu = 2131689765;
    /**
     * The DayNight themes take 2131689766 to 2131689772. Their DialogWhenLarge entry at 771 again
     * sits numerically after Dialog_Alert at 769 and Dialog_MinWidth at 770, although it is
     * declared above them.
     */
    public static final int Theme_AppCompat_DayNight = 2131689766;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131689767;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131689768;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131689771;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131689769;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131689770;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131689772;
    public static final int Theme_AppCompat_Dialog = 2131689773;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131689776;
    public static final int Theme_AppCompat_Dialog_Alert = 2131689774;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131689775;
    public static final int Theme_AppCompat_Light = 2131689777;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131689778;
    public static final int Theme_AppCompat_Light_Dialog = 2131689779;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131689782;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131689780;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131689781;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131689783;
    public static final int Theme_AppCompat_NoActionBar = 2131689784;
    /**
     * Theme_IAPTheme at 2131689785 is the highest Theme_ value, one below ThemeOverlay_AppCompat
     * at 786.
     */
    public static final int Theme_IAPTheme = 2131689785;
    /**
     * Translucent_NoTitle takes 2131689793, directly after ThemeOverlay_AppCompat_Light at 792 and
     * just before the Widget_AppCompat run begins at 794.
     */
    public static final int Translucent_NoTitle = 2131689793;
    /**
     * Widget_AppCompat_ActionBar is 2131689794, which is 204 above Base_Widget_AppCompat_ActionBar
     * at 590. That difference does not hold for every matching pair:
     * Widget_AppCompat_Light_ActionBar at 820 is only 203 above its Base_ twin at 617.
     */
    public static final int Widget_AppCompat_ActionBar = 2131689794;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131689795;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131689796;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131689797;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131689798;
    public static final int Widget_AppCompat_ActionButton = 2131689799;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131689800;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131689801;
    public static final int Widget_AppCompat_ActionMode = 2131689802;
    public static final int Widget_AppCompat_ActivityChooserView = 2131689803;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131689804;
    public static final int Widget_AppCompat_Button = 2131689805;
    /**
     * The ButtonBar ordering seen in the Base_ block repeats here. Widget_AppCompat_ButtonBar is
     * declared above the Button_ variants but holds 2131689811, while they hold 806 to 810.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131689811;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131689812;
    public static final int Widget_AppCompat_Button_Borderless = 2131689806;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131689807;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131689808;
    public static final int Widget_AppCompat_Button_Colored = 2131689809;
    public static final int Widget_AppCompat_Button_Small = 2131689810;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131689813;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131689814;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131689815;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131689816;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131689817;
    public static final int Widget_AppCompat_EditText = 2131689818;
    public static final int Widget_AppCompat_ImageButton = 2131689819;
    public static final int Widget_AppCompat_Light_ActionBar = 2131689820;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131689821;
    /**
     * Solid_Inverse, TabBar_Inverse and TabView_Inverse at 822, 824 and 828 have no Base_Widget
     * twin in this class. TabText_Inverse does have one. These extra entries are why the
     * Base-to-Widget difference keeps changing through the Light block.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131689822;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131689823;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131689824;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131689825;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131689826;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131689827;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131689828;
    public static final int Widget_AppCompat_Light_ActionButton = 2131689829;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131689830;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131689831;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131689832;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131689833;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131689834;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131689835;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131689836;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131689837;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131689838;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131689839;
    public static final int Widget_AppCompat_Light_SearchView = 2131689840;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131689841;
    public static final int Widget_AppCompat_ListMenuView = 2131689842;
    public static final int Widget_AppCompat_ListPopupWindow = 2131689843;
    public static final int Widget_AppCompat_ListView = 2131689844;
    public static final int Widget_AppCompat_ListView_DropDown = 2131689845;
    public static final int Widget_AppCompat_ListView_Menu = 2131689846;
    public static final int Widget_AppCompat_PopupMenu = 2131689847;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131689848;
    public static final int Widget_AppCompat_PopupWindow = 2131689849;
    public static final int Widget_AppCompat_ProgressBar = 2131689850;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131689851;
    public static final int Widget_AppCompat_RatingBar = 2131689852;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131689853;
    public static final int Widget_AppCompat_RatingBar_Small = 2131689854;
    public static final int Widget_AppCompat_SearchView = 2131689855;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131689856;
    public static final int Widget_AppCompat_SeekBar = 2131689857;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131689858;
    public static final int Widget_AppCompat_Spinner = 2131689859;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131689860;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131689861;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131689862;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131689863;
    public static final int Widget_AppCompat_Toolbar = 2131689864;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131689865;
    /**
     * The two Widget_Compat notification names at 2131689866 and 867 and
     * Widget_Support_CoordinatorLayout at 868 end the capitalised names. Every field after this
     * one starts with a lowercase letter.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131689866;
    public static final int Widget_Compat_NotificationActionText = 2131689867;
    public static final int Widget_Support_CoordinatorLayout = 2131689868;
    /**
     * The lowercase names begin here at 2131689869 and run to the end of the class. A name such as
     * about_version_top_margin is still a style identifier like the rest, since every field has
     * the same int type in the same class.
     */
    public static final int about_version_top_margin = 2131689869;
    /**
     * The base_ names take the unbroken run 2131689870 to 2131689892 in declaration order.
     * base_item_text at 883 and base_item_text2 at 884 show the shorter name coming first.
     */
    public static final int base_ad_card = 2131689870;
    public static final int base_card = 2131689871;
    public static final int base_card_batmobi = 2131689872;
    public static final int base_card_group = 2131689873;
    public static final int base_card_listview = 2131689874;
    public static final int base_card_title_batmobi = 2131689875;
    public static final int base_card_widget = 2131689876;
    public static final int base_group_detail = 2131689877;
    public static final int base_group_text = 2131689878;
    public static final int base_item_card = 2131689879;
    public static final int base_item_detail = 2131689880;
    public static final int base_item_detail_batmobi = 2131689881;
    public static final int base_item_detail_small = 2131689882;
    public static final int base_item_text = 2131689883;
    public static final int base_item_text2 = 2131689884;
    public static final int base_item_text_batmobi = 2131689885;
    public static final int base_item_title_batmobi = 2131689886;
    public static final int base_item_whitetext = 2131689887;
    public static final int base_progressbar_text = 2131689888;
    public static final int base_result_card = 2131689889;
    public static final int base_statusbar_text = 2131689890;
    public static final int base_titlebar_text = 2131689891;
    public static final int base_toolbar_text = 2131689892;
    /**
     * The boost_ names hold 2131689893 to 2131689898. boost_result_view_item_btn, _des and _title
     * at 896 to 898 share suffixes with the result_view_item names at 935, 936 and 938 but are
     * distinct values. The plain group also has a divider entry at 937, which the boost group
     * lacks.
     */
    public static final int boost_item_card = 2131689893;
    public static final int boost_plus_header_view_btn = 2131689894;
    public static final int boost_result_card = 2131689895;
    public static final int boost_result_view_item_btn = 2131689896;
    public static final int boost_result_view_item_des = 2131689897;
    public static final int boost_result_view_item_title = 2131689898;
    /**
     * button, button_result and button_result2 take 2131689899, 900 and 901. A prefix name is
     * numbered before any name that extends it.
     */
    public static final int button = 2131689899;
    public static final int button_result = 2131689900;
    public static final int button_result2 = 2131689901;
    /**
     * The common_ names run from 2131689902 to 912. The three common_summer entries at 910 to 912
     * come last because of their longer prefix.
     */
    public static final int common_base_card = 2131689902;
    public static final int common_big_item_style = 2131689903;
    public static final int common_group_style = 2131689904;
    public static final int common_group_text = 2131689905;
    public static final int common_item_style = 2131689906;
    public static final int common_item_text = 2131689907;
    public static final int common_progressbar_text = 2131689908;
    public static final int common_statusbar_text = 2131689909;
    public static final int common_summer_item_style = 2131689910;
    public static final int common_summer_item_text = 2131689911;
    public static final int common_summer_small_item_style = 2131689912;
    /**
     * desk_widget_content_style_1 and _2 at 2131689913 and 914 come before desk_widget_style_1 and
     * _2 at 915 and 916. The numbered suffix is not the first point of difference between the two
     * pairs, so the two style_1 names are not adjacent.
     */
    public static final int desk_widget_content_style_1 = 2131689913;
    public static final int desk_widget_content_style_2 = 2131689914;
    public static final int desk_widget_style_1 = 2131689915;
    public static final int desk_widget_style_2 = 2131689916;
    /**
     * disable_animation at 2131689917 and noAnimation at 933 are separate identifiers. Code
     * comparing a received id against one of them will not match the other.
     */
    public static final int disable_animation = 2131689917;
    public static final int file_operation_item_image_style = 2131689918;
    public static final int file_operation_item_text_style = 2131689919;
    public static final int home_common_base_card_group = 2131689920;
    public static final int item_style = 2131689921;
    public static final int luckad_base_card = 2131689922;
    public static final int luckad_base_toolbar_text = 2131689923;
    public static final int luckad_button_home = 2131689924;
    public static final int luckad_button_result2 = 2131689925;
    public static final int luckad_button_result_festival = 2131689926;
    public static final int luckad_button_result_fm = 2131689927;
    public static final int luckad_button_result_orange = 2131689928;
    public static final int luckad_button_result_red = 2131689929;
    public static final int luckad_card_group = 2131689930;
    /**
     * materialProgress is the one camelCase name among the lowercase fields. It still slots into
     * the numeric run at 2131689931, directly after the value 930 on the line above.
     */
    public static final int materialProgress = 2131689931;
    public static final int menu_labels_style = 2131689932;
    public static final int noAnimation = 2131689933;
    public static final int pin_unlock_btn = 2131689934;
    /**
     * The result_view_item names hold 2131689935 to 938 in the order btn, des, divider, title, so
     * divider at 937 separates des at 936 from title at 938.
     */
    public static final int result_view_item_btn = 2131689935;
    public static final int result_view_item_des = 2131689936;
    public static final int result_view_item_divider = 2131689937;
    public static final int result_view_item_title = 2131689938;
    public static final int rom_clean_card = 2131689939;
    /**
     * The four setting_ names take 2131689940 to 943. setting_pop_window_downward at 942 and
     * setting_pop_window_upward at 943 are neighbours here only because their names sort that way.
     */
    public static final int setting_item_style = 2131689940;
    public static final int setting_item_title_textsize = 2131689941;
    public static final int setting_pop_window_downward = 2131689942;
    public static final int setting_pop_window_upward = 2131689943;
    public static final int share_dialog_anim = 2131689944;
    /**
     * The four numbered system_cache_clean styles hold consecutive values, so style_3 is
     * 2131689945 plus 2, which is 947. Code should still name the field, because inlined constants
     * mean a caller that computes the offset and a caller that reads the field would both break
     * silently if the numbering ever shifted.
     */
    public static final int system_cache_clean_style_1 = 2131689945;
    public static final int system_cache_clean_style_2 = 2131689946;
    public static final int system_cache_clean_style_3 = 2131689947;
    public static final int system_cache_clean_style_4 = 2131689948;
    /**
     * system_info_cpu_style_1 and _2 take 2131689949 and 950, continuing directly from
     * system_cache_clean_style_4 at 948.
     */
    public static final int system_info_cpu_style_1 = 2131689949;
    public static final int system_info_cpu_style_2 = 2131689950;
    public static final int whitelist_card = 2131689951;
    public static final int widget_translucent = 2131689952;
    /**
     * wiget_item_text at 2131689953 and wiget_item_text2 at 954 end the class. 954 is the highest
     * value here, and the whole table spans 2131689472 to 2131689954.
     */
    public static final int wiget_item_text = 2131689953;
    public static final int wiget_item_text2 = 2131689954;
}
