// Stand-in for the app's vendored fork of bignerdranch's expandable-recycler-view
// (util.com.bignerdranch.expandablerecyclerview), which no registry serves on androidx: the list
// view that shows an ExpandableRecyclerAdapter.
package util.com.bignerdranch.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableRecyclerView extends RecyclerView {

    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called by ToolFragment before setting a new adapter; the original's body is unknown. Here it
     * stops any scroll and drops the recycled rows of the previous adapter.
     */
    public void stopScrollAndClearRecycledViews() {
        stopScroll();
        getRecycledViewPool().clear();
    }
}
