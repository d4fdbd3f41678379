// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview, shrunk names kept as the callers use them), which
// no registry serves on androidx: ExpandableRecyclerAdapter, showing each parent followed by its
// children while it is expanded.
package util.com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class b<P extends util.com.bignerdranch.expandablerecyclerview.a.b<C>, C,
        PVH extends e, CVH extends a_2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<P> parents;
    private final List<Boolean> expanded = new ArrayList<Boolean>();
    private boolean animationEnabled = true;

    public b(List<P> parentList) {
        parents = parentList;
        for (P parent : parentList) {
            expanded.add(parent.b());
        }
    }

    /** Creates the holder of a parent row (onCreateParentViewHolder). */
    public abstract PVH c(ViewGroup parent, int viewType);

    /** Creates the holder of a child row (onCreateChildViewHolder). */
    public abstract CVH d(ViewGroup parent, int viewType);

    /** Binds a parent row (onBindParentViewHolder). */
    public abstract void a(PVH holder, int parentPosition, P parent);

    /** Binds a child row (onBindChildViewHolder). */
    public abstract void a(CVH holder, int parentPosition, int childPosition, C child);

    /** View type of a parent row (getParentViewType). */
    public int c(int parentPosition) {
        return 0;
    }

    /** View type of a child row (getChildViewType). */
    public int c(int parentPosition, int childPosition) {
        return 1;
    }

    /** Whether viewType belongs to parent rows (isParentViewType). */
    public boolean d(int viewType) {
        return viewType == 0;
    }

    /** The live parent list (getParentList). */
    public List<P> e() {
        return parents;
    }

    /** The parent at parentPosition. */
    public P j(int parentPosition) {
        return parents.get(parentPosition);
    }

    /** The child at childPosition of the parent at parentPosition. */
    public C d(int parentPosition, int childPosition) {
        return parents.get(parentPosition).a().get(childPosition);
    }

    /**
     * When false, insertions and expand/collapse refresh the whole list instead of notifying the
     * changed range, so the item animator does not run.
     */
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /** Call after adding a parent to e() at parentPosition (notifyParentInserted). */
    public void i(int parentPosition) {
        P parent = parents.get(parentPosition);
        boolean open = parent.b();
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
        return pc[1] < 0 ? c(pc[0]) : c(pc[0], pc[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (d(viewType)) {
            PVH holder = c(parent, viewType);
            holder.adapter = this;
            return holder;
        }
        return d(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pc = locate(position);
        if (pc[1] < 0) {
            a((PVH) holder, pc[0], parents.get(pc[0]));
        } else {
            a((CVH) holder, pc[0], pc[1], d(pc[0], pc[1]));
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
            expanded.add(parents.get(expanded.size()).b());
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
                : parents.get(parentPosition).b();
    }

    private int childCount(int parentPosition) {
        List<C> children = parents.get(parentPosition).a();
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
