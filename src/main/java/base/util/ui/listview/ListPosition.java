/*
 * A plain holder of a group position and a child position within that group.
 */
package base.util.ui.listview;

public class ListPosition {
    public int group;
    public int child;
    
    public ListPosition(int group, int child) {
        this.group = group;
        this.child = child;
    }
}
