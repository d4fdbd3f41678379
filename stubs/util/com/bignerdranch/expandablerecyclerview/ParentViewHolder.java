// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview, under the library's own names), which
// no registry serves on androidx: the holder of a parent row; a click on the row expands or
// collapses its children.
package util.com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder {

    /** Set by the adapter that created this holder. */
    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (adapter != null && position != RecyclerView.NO_POSITION) {
                    adapter.toggle(position);
                }
            }
        });
    }
}
