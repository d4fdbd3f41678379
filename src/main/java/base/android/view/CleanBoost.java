/*
 * Supplies an icon font to the Iconics library: the outer class implements ITypeface by loading
 * one TTF asset and resolving names to the nested Icon constants, while each Icon constant carries
 * its glyph character and points back to a shared CleanBoost instance. The static createIcon
 * helpers skip the name lookup and build a themed IconicsDrawable directly from a small set of
 * string keys. The loaded Typeface is held in a static field, so every CleanBoost instance shares
 * one load. The prefix returned by getMappingPrefix matches the start of every constant name in
 * Icon.
 */
package base.android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.iconics.IconicsDrawable;
import com.iconics.typeface.IIcon;
import com.iconics.typeface.ITypeface;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class CleanBoost implements ITypeface {
    /**
     * Cached font, null until the first successful getTypeface call; being static, one load serves
     * every instance, and a failed load leaves it null so the next call tries again.
     */
    private static Typeface typeface = null;

    /**
     * Shortcut that always asks for padding, so the drawable gets a padding of 5 px.
     */
    public static Drawable createIcon(Context ctx, String name) {
        return createIcon(ctx, name, true);
    }

    /**
     * Maps a string key to a drawable; only the keys "0" through "14" are recognised, any other
     * key returns null, and a null key throws NullPointerException from the String switch.
     */
    public static Drawable createIcon(Context ctx, String name, boolean hasPadding) {
        Icon temp = null;
        // hasPadding chooses between 5 px and none; paddingPx below takes this value as pixels.
        int padding = hasPadding ? 5 : 0;
        // Default scale; every matched case sets it again, so this value only survives for an
        // unmatched key, and then no drawable is built.
        float fontSize = 0.5f;
        // All matched keys resolve to the same glyph and differ only in scale. Example: "3" gives
        // AIO_ICON_VIDEO_ICON at 0.5, while "5" gives the same glyph at 0.43478262, slightly
        // smaller.
        switch (name) {
            case "0":
            case "1":
            case "2":
            case "3":
            case "4":
                temp = Icon.AIO_ICON_VIDEO_ICON;
                fontSize = 0.5f;
                break;
            case "5":
                temp = Icon.AIO_ICON_VIDEO_ICON;
                fontSize = 0.43478262f;
                break;
            case "6":
            case "7":
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
                temp = Icon.AIO_ICON_VIDEO_ICON;
                fontSize = 0.5f;
                break;
        }

        // A null glyph returns null before any theme lookup. Otherwise the drawable gets the
        // theme's icon_image_color as background, the chosen padding, a white glyph, the chosen
        // scale and alpha 96. The background colour is read from ThemeManager as an int at call
        // time, so a later theme change does not recolour a drawable already returned.
        return temp == null ? null : new IconicsDrawable(ctx).icon(temp).backgroundColor(ThemeManager.getInstance().getColor(R.color.icon_image_color)).paddingPx(padding)
                .colorRes(R.color.white).scale(fontSize).alpha(96);
    }

    @Override
    public Typeface getTypeface(Context context) {
        // Loads from the app's assets through the given context; any exception, such as a missing
        // asset, makes this call return null without caching anything.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iconfontclean.ttf");
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }


    @Override
    public IIcon getIcon(String key) {
        // Resolves by exact enum constant name, e.g. "AIO_ICON_HOME"; a name that is not a
        // constant throws IllegalArgumentException rather than returning null, and a null key
        // throws NullPointerException.
        return Icon.valueOf(key);
    }

    @Override
    public String getMappingPrefix() {
        // Every Icon constant name begins with this prefix followed by an underscore.
        return "AIO";
    }

    /**
     * Each constant pairs a name with one glyph character of the font. Characters are not unique:
     * AIO_ICON_PRO_KEY and AIO_ICON_MENU_PRO share the same one, so a character cannot be mapped
     * back to a single constant.
     */
    public enum Icon implements IIcon {
        AIO_ICON_BUTTON_DOWN('\ue907'), AIO_ICON_BUTTON_RIGHT('\ue908'), AIO_ICON_BUTTON_UP('\ue909'),
        AIO_ICON_HOME('\ue943'), AIO_ICON_AD_DETECT('\ue917'), AIO_ICON_APP_LOCK('\ue919'),
        AIO_ICON_AUTO_TASK('\ue91b'), AIO_ICON_QR('\ue91d'), AIO_ICON_BATCH_INSTALL('\ue91f'), AIO_ICON_BATCH_UNINSTALL('\ue921'), AIO_ICON_BOOT_SPEEDUP('\ue923'),
        AIO_ICON_COMPASS('\ue925'), AIO_ICON_CLEAN('\ue912'), AIO_ICON_CPU_COOLER('\ue927'), AIO_ICON_FILE_MANAGER('\ue929'),
        AIO_ICON_FLASH_LIGHT('\ue933'), AIO_ICON_GAME_BOOSTER('\ue939'), AIO_ICON_PERMISSIONS('\ue92d'), AIO_ICON_PRO_KEY('\ue93b'),
        AIO_ICON_QUICK_SETTINGS('\ue937'), AIO_ICON_BACKUP_RESTORE('\ue931'), AIO_ICON_APP_TO_SD('\ue930'), AIO_ICON_SENSOR_BOX('\ue93f'),
        AIO_ICON_BOOST('\ue914'), AIO_ICON_STARTUP_CUSTOMIZE('\ue93d'),
        AIO_ICON_SYSTEM_APP_UNINSTALL('\ue936'), AIO_ICON_TOOLBOX('\ue916'),
        AIO_ICON_VOLUME_SETTINGS('\ue92b'), AIO_ICON_CAMERA('\ue945'), AIO_ICON_CALCULATE('\ue94a'), AIO_ICON_RECENT('\ue94b'),
        AIO_ICON_MUSIC('\ue946'), AIO_ICON_MENU_PRO('\ue93b'), AIO_ICON_MENU_RATE('\ue950'), AIO_ICON_MENU_ABOUT('\ue94c'),
        AIO_ICON_MENU_FEEDBACK('\ue94e'), AIO_ICON_MENU_SYSTEM_INFO('\ue951'),
        AIO_ICON_MENU_DIY_EDIT('\ue94d'), AIO_ICON_GALLERY('\ue944'),
        AIO_ICON_QUIET_NOTIFICATION('\ue98a'), AIO_ICON_SOLID_CLEAN('\ue913'), AIO_ICON_SOLID_AD_DETECT('\ue918'),
        AIO_ICON_SOLID_APP_LOCK('\ue91a'), AIO_ICON_SOLID_AUTO_TASK('\ue91c'), AIO_ICON_SOLID_QR('\ue91e'),
        AIO_ICON_SOLID_BATCH_INSTALL('\ue920'), AIO_ICON_SOLID_BATCH_UNINSTALL('\ue922'),
        AIO_ICON_SOLID_BOOT_SPEEDUP('\ue924'), AIO_ICON_SOLID_COMPASS('\ue926'),
        AIO_ICON_SOLID_CPU_COOLER('\ue928'), AIO_ICON_SOLID_FILE_MANAGER('\ue92a'),
        AIO_ICON_SOLID_VOLUME_SETTINGS('\ue92c'), AIO_ICON_SOLID_PERMISSIONS('\ue92e'),
        AIO_ICON_SOLID_APP_TO_SD('\ue92f'), AIO_ICON_SOLID_BACKUP_RESTORE('\ue932'),
        AIO_ICON_SOLID_FLASH_LIGHT('\ue934'), AIO_ICON_SOLID_SYSTEM_APP_UNINSTALL('\ue935'),
        AIO_ICON_SOLID_QUICK_SETTINGS('\ue938'), AIO_ICON_SOLID_GAME_BOOSTER('\ue93a'),
        AIO_ICON_SOLID_PRO_KEY('\ue93c'), AIO_ICON_SOLID_STARTUP_CUSTOMIZE('\ue93e'),
        AIO_ICON_SOLID_SENSOR_BOX('\ue940'), AIO_ICON_SOLID_BOOST('\ue915'),
        AIO_ICON_SOLID_QUIET_NOTIFICATION('\ue98b'), AIO_ICON_BATTERY_0('\ue952'),
        AIO_ICON_BATTERY_20('\ue953'), AIO_ICON_BATTERY_40('\ue954'), AIO_ICON_BATTERY_60('\ue955'),
        AIO_ICON_BATTERY_80('\ue956'), AIO_ICON_BATTERY_100('\ue957'), AIO_ICON_WIDGET_MORE('\ue959'), AIO_ICON_MORE('\ue958'),
        AIO_ICON_DIY_DOWNLOAD('\ue90f'), AIO_ICON_DIY_NEW('\ue90e'),
        AIO_ICON_DEFAULT('\ue941'), AIO_ICON_SOLID_DEFAULT('\ue942'),
        AIO_ICON_CLEAN_EMPTY_FOLDER('\ue968'),
        AIO_ICON_CLEAN_TEMP_FILES('\ue96b'),
        AIO_ICON_CLEAN_RESIDUAL_FILES('\ue967'),
        AIO_ICON_CLEAN_CLIPBOARD('\ue96f'),
        AIO_ICON_CLEAN_YOUTUBE('\ue95f'),
        AIO_ICON_CLEAN_SEARCH('\ue960'),
        AIO_ICON_CLEAN_DOWNLOAD('\ue962'),
        AIO_ICON_CLEAN_CHROME_HISTORY('\ue95e'),
        AIO_ICON_CLEAN_CALL_LOGS('\ue970'),
        AIO_ICON_CLEAN_SMS_LOGS('\ue965'),
        AIO_ICON_CLEAN_WIFI('\ue961'),
        AIO_ICON_CLEAN_BLUETOOTH('\ue95c'),
        AIO_ICON_CLEAN_BIG_FILES('\ue95b'),
        AIO_ICON_CLEAN_RECOMMENDED('\ue95d'),
        AIO_ICON_CLEAN_USER_CACHE('\ue96a'),
        AIO_ICON_CLEAN_APK('\ue966'),
        AIO_ICON_CLEAN_MANUAL('\ue964'),
        AIO_ICON_CLEAN_ICON_BETA_TEST('\ue963'),
        AIO_ICON_CLEAN_CLEAN_LIST_PROCESS('\ue969'),
        AIO_ICON_CLEAN_THUMB_IMAGES('\ue96c'),
        AIO_ICON_CLEAN_BLOG('\ue971'),
        AIO_ICON_LOGO('\ue96e'),
        AIO_ICON_GOOGLE_PLUS('\ue972'),
        AIO_ICON_SMILE('\ue973'),
        AIO_ICON_MENU('\ue905'),
        AIO_ICON_BACK('\ue906'),
        AIO_ICON_OK('\ue904'),
        AIO_ICON_LAYOUT_LIST('\ue903'),
        AIO_ICON_LAYOUT_GRID('\ue901'),
        AIO_ICON_GIFTBOX('\ue975'),
        AIO_ICON_SLIDE_MENU('\ue902'),
        AIO_ICON_BOOST_PLUS_HEADER_VIEW('\ue976'),
        AIO_ICON_MENU_OPEN('\ue977'),
        AIO_ICON_MENU_SHORTCUT('\ue978'),
        AIO_ICON_MENU_UNINSTALL('\ue979'),
        AIO_ICON_FACEBOOK('\ue974'),
        AIO_ICON_ROM('\ue98c'),
        AIO_ICON_ROM_LARGE_FILE('\ue98d'),
        AIO_ICON_ROM_UNINSTALL_APP('\ue98e'),
        AIO_ICON_CREATE_SHORTCUT('\ue98f'),
        AIO_ICON_ARROW_DOWN('\ue990'),
        AIO_ICON_CPU_SHARE('\ue991'),
        AIO_ICON_PLUGIN_LIST_HOT('\ue992'),
        AIO_ICON_PLUGIN_GRID_HOT('\ue993'),
        AIO_ICON_LUCKAD_BG1('\ue994'),
        AIO_ICON_LUCKAD_BG2('\ue995'),
        AIO_ICON_DEVICE('\ue996'),
        AIO_ICON_JVM('\ue997'),
        AIO_ICON_SCREEN('\ue998'),
        AIO_ICON_ANDROID('\ue999'),
        AIO_ICON_ADD_IGNORE_FILE('\ue99a'),
        AIO_ICON_ADD_IGNORE_FOLDER('\ue99b'),
        AIO_ICON_SOLID_TOOLBOX('\ue99c'),
        AIO_ICON_SWIPE('\ue99d'),
        AIO_ICON_SOLID_SWIPE('\ue99e'),
        AIO_ICON_PLUS_SIGN('\ue99f'),
        AIO_ICON_CLOSE_SIGN('\ue9a0'),
        AIO_ICON_ICON_SYSTEM_CACHE('\ue9a1'),
        AIO_ICON_CPU_TIPS ('\ue9a2'),
        AIO_ICON_BAT_0('\ue9a3'),
        AIO_ICON_BAT_20('\ue9a4'),
        AIO_ICON_BAT_40('\ue9a5'),
        AIO_ICON_BAT_60('\ue9a6'),
        AIO_ICON_BAT_80('\ue9a7'),
        AIO_ICON_BAT_100('\ue9a8'),
        AIO_ICON_RATE_STAR('\ue9a9'),
        AIO_ICON_WIFI_4_4('\ue9aa'),
        AIO_ICON_WIFI_3_4('\ue9ab'),
        AIO_ICON_WIFI_2_4('\ue9ac'),
        AIO_ICON_WIFI_1_4('\ue9ad'),
        AIO_ICON_WIFI_0_4('\ue9ae'),
        AIO_ICON_SIGNAL_4_4('\ue9af'),
        AIO_ICON_SIGNAL_3_4('\ue9b0'),
        AIO_ICON_SIGNAL_2_4('\ue9b1'),
        AIO_ICON_SIGNAL_1_4('\ue9b2'),
        AIO_ICON_SIGNAL_0_4('\ue9b3'),
        AIO_ICON_SKIN('\ue9b4'),
        AIO_ICON_PRO('\ue9b5'),
        AIO_ICON_SEARCH('\ue9b6'),
        AIO_ICON_NEW('\ue9b7'),
        AIO_ICON_BACKUP_WINDOW_OPEN('\ue9b8'),
        AIO_ICON_RESULT_VIEW_CUP('\ue9b9'),
        AIO_ICON_PLUGIN_INSTALL('\ue9ba'),
        AIO_ICON_ITEM_EXPAND_ICON('\ue9bb'),
        AIO_ICON_DELETE('\ue9bc'),
        AIO_ICON_SLIM_UNINSTALL('\ue9bd'),
        AIO_ICON_SLIM_RESTORE('\ue9be'),
        AIO_ICON_AUDIO('\ue9bf'),
        AIO_ICON_VIDEO('\ue9c0'),
        AIO_ICON_VOICE('\ue9c1'),
        AIO_ICON_WHATSAPP('\ue9c2'),
        AIO_ICON_IMAGE('\ue9c3'),
        AIO_ICON_MENU_RESTORE('\ue9c6'),
        AIO_ICON_PHOTO_RESTORE('\ue9c7'),
        AIO_ICON_DRUNK_MODE('\ue9c8'),
        AIO_ICON_SIDEBAR_BLOG('\ue9c9'),
        AIO_ICON_DUPLICATE_FILE('\ue9ca'),
        AIO_ICON_LOCKSCREEN_CHARGE('\ue9cb'),
        AIO_ICON_FAST_CHARGE('\ue9cc'),
        AIO_ICON_CONTINUOUS_CHARGE('\ue9cd'),
        AIO_ICON_TRICKLE_CHARGE('\ue9ce'),
        AIO_ICON_CHARGE_CONNECTOR('\ue9cf'),
        AIO_ICON_CATEGARY('\ue9d0'),
        AIO_ICON_GRANT_JUNK('\ue9d1'),
        AIO_ICON_JUNK_RECORD('\ue9d2'),
        AIO_ICON_ADVANCED_CLEAN('\ue9d3'),
        AIO_ICON_NOTIFY_MUSIC('\ue9d4'),
        AIO_ICON_NOTIFY_RAM('\ue9d5'),
        AIO_ICON_ACHIEVEMENT('\ue9d6'),
        AIO_ICON_TIPS('\ue9d7'),
        AIO_ICON_SMART_CHARGE('\ue9d8'),
        AIO_ICON_FATHER_ICON('\ue9d9'),
        AIO_ICON_WHITELIST_RESTORE ('\ue9da'),
        AIO_ICON_SLIM_UNINSTALL_ROOT_NEW ('\ue9db'),
        AIO_ICON_SLIM_UNINSTALL_NEW ('\ue9dc'),
        AIO_ICON_SLIM_RESTORE_NEW ('\ue9dd'),
        AIO_ICON_SWIP_EDIT_DELETE ('\ue9de'),
        AIO_ICON_STARTUP_USER_APP ('\ue9df'),
        AIO_ICON_VIDEO_ICON ('\ue9e0'),
        AIO_USER_ICON ('\ue9e1'),
        AIO_ICON_RATE_STAR_HOLLOW('\ue9e2'),
        AIO_ICON_BATTERY_SAVER('\ue9e3'),
        AIO_ICON_NEW_FLAG('\ue9e4'),
        AIO_ICON_CMP_IMG('\ue9e5'),
        AIO_ICON_APP_MANAGER('\ue9e6'),
        AIO_ICON_TEMPERATURE('\ue9e7'),
        AIO_ICON_UPDATE('\ue9e8'),
        AIO_ICON_RATE('\ue9e9'),
        AIO_ICON_TO('\ue9ea'),
        ;

        /**
         * Glyph drawn for this constant; set once by the constructor and returned by getCharacter.
         */
        char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public char getCharacter() {
            return character;
        }

        /**
         * Wraps the constant name in braces, e.g. AIO_ICON_HOME becomes "{AIO_ICON_HOME}".
         */
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        public String getName() {
            return name();
        }


        /**
         * One CleanBoost shared by all constants, created on the first getTypeface call; since
         * CleanBoost caches its font statically, this instance and any other yield the same loaded
         * Typeface.
         */
        private static ITypeface typeface;

        @Override
        public ITypeface getTypeface() {
            if (typeface == null) {
                typeface = new CleanBoost();
            }
            return typeface;
        }
    }
}
