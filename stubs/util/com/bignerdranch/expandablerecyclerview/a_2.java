// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview, shrunk names kept as the callers use them), which
// no registry serves on androidx: the holder of a child row (ChildViewHolder).
package util.com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class a_2 extends RecyclerView.ViewHolder {

    public a_2(View itemView) {
        super(itemView);
    }
}
