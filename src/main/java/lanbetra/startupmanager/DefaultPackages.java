package lanbetra.startupmanager;

/**
 * The broadcast actions that start an app at boot; receivers listening to one of them are listed
 * by the startup manager.
 */
final class DefaultPackages {
    /**
     * The order carries no meaning; a receiver needs only one of these.
     */
    static final String[] PACKAGE_NAMES = {
            "android.intent.action.BOOT_COMPLETED",
            "android.intent.action.QUICKBOOT_POWERON",
            "android.intent.action.LOCKED_BOOT_COMPLETED"
    };

    private DefaultPackages() {
    }
}
