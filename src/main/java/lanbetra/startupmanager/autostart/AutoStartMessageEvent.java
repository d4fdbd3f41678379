package lanbetra.startupmanager.autostart;

/**
 * Bus payload announcing that a package's components are being switched, for the tab of startType.
 */
public class AutoStartMessageEvent {
    public int startType;
    public String packageName;

    public AutoStartMessageEvent() {
    }
}
