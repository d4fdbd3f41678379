// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview, under the library's own names), which
// no registry serves on androidx: a parent row and its children.
package util.com.bignerdranch.expandablerecyclerview;

import java.util.List;

public interface Parent<C> {

    /** The child list. */
    List<C> getChildList();

    /** Whether the children show before the parent is first clicked. */
    boolean isInitiallyExpanded();
}
