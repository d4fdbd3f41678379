/*
 * ExpandableListView that wraps every adapter it is given in an ExpandableAdapterWrapper.
 * setAdapter also installs expand and collapse listeners that record the state on the adapter's
 * GroupItem objects, while setAdapter2 only wraps. Static helpers let the same listeners and the
 * group-click blocker be attached to any ExpandableListView.
 */
package base.util.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.widget.list.adapter.ExpandableAdapterWrapper;

public class ExpandListView extends ExpandableListView {

    public ExpandListView(Context context) {
        super(context);
    }

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandListView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(new ExpandableAdapterWrapper(adapter));
        // The listeners receive the unwrapped adapter, so its groups must be GroupItem instances
        // or the casts in them fail.
        setOnGroupListener(this, adapter); 
    }

    public void setAdapter2(ExpandableListAdapter adapter) {
        super.setAdapter(new ExpandableAdapterWrapper(adapter)); 
    }

    public static void setOnGroupListener(ExpandableListView view,
            final ExpandableListAdapter adapter) {
        view.setOnGroupExpandListener(new GroupExpandListener(adapter));
        view.setOnGroupCollapseListener(new GroupCollapseListener(adapter));
    }

    public static void setExpandable(ExpandableListView view,
            boolean enable) {
        view.setOnGroupClickListener(new GroupClickBlocker(enable));
    }

    public void setExpandable(boolean enable) {
        setExpandable(this, enable);
    }
}
