package lanbetra.startupmanager.autostart;

/**
 * Bus payload with the state a package reached after a switch, for the tab of startType.
 */
public class AutoStartState {
    public int startType;
    public String packageName;
    public boolean enabled;

    public AutoStartState() {
    }
}
