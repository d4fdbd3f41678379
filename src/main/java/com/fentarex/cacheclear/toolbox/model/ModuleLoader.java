/*
 * Builds the toolbox's category list for one page from the asset modules/modules.json. loadModules
 * reads the file and turns each entry into a ModuleInfo for the current orientation, skipping
 * entries for other pages. For each remaining entry it builds a DefaultToolItem, decorates it with
 * the ModuleConfig that fillModuleConfig derives from the class name, and files it under the
 * category whose list index the entry names. WhatsApp and notification tools are added only when
 * their conditions hold; afterwards, empty categories are removed and the rest are sorted by
 * position. Nothing is cached, so every call reads and parses the file again.
 */
package com.fentarex.cacheclear.toolbox.model;

import android.content.Context;
import android.os.Build;

import base.android.view.CleanBoost.Icon;
import base.util.ChannelUtils;
import base.util.CloseUtils;

import com.iconics.IconicsDrawable;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleLoader
{
    /**
     * Portrait reads page, category and position; landscape reads page_land, category_land and
     * position_land, while package, class and download_uri are shared. A missing key or wrong type
     * throws, which is caught here and returned as null, so loadModules skips that entry. For
     * example, an entry without download_uri is dropped even when every other key is present.
     */
    private static ModuleInfo parseModuleInfo(JSONObject obj, boolean isPortrait) {
        try {
            ModuleInfo info = new ModuleInfo();
            info.page = obj.getInt(isPortrait?"page":"page_land");
            info.category = obj.getInt(isPortrait?"category":"category_land");
            info.position = obj.getInt(isPortrait?"position":"position_land");
            info.packageName = obj.getString("package");
            info.className = obj.getString("class");
            info.downloadUri= obj.getString("download_uri");
            return info;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Starts from the field defaults of a fresh ModuleConfig, so an unknown class name yields a
     * null title, description and icons.
     */
    public static ModuleConfig getModuleConfig(Context context, String activity) {
        final ModuleConfig config = new ModuleConfig();
        return fillModuleConfig(context,activity,config);
    }

    /**
     * Works in two steps: the class name maps to an index, then the index picks which defaults to
     * overwrite. Any name not listed gets -1 and keeps every default. A null activity throws
     * NullPointerException from the string switch.
     */
    public static ModuleConfig fillModuleConfig(Context context, String activity, ModuleConfig config) {

        int index;
        switch (activity) {
            case "com.fentarex.cacheclear.notification.NotificationActivity":
                index = 0;
                break;
            case "com.fentarex.cacheclear.boost.ABoost2":
                index = 1;
                break;
            case "com.fentarex.cacheclear.uninstall.AUninstall":
                index = 2;
                break;
            case "com.fentarex.cacheclear.scan.AInstall":
                index = 3;
                break;
            case "com.fentarex.cacheclear.app2sd.AApp2sd2":
                index = 4;
                break;
            case "com.fentarex.cacheclear.backup.ABakRst":
                index = 5;
                break;
            case "com.fentarex.cacheclear.startup.StartupManager":
                index = 6;
                break;
            case "com.fentarex.cacheclear.uninstall.ASlimUninstall":
                index = 7;
                break;
            case "com.fentarex.cacheclear.cooler.CpuCoolerActivity":
                index = 8;
                break;
            case "com.fentarex.cacheclear.prokey.MainActivity":
                index = 9;
                break;
            case "com.fentarex.cacheclear.plugin.timer.MainActivity":
                index = 10;
                break;
            case "com.fentarex.cacheclear.skin.SkinActivity":
                index = 11;
                break;
            case "com.fentarex.cacheclear.appmanager.AppManagerActivity":
                index = 12;
                break;
            case "com.fentarex.cacheclear.clean.DuplicatePhotoActivity":
                index = 13;
                break;
            case "com.fentarex.cacheclear.clean.WhatsappActivity":
                index = 14;
                break;
            case "com.fentarex.cacheclear.clean.AppResetActivity":
                index = 15;
                break;
            case "com.fentarex.cacheclear.info.ASystemInfo":
                index = 16;
                break;
            case "com.fentarex.cacheclear.clean.AdvanceCleanActivity":
                index = 17;
                break;
            case "com.fentarex.cacheclear.batterysaver.BatterySaverActivity":
                index = 18;
                break;
            case "com.fentarex.cacheclear.applock.LockActivity":
                index = 19;
                break;
            default:
                index = -1;
                break;
        }

        // Each case sets a title resource and an icon type, and most also set a background colour.
        // Fields a case leaves alone keep whatever the passed-in config already holds.
        switch (index) {
            case 0:
                config.titleRes= R.string.quiet_dialog_title;
                config.iconType= Icon.AIO_ICON_SOLID_QUIET_NOTIFICATION;
                config.backgroundColor= R.color.home_remcommend_item_color_3;
                break;
            case 1:
                config.titleRes= R.string.boost;
                config.iconType= Icon.AIO_ICON_SOLID_BOOST;
                break;
            case 2:
                config.titleRes= R.string.uninstall;
                config.iconType= Icon.AIO_ICON_BATCH_UNINSTALL;
                break;
            case 3:
                config.titleRes= R.string.install;
                config.iconType= Icon.AIO_ICON_SOLID_BATCH_INSTALL;
                break;
            case 4:
                config.titleRes= R.string.app2sd;
                config.iconType= Icon.AIO_ICON_SOLID_APP_TO_SD;
                break;
            case 5:
                config.titleRes= R.string.backup_restore;
                config.iconType= Icon.AIO_ICON_SOLID_BACKUP_RESTORE;
                break;
            case 6:
                config.titleRes= R.string.startup;
                config.iconType= Icon.AIO_ICON_BOOT_SPEEDUP;
                config.iconScale = 0.5f;
                config.backgroundColor=R.color.module_bg_startup;
                break;
            case 7:
                config.titleRes= R.string.system_app_uninstall;
                config.iconType= Icon.AIO_ICON_SOLID_SYSTEM_APP_UNINSTALL;
                config.backgroundColor=R.color.module_bg_slimuninstall;
                break;
            case 8:
                config.titleRes= R.string.cooler_title;
                config.iconType= Icon.AIO_ICON_SOLID_CPU_COOLER;
                config.backgroundColor=R.color.module_bg_cpucooler;
                break;
            case 9:
                config.titleRes= R.string.prokey;
                config.descriptionRes= R.string.prokey_plugin_desc;
                config.iconType= Icon.AIO_ICON_SOLID_PRO_KEY;
                config.backgroundColor=R.color.module_bg_prokey;
                break;
            case 10:
                config.titleRes= R.string.timer_dialog_title;
                config.descriptionRes= R.string.timer_plugin_desc;
                config.iconType= Icon.AIO_ICON_SOLID_AUTO_TASK;
                config.backgroundColor=R.color.module_bg_timer;
                break;
            case 11:
                config.titleRes= R.string.skin_manager_title;
                config.iconType= Icon.AIO_ICON_SKIN;
                config.backgroundColor=R.color.module_bg_skinmanager;
                // The skin tool is marked not visible; loadModules copies this flag to the item
                // but still adds the item to its category.
                config.visible=false;
                break;
            case 12:
                config.titleRes= R.string.app_manager;
                config.iconType= Icon.AIO_ICON_CLEAN_APK;
                config.backgroundColor=R.color.module_bg_photoclean;
                config.iconOffset = -2;
                break;
            case 13:
                config.titleRes= R.string.clean_duplicate_title;
                config.iconType= Icon.AIO_ICON_IMAGE;
                config.backgroundColor=R.color.module_bg_cpucooler;
                config.iconScale = 0.45454544f;
                break;
            case 14:
                config.titleRes= R.string.clean_whatsapp_title;
                config.iconType= Icon.AIO_ICON_WHATSAPP;
                config.backgroundColor=R.color.module_bg_whatsapp;
                break;
            case 15:
                config.titleRes= R.string.app_reset_title;
                config.iconType= Icon.AIO_ICON_SOLID_SYSTEM_APP_UNINSTALL;
                config.backgroundColor=R.color.module_bg_photoclean;
                break;
            case 16:
                config.titleRes= R.string.system_title;
                config.iconType= Icon.AIO_ICON_MENU_SYSTEM_INFO;
                config.backgroundColor=R.color.module_bg_systeminfo;
                break;
            case 17:
                config.titleRes= R.string.advance_clean;
                config.iconType= Icon.AIO_ICON_ADVANCED_CLEAN;
                config.backgroundColor=R.color.module_bg_advancedclean;
                break;
            case 18:
                config.titleRes= R.string.battery_saver;
                config.iconType= Icon.AIO_ICON_BATTERY_SAVER;
                config.backgroundColor=R.color.module_bg_batterysaver;
                break;
            case 19:
                config.titleRes= R.string.feedback_issues_applock;
                config.iconType= Icon.AIO_ICON_APP_LOCK;
                config.backgroundColor=R.color.module_bg_advancedclean;
                break;
            default:
                break;
        }

        // Resources are resolved only after the switch, so cases set ids alone. The description
        // stays null for every case except prokey and timer, the only two that set descriptionRes.
        if(config.titleRes!=-1) {
            config.title=context.getString(config.titleRes);
        }
        if(config.descriptionRes!=-1) {
            config.description = context.getString(config.descriptionRes);
        }
        // Both drawables share the icon, padding, visibility, tint, scale, offset and alpha. The
        // coloured one resolves backgroundColor through ThemeManager, while the grey one uses
        // fixed grey background and icon colour resources. Without an icon type, both icons stay
        // null.
        if(config.iconType!=null) {
            config.icon = new IconicsDrawable(context)
                    .icon(config.iconType)
                    .backgroundColor(ThemeManager.getInstance().getColor(config.backgroundColor))
                    .paddingPx(config.iconPadding)
                    .iconVisible(config.iconVisible)
                    .colorRes(config.tintColor)
                    .scale(config.iconScale)
                    .iconOffsetYPx(config.iconOffset)
                    .alpha(config.iconAlpha);
            config.greyIcon = new IconicsDrawable(context)
                    .icon(config.iconType)
                    .backgroundColor(ThemeManager.getInstance().getColor(R.color.v8_tool_icon_bg_grey))
                    .paddingPx(config.iconPadding)
                    .iconVisible(config.iconVisible)
                    .colorRes(config.tintColor)
                    .scale(config.iconScale)
                    .iconOffsetYPx(config.iconOffset)
                    .color(ThemeManager.getInstance().getColor(R.color.v8_tool_icon_grey))
                    .alpha(config.iconAlpha);
        }

        return config;
    }

    /**
     * Both branches add the same two categories in the same order, so index 0 is the hot category
     * and index 1 the space category whatever the orientation. A module's category value is an
     * index into this list.
     */
    private static ArrayList<ToolCategory> createCategories(Context context,
                                                            boolean isPortrait) {
        ArrayList<ToolCategory> categories = new ArrayList<>();
        if (isPortrait) {
            categories.add(
                    new DefaultToolCategory(context.getString(R.string.toolbox_category_hot)));
            categories.add(
                    new DefaultToolCategory(context.getString(R.string.toolbox_category_space)));
        }else {
            categories.add(
                    new DefaultToolCategory(context.getString(R.string.toolbox_category_hot)));
            categories.add(
                    new DefaultToolCategory(context.getString(R.string.toolbox_category_space)));
        }
        return categories;
    }

    public static List<ToolCategory> loadModules(Context context, int page, boolean isPortrait) {
        
        List<ToolCategory> categories = createCategories(context, isPortrait);
        InputStream is = null;
        try {
            is = context.getAssets().open("modules/modules.json");
            // available() is taken as the whole file length and a single read fills the buffer, so
            // parsing relies on the asset stream reporting its full size and delivering it in one
            // read.
            int length = is.available();
            byte[] buffer = new byte[length];
            // If the read returns 0 or less, nothing is parsed and both categories come back
            // empty, because the removal of empty categories below runs only inside this branch.
            if (is.read(buffer) > 0) {
                // Decodes with the platform default charset.
                String json = new String(buffer);
                JSONObject jobj = new JSONObject(json);
                JSONArray jModules = jobj.getJSONArray("modules");

                for (int i = 0; i < jModules.length(); i++) {
                    ModuleInfo moduleInfo = parseModuleInfo(jModules.getJSONObject(i),isPortrait);
                    if (moduleInfo != null) {
                        // With page 0 requested, an entry whose page value is 1 never reaches a
                        // category.
                        if (moduleInfo.page != page) continue;
                        // The class name serves as both activityName and className, and also
                        // selects the ModuleConfig below.
                        ToolItem item = new DefaultToolItem(moduleInfo.className);
                        ((DefaultToolItem) item).setPackageName(moduleInfo.packageName);
                        ((DefaultToolItem) item).setClassName(moduleInfo.className);
                        ((DefaultToolItem) item).setDownloadUri(moduleInfo.downloadUri);
                        ((DefaultToolItem) item).setPage(moduleInfo.page);
                        ((DefaultToolItem) item).setCategory(moduleInfo.category);
                        ((DefaultToolItem) item).setSortOrder(moduleInfo.position);
                        ModuleConfig config = getModuleConfig(context, moduleInfo.className);
                        ((DefaultToolItem) item).setTitle(config.title);
                        ((DefaultToolItem) item).setDescription(config.description);
                        ((DefaultToolItem) item).setIcon(config.icon);
                        ((DefaultToolItem) item).setVisible(config.visible);
                        // Only 0 and 1 are valid category values here; any other value throws
                        // IndexOutOfBoundsException, which the catch below does not handle.
                        ToolCategory category = categories.get(moduleInfo.category);
                        // The WhatsApp cleaner is added only when com.whatsapp is installed, and
                        // the notification tool only on API level 19 (KitKat) or newer. Every
                        // other item is added whatever its visible flag.
                        if(((DefaultToolItem) item).getActivityName().equals("com.fentarex.cacheclear.clean.WhatsappActivity")){
                            if(ChannelUtils.isPackageInstalled(context,"com.whatsapp"))
                            {
                                category.addItem(item);
                            }
                        }else if(((DefaultToolItem) item).getActivityName().equals("com.fentarex.cacheclear.notification.NotificationActivity"))
                        {
                            if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT){
                                category.addItem(item);
                            }
                        }
                        else{
                            category.addItem(item);
                        }
                    }
                }

                // drop empty categories and order the rest by position
                for(int i=categories.size()-1;i>=0;i--){
                    // Walking from the last index down means a removal never shifts a category
                    // that has not been checked yet.
                    DefaultToolCategory category = (DefaultToolCategory) categories.get(i);
                    List<ToolItem> items = category.getChildList();
                    if(items.size()==0){
                        categories.remove(category);
                    }else {
                        // Sorts the category's own list in place, ascending by sortOrder.
                        Collections.sort(items, new ToolItemComparator());
                    }
                }
            }
            
        } catch (IOException | JSONException e) {
            // On an IOException or JSONException, the categories are returned as they stood:
            // possibly partly filled, unsorted and with empty ones kept.
            e.printStackTrace();
        } finally {
            // Runs on every path, including when open failed and the stream is still null.
            CloseUtils.closeQuietly(is);
        }

        return categories;
    }
}
