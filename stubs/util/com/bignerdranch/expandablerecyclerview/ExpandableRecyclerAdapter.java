// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview, under the library's own names), which
// no registry serves on androidx: the adapter, showing each parent followed by its children while
// it is expanded.
package util.com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C,
        PVH extends ParentViewHolder, CVH extends ChildViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<P> parents;
    private final List<Boolean> expanded = new ArrayList<Boolean>();
    private boolean animationEnabled = true;

    public ExpandableRecyclerAdapter(List<P> parentList) {
        parents = parentList;
        for (P parent : parentList) {
            expanded.add(parent.isInitiallyExpanded());
        }
    }

    /** Creates the holder of a parent row. */
    public abstract PVH onCreateParentViewHolder(ViewGroup parent, int viewType);

    /** Creates the holder of a child row. */
    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    /** Binds a parent row. */
    public abstract void onBindParentViewHolder(PVH holder, int parentPosition, P parent);

    /** Binds a child row. */
    public abstract void onBindChildViewHolder(CVH holder, int parentPosition, int childPosition, C child);

    /** View type of a parent row. */
    public int getParentViewType(int parentPosition) {
        return 0;
    }

    /** View type of a child row. */
    public int getChildViewType(int parentPosition, int childPosition) {
        return 1;
    }

    /** Whether viewType belongs to parent rows. */
    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    /** The live parent list. */
    public List<P> getParentList() {
        return parents;
    }

    /** The parent at parentPosition. */
    public P getParent(int parentPosition) {
        return parents.get(parentPosition);
    }

    /** The child at childPosition of the parent at parentPosition. */
    public C getChild(int parentPosition, int childPosition) {
        return parents.get(parentPosition).getChildList().get(childPosition);
    }

    /**
     * When false, insertions and expand/collapse refresh the whole list instead of notifying the
     * changed range, so the item animator does not run.
     */
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /** Call after adding a parent to getParentList() at parentPosition. */
    public void notifyParentInserted(int parentPosition) {
        P parent = parents.get(parentPosition);
        boolean open = parent.isInitiallyExpanded();
        expanded.add(parentPosition, open);
        if (animationEnabled) {
            notifyItemRangeInserted(rowOf(parentPosition), 1 + (open ? childCount(parentPosition) : 0));
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int p = 0; p < parents.size(); p++) {
            count += 1 + (isExpanded(p) ? childCount(p) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] pc = locate(position);
        return pc[1] < 0 ? getParentViewType(pc[0]) : getChildViewType(pc[0], pc[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isParentViewType(viewType)) {
            PVH holder = onCreateParentViewHolder(parent, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pc = locate(position);
        if (pc[1] < 0) {
            onBindParentViewHolder((PVH) holder, pc[0], parents.get(pc[0]));
        } else {
            onBindChildViewHolder((CVH) holder, pc[0], pc[1], getChild(pc[0], pc[1]));
        }
    }

    /** Expands or collapses the parent shown at the given row; child rows are ignored. */
    void toggle(int position) {
        int[] pc = locate(position);
        if (pc[1] >= 0) {
            return;
        }
        int p = pc[0];
        boolean open = !isExpanded(p);
        while (expanded.size() <= p) {
            expanded.add(parents.get(expanded.size()).isInitiallyExpanded());
        }
        expanded.set(p, open);
        int children = childCount(p);
        if (!animationEnabled) {
            notifyDataSetChanged();
        } else if (open) {
            notifyItemRangeInserted(position + 1, children);
        } else {
            notifyItemRangeRemoved(position + 1, children);
        }
    }

    private boolean isExpanded(int parentPosition) {
        return parentPosition < expanded.size() ? expanded.get(parentPosition)
                : parents.get(parentPosition).isInitiallyExpanded();
    }

    private int childCount(int parentPosition) {
        List<C> children = parents.get(parentPosition).getChildList();
        return children == null ? 0 : children.size();
    }

    /** Row of the parent at parentPosition. */
    private int rowOf(int parentPosition) {
        int row = 0;
        for (int p = 0; p < parentPosition; p++) {
            row += 1 + (isExpanded(p) ? childCount(p) : 0);
        }
        return row;
    }

    /** {parent position, child position or -1 for the parent row itself} of a row. */
    private int[] locate(int position) {
        int row = 0;
        for (int p = 0; p < parents.size(); p++) {
            if (position == row) {
                return new int[] {p, -1};
            }
            int children = isExpanded(p) ? childCount(p) : 0;
            if (position <= row + children) {
                return new int[] {p, position - row - 1};
            }
            row += 1 + children;
        }
        throw new IndexOutOfBoundsException("No row " + position);
    }
}
