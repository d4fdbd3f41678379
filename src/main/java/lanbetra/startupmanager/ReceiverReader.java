/*
 * Walks each installed package, opens its compiled AndroidManifest.xml and runs a small state
 * machine over the XML. It looks for each action inside an intent-filter of a receiver under
 * application. Each such action becomes an IntentFilterInfo passed to the StartupCallback, and a
 * progress Message follows each parsed package. The parser, resources, current package, receiver
 * and priority are instance fields shared by the enter and exit handlers, so a reader can run only
 * one scan at a time. State moves one level per matching tag, and a tag met in the wrong state is
 * ignored.
 */
package lanbetra.startupmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Read installed receivers and registered intent filters from installed packages
 */
public class ReceiverReader {
    private static final String TAG = ReceiverReader.class.getSimpleName();

    private final Context context;
    private final PackageManager packageManager;
    /**
     * Set only while parseManifest runs and cleared in its finally block; getAttribute reads it.
     */
    private XmlResourceParser parser;
    private Resources resources;
    /**
     * The last IntentFilterInfo produced; it is kept across packages and returned by
     * scanInstalledReceivers.
     */
    private IntentFilterInfo result;

    PackageInfo currentPackage = null;
    String currentAppLabel = null;
    PackageParcel currentPackageParcel = null;
    /**
     * Nesting level of the manifest walk; the enter and exit methods move it one step down or up.
     */
    ParserState state = ParserState.Unknown;
    ComponentInfo currentReceiver = null;
    /**
     * Priority of the intent-filter being read, reset to 0 when that filter closes.
     */
    int priority = 0;

    private StartupCallback listener;

    /**
     * Create a new receiver reader for the given context.
     *
     * @param context A context for accessing system and application services.
     */
    public ReceiverReader(Context context, StartupCallback listener) {
        this.context = context;
        packageManager = this.context.getPackageManager();
        this.listener = listener;
    }

