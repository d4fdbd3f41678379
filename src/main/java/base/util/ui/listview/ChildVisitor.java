/*
 * Callback that GroupListAdapter.forEachChild calls with each group and child position.
 */
package base.util.ui.listview;

public interface ChildVisitor {
    public void visit(int groupPosition, int childPosition);
}
