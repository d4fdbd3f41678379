package lanbetra.startupmanager.autostart;

/**
 * Plain mutable holder pairing an index with a label for a message.
 */
public class AutoStartMessageEvent {
    public int index;
    public String label;

    public AutoStartMessageEvent() {
    }
}
