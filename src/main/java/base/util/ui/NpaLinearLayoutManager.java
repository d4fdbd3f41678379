package base.util.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager without predictive item animations, which RecyclerView can crash on
 * ("Inconsistency detected") when the adapter's data changes while a layout is pending.
 */
public class NpaLinearLayoutManager extends LinearLayoutManager {

    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // False skips the pre-layout pass. Item changes then get plain animations instead of
        // predictive ones.
        return false;
    }
}
