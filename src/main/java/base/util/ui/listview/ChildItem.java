/*
 * A child row of a group, exposing a numeric id and a string key.
 */
package base.util.ui.listview;

public interface ChildItem {
    public long getId();

    public String getKey();

}
