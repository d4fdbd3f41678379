/*
 * Places a home-screen shortcut to the one-key boost screen, or to any app component, on the
 * launcher, and checks whether the boost shortcut is already there. From Android 8 it asks
 * ShortcutManager to pin the shortcut, with a broadcast to ShortcutReceiver as the callback; on
 * earlier versions it sends the INSTALL_SHORTCUT broadcast that launchers listen for. hasShortcut
 * finds the launcher's settings provider by the permission guarding it and queries its favorites
 * table for a row whose intent and icon match getShortcutIntent and getShortcutIconResource.
 */
package util;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.Intent.ShortcutIconResource;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import base.util.UiUtils;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.boost.OneKeyActivity2;
import com.fentarex.cacheclear.receiver.ShortcutReceiver;

import java.util.List;

public class ShortcutHelper {
    public static final String TAG = "r";

    /**
     * Scans the providers of every installed package and returns the authority of the first whose
     * read or write permission equals the given one; a null permission or no match gives null.
     */
    private static String getAuthorityForPermission(Context context,
                                                    String permission) {
        if (permission == null) {
            return null;
        }
        List<PackageInfo> packInfos = context.getPackageManager()
                .getInstalledPackages(PackageManager.GET_PROVIDERS);
        if (packInfos != null) {
            for (PackageInfo info : packInfos) {
                ProviderInfo[] providers = info.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (provider.readPermission != null
                                && permission.equals(provider.readPermission)) {
                            return provider.authority;
                        }
                        if (provider.writePermission != null
                                && permission.equals(provider.writePermission)) {
                            return provider.authority;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static void requestPinShortcut(final Context context, String label, int icon, final Intent targetIntent) {
        try {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            // Pinning needs a launcher that supports it; if it does not, or anything throws, the
            // method returns without effect or message.
            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                // Fixed id, shared by every shortcut pinned through this method whatever its label
                // or target.
                String shortcutId = "onekeyboost";
                // ShortcutInfo requires its intent to carry an action; this overwrites any action
                // the caller set.
                targetIntent.setAction(Intent.ACTION_VIEW);
                ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId).setShortLabel(label).setIntent(targetIntent);
                if (icon != 0) {
                    builder.setIcon(Icon.createWithResource(context, icon));
                }
                // The PendingIntent broadcast to ShortcutReceiver is sent once the launcher
                // confirms the pin; FLAG_UPDATE_CURRENT reuses one PendingIntent for request code
                // 0.
                shortcutManager.requestPinShortcut(builder.build(),
                        PendingIntent.getBroadcast(context, 0, new Intent(context, ShortcutReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
            }
        } catch (final Exception e) {
        }
    }

    public static void sendInstallShortcut(Context context, String name, Parcelable parcel, Intent i) {
        Intent shortcutInstall = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutInstall.putExtra(Intent.EXTRA_SHORTCUT_INTENT, i);
        shortcutInstall.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcutInstall.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, parcel);
        // The duplicate extra set to false asks launchers that honor it not to add a second copy
        // of an existing shortcut.
        shortcutInstall.putExtra("duplicate", false);
        context.sendBroadcast(shortcutInstall);
    }

    /**
     * Builds a MAIN intent for an explicit component and installs it under the label cmpName with
     * the bitmap parcel as icon, through the legacy broadcast.
     */
    public static void addComponentShortcut(final Context context, final String packageName,
                                            final String componentName, final String cmpName, final Bitmap parcel) {
        Intent openIntent = new Intent(Intent.ACTION_MAIN);
        ComponentName cmp = new ComponentName(packageName, componentName);
        openIntent.setComponent(cmp);
        sendInstallShortcut(context, cmpName, parcel, openIntent);
    }

    public static boolean hasShortcut(final Context context) {
        final ContentResolver cr = context.getContentResolver();
        String AUTHORITY = getAuthorityForPermission(context,
                "com.android.launcher.permission.READ_SETTINGS");
        if (AUTHORITY == null) {
            AUTHORITY = getAuthorityForPermission(context,
                    "com.android.launcher.permission.WRITE_SETTINGS");
        }
        final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
                + "/favorites?notify=true");
        Cursor c = null;
        boolean result = false;
        try {
            // Matches only rows whose stored intent URI and icon resource equal this app's boost
            // shortcut exactly, so a shortcut built with other flags or categories is not found.
            c = cr.query(
                    CONTENT_URI,
                    null,
                    "intent=? and iconResource=?",
                    new String[]{
                            getShortcutIntent(context).toUri(0),
                            getShortcutIconResource(context).toString()},
                    null);
            if (c != null && c.getCount() > 0) {
                result = true;
            }
        } catch (Exception e) {
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    public static Intent getShortcutIntent(final Context context) {
        Intent ishortcutIntent = new Intent(context,
                OneKeyActivity2.class);
        ishortcutIntent.setAction(Intent.ACTION_MAIN);
        // Mirrors the MIUI rule in addOneKeyShortcut, so the intent searched for here agrees with
        // the one installed there.
        if (UiUtils.isMiui()) {
            ishortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        return ishortcutIntent;
    }

    public static ShortcutIconResource getShortcutIconResource(
            final Context context) {
        return ShortcutIconResource
                .fromContext(context, R.drawable.ic_shortcut);
    }

    public static void addOneKeyShortcut(final Context context) {
        Intent ishortcutIntent = new Intent(Intent.ACTION_MAIN);
        // 26 is Android 8.0, where pinning through ShortcutManager is available; older versions
        // use the launcher broadcast.
        if (Build.VERSION.SDK_INT >= 26) {
            ishortcutIntent.setComponent(new ComponentName(context.getPackageName(), OneKeyActivity2.class.getName()));
            requestPinShortcut(context, context.getString(R.string.shortcut_onekeyboost), R.drawable.ic_shortcut, ishortcutIntent);
        } else {
            if (UiUtils.isMiui()) {
                ishortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            }
            ishortcutIntent.setClassName(context.getPackageName(), OneKeyActivity2.class.getName());
            // The same legacy broadcast that sendInstallShortcut builds, written out here with the
            // resource icon.
            Intent iShortCut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            iShortCut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.shortcut_onekeyboost));
            iShortCut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, ShortcutIconResource.fromContext(context, R.drawable.ic_shortcut));
            iShortCut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, ishortcutIntent);
            iShortCut.putExtra("duplicate", false);
            context.sendBroadcast(iShortCut);
        }
    }

}