    /**
     * On the listed brands and makers it first looks for the package's asset cookie. On API 28 and
     * up it adds the package resource path through a reflective addAssetPath; below that it asks
     * getCookieName until one cookie matches the path. If that fails or nothing matches, it falls
     * through to the general path: addAssetPath again on API 28 and up, returning null on any
     * error, or otherwise openXmlResourceParser by file name.
     */
    private XmlResourceParser openManifestParser(Context context, AssetManager assetManager) throws IOException {
        if (Build.BRAND.toLowerCase().contains("sony")
                || Build.MANUFACTURER.toLowerCase().contains("sony")
                || Build.BRAND.toLowerCase().contains("motorola")
                || Build.MANUFACTURER.toLowerCase().contains("yu")||
                Build.MANUFACTURER.toLowerCase().contains("google") || Build.MANUFACTURER.toLowerCase().contains("huawei")
                ||
                Build.MANUFACTURER.toLowerCase().contains("oneplus") ||
                Build.MANUFACTURER.toLowerCase().contains("asus") || Build.MANUFACTURER.toLowerCase().contains("zte") ||
                Build.MANUFACTURER.toLowerCase().contains("oppo")
                ) {
            try {
                String packageName = context.getPackageResourcePath();
                if (Build.VERSION.SDK_INT >= 28) {
                    java.lang.reflect.Method method1 = assetManager.getClass().getMethod("addAssetPath", String.class);
                    method1.setAccessible(true);
                    Integer cookie = (Integer) method1.invoke(assetManager, packageName);
                    return assetManager.openXmlResourceParser(cookie, "AndroidManifest.xml");
                } else {
                    java.lang.reflect.Method method = AssetManager.class.getMethod("getCookieName", int.class);
                    if (null != packageName && null != method) {
                        // The search covers cookies 1 through 19 only, so a path loaded under a
                        // higher cookie is not found here.
                        for (int iIndex = 1; iIndex < 20; iIndex++) {
                            String result = (String) method.invoke(assetManager, iIndex);
                            if (packageName.equals(result))
                                return assetManager.openXmlResourceParser(iIndex, "AndroidManifest.xml");
                        }
                    }
                }
            } catch (Exception ignored) {

            }

        }
        String packageName = context.getPackageResourcePath();
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                java.lang.reflect.Method method1 = assetManager.getClass().getMethod("addAssetPath", String.class);
                method1.setAccessible(true);
                Integer cookie = (Integer) method1.invoke(assetManager, packageName);
                return assetManager.openXmlResourceParser(cookie, "AndroidManifest.xml");
            } catch (Exception e) {
                return null;
            }
        }
        XmlResourceParser xmlResourceParser = assetManager.openXmlResourceParser("AndroidManifest.xml");
        return xmlResourceParser;
    }

    private String getAttribute(String name) {
        String ret = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name);
        if (null == ret)
            for (int i = 0; i < parser.getAttributeCount(); i++)
                if (parser.getAttributeName(i).equals("")) {
                    int res = parser.getAttributeNameResource(i);
                    if (res != 0 && resources.getResourceEntryName(res).equals(name)) {
                        ret = parser.getAttributeValue(i);
                        break;
                    }
                }

        return resolveResource(ret, resources);
    }

    private String resolveResource(String res, Resources resources) {
        if (null == res || !res.startsWith("@") || null == resources)
            return res;

        try {
            return resources.getString(Integer.parseInt(res.substring(1)));
        } catch (NumberFormatException ignored) {

        } catch (Resources.NotFoundException ex) {
            Log.w(TAG, "Unable to resolve resource " + res, ex);
        } catch (Exception e) {

        }

        return res;
    }

    static boolean isSystemApp(PackageInfo pkgInfo) {
        // Tests only the FLAG_SYSTEM bit of the application flags; a package without
        // applicationInfo counts as non-system.
        return (pkgInfo.applicationInfo != null) && ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1);
    }

    /**
     * Opens the manifest through a package context and builds a Resources over that package's
     * assets with this context's display metrics. If no parser could be opened, the package is
     * skipped. Otherwise each START_TAG or END_TAG with one of the five known names goes to its
     * enter or exit handler, and every other token passes through.
     */
    private void parseManifest(PackageInfo pkg) {
        XmlResourceParser parser = null;
        Resources resources;

        try {
            Context appOrNull = context.createPackageContext(pkg.packageName, 0);
            AssetManager appAssets = appOrNull.getAssets();
            parser = openManifestParser(appOrNull, appAssets);

            resources = new Resources(appAssets, context.getResources().getDisplayMetrics(), null);
        } catch (IOException ex) {
            Log.e(TAG, "Unable to open manifest or resources for " + pkg.packageName, ex);
            resources = null;
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(TAG, "Unable to open manifest or resources for " + pkg.packageName, ex);
            resources = null;
        } catch (NullPointerException ex) {
            Log.e(TAG, "Error processing " + pkg.packageName + " - most likely, the createPackageContext() call failed; if so, your application directory is somehow screwed up. Android is probably to blame, since it shouldn't be happening. Skipping.", ex);
            resources = null;
        }

        if (parser == null)
            return;

        currentPackage = pkg;
        // Reset so that the first receiver of this package creates a new PackageParcel instead of
        // reusing the previous package's.
        currentPackageParcel = null;
        this.parser = parser;
        this.resources = resources;

        try {
            // Each document starts from Unknown, so a state left behind by an earlier walk cut
            // short by an exception is cleared.
            state = ParserState.Unknown;

            int token = this.parser.getEventType();
            while (token != XmlPullParser.END_DOCUMENT) {
                switch (token) {
                    case XmlPullParser.START_TAG:
                        String tagName = this.parser.getName();

                        if (tagName.equals("manifest"))
                            enterManifest();
                        else if (tagName.equals("application"))
                            enterApplication();
                        else if (tagName.equals("receiver"))
                            enterReceiver();
                        else if (tagName.equals("intent-filter"))
                            enterIntentFilter();
                        else if (tagName.equals("action"))
                            enterAction();
                        break;

                    case XmlPullParser.END_TAG:
                        tagName = this.parser.getName();

                        if (tagName.equals("manifest"))
                            exitManifest();
                        else if (tagName.equals("application"))
                            exitApplication();
                        else if (tagName.equals("receiver"))
                            exitReceiver();
                        else if (tagName.equals("intent-filter"))
                            exitIntentFilter();
                        else if (tagName.equals("action"))
                            exitAction();
                        break;
                }

                // nextToken also returns comment and whitespace tokens, which the switch ignores.
                token = this.parser.nextToken();
            }
        } catch (XmlPullParserException ex) {
            Log.e(TAG, "Unable to process manifest for " + pkg.packageName, ex);
        } catch (IOException ex) {
            Log.e(TAG, "Unable to process manifest for " + pkg.packageName, ex);
        } finally {
            // Closing and clearing here runs both at normal end and on parse errors, so no parser
            // or Resources is held between packages.
            parser.close();
            this.parser = null;
            this.resources = null;
        }
    }

    /**
     * Scans through the system package manager's list of installed apps, parsing manifests in order
     * to extract the broadcast receivers and the intent filters that they contain. Each intent
     * filter found and the progress per package are reported to the listener.
     *
     * @return The last intent filter found, or null if none was found.
     */
    public IntentFilterInfo scanInstalledReceivers() {
        // GET_DISABLED_COMPONENTS makes disabled components part of the returned package info.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_DISABLED_COMPONENTS);

        int packageCount = installedPackages.size();
        for (int i = 0; i < packageCount; i++) {
            PackageInfo pkg = installedPackages.get(i);

            // The framework package "android" and this app itself are skipped and send no progress
            // message.
            if ("android".equals(pkg.packageName) ||
                    context.getPackageName().equals(pkg.packageName))
                continue;

            parseManifest(pkg);

            if (listener != null) {
                // arg1 is the 1-based index in the full list and arg2 is the total, so the third
                // of 50 packages sends 3 and 50. Because skipped entries still count, arg1 can
                // jump.
                Message message = new Message();
                message.arg1 = i + 1;
                message.arg2 = packageCount;
                message.obj = pkg.applicationInfo.loadLabel(packageManager);
                listener.onMessageReceived(message);
            }
        }
        return result;
    }

    void enterManifest() {
        if (state == ParserState.Unknown)
            state = ParserState.InManifest;
    }

    void exitManifest() {
        if (state == ParserState.InManifest)
            state = ParserState.Unknown;
    }

    void enterApplication() {
        if (state != ParserState.InManifest)
            return;

        state = ParserState.InApplication;
        currentAppLabel = getAttribute("label");
    }

    void exitApplication() {
        if (state == ParserState.InApplication) {
            state = ParserState.InManifest;
            currentAppLabel = null;
        }
    }

    void enterReceiver() {
        if (state != ParserState.InApplication)
            return;

        state = ParserState.InReceiver;
        // For package com.ex, ".Boot" and "Boot" both become com.ex.Boot; a name with a dot
        // elsewhere is used as it is.
        String name = getAttribute("name");
        if (name == null) {
            name = "(no-name)";
            Log.e(TAG, "A receiver in " + currentPackage.packageName + " has no name.");
        } else if (name.startsWith(".")) {
            name = currentPackage.packageName + name;
        } else if (!name.contains(".")) {
            name = currentPackage.packageName + "." + name;
        }

        // The first receiver of a package creates the PackageParcel with the label read in
        // enterApplication, and the package's later receivers share it.
        if (currentPackageParcel == null) {
            currentPackageParcel = new PackageParcel(currentPackage);
            currentPackageParcel.system = isSystemApp(currentPackage);
            currentPackageParcel.appLabel = currentAppLabel;
        }

        currentReceiver = new ComponentInfo();
        currentReceiver.app = currentPackageParcel;
        currentReceiver.className = name;
        currentReceiver.label = getAttribute("label");
        // Only an explicit "false" marks the receiver disabled by default; a missing attribute
        // means enabled.
        currentReceiver.defaultEnabled = !("false".equals(getAttribute("enabled")));
        // Records the package manager's current setting for this component, separately from the
        // manifest default.
        currentReceiver.enabledState = packageManager.getComponentEnabledSetting(new ComponentName(currentPackageParcel.packageName, currentReceiver.className));
    }

    void exitReceiver() {
        if (state == ParserState.InReceiver) {
            currentReceiver = null;
            state = ParserState.InApplication;
        }
    }

    void enterIntentFilter() {
        if (state != ParserState.InReceiver)
            return;

        state = ParserState.InIntentFilter;

        // A non-numeric priority is logged and leaves this.priority unchanged, which is 0 because
        // exitIntentFilter resets it.
        String priority = getAttribute("priority");
        if (priority != null)
            try {
                this.priority = Integer.parseInt(priority);
            } catch (NumberFormatException ex) {
                Log.w(TAG, "Unable to parse priority value for receiver " + currentReceiver.className + " in package " + currentPackageParcel.packageName + ": " + priority);
            }

        if (this.priority != 0)
            Log.v(TAG, "Receiver " + currentReceiver.className + " in package " + currentPackageParcel.packageName + " has an intent filter with priority != 0");
    }

    void exitIntentFilter() {
        if (state == ParserState.InIntentFilter) {
            state = ParserState.InReceiver;
            priority = 0;
        }
    }

    void enterAction() {
        if (state != ParserState.InIntentFilter)
            return;

        // State moves to InAction even when no result is produced, so the matching exitAction
        // still returns to InIntentFilter.
        state = ParserState.InAction;

        if (currentReceiver == null)
            return;

        String action = getAttribute("name");
        if (action == null) {
            Log.w(TAG, "Receiver " + currentReceiver.className + " of package " + currentPackageParcel.packageName + " has action without name");
            return;
        }

        // One object is produced per action, so a filter with two actions yields two
        // IntentFilterInfo objects that share the same receiver and priority.
        result = new IntentFilterInfo(currentReceiver, action, priority);
        if (listener != null)
            listener.onFilterInfoReceived(result);
    }

    void exitAction() {
        if (state == ParserState.InAction) {
            state = ParserState.InIntentFilter;
        }
    }
}
