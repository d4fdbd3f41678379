package base.util.download;

import android.app.Activity;

import base.util.ChannelUtils;
import base.util.intent.IntentHelper;
import base.util.launcher.AppLauncher;

/**
 * Opens a companion app, or its store page so it can be downloaded.
 */
public class DownloadHelper {

    /**
     * An installed app is opened directly. A missing one sends the user to its store listing
     * instead.
     */
    public static void download(Activity activity, String packageName, String className) {
        if (ChannelUtils.isPackageInstalled(activity, packageName)) {
            AppLauncher.launch(activity, packageName, className);
        } else {
            IntentHelper.openPlayStoreListing(activity, packageName);
        }
    }
}
