// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview, shrunk names kept as the callers use them), which
// no registry serves on androidx: a parent row and its children (Parent).
package util.com.bignerdranch.expandablerecyclerview.a;

import java.util.List;

public interface b<C> {

    /** The child list. */
    List<C> a();

    /** Whether the children show before the parent is first clicked. */
    boolean b();
}
