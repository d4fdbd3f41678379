/*
 * A group of indexed ChildItem entries, with a key that GroupListAdapter uses to look the group
 * up.
 */
package base.util.ui.listview;

public interface GroupItem {
    public int getChildCount();

    public void setExpanded(boolean isExpanded);

    public void addChild(ChildItem childe);
    
    public ChildItem removeChild(int index);
    
    public ChildItem getChildItem(int index);
    
    public String getKey();
}
