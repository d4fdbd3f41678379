package lanbetra.startupmanager.autostart;

/**
 * Plain mutable holder: the priority, label and enabled flag of one autostart entry.
 */
public class AutoStartState {
    public int priority;
    public String label;
    public boolean enabled;

    public AutoStartState() {
    }
}
