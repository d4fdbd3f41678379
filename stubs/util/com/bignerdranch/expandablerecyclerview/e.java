// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview, shrunk names kept as the callers use them), which
// no registry serves on androidx: the holder of a parent row (ParentViewHolder); a click on the
// row expands or collapses its children.
package util.com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class e extends RecyclerView.ViewHolder {

    /** Set by the adapter that created this holder. */
    b<?, ?, ?, ?> adapter;

    public e(View itemView) {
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
