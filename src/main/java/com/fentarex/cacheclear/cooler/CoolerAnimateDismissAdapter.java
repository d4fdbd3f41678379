package com.fentarex.cacheclear.cooler;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Wraps an adapter so list rows slide out to the left before the callback removes them.
 */
public class CoolerAnimateDismissAdapter extends com.nhaarman.listviewanimations.b {

    private final com.nhaarman.listviewanimations.itemmanipulation.f callback;

    public CoolerAnimateDismissAdapter(BaseAdapter baseAdapter,
            com.nhaarman.listviewanimations.itemmanipulation.f callback) {
        super(baseAdapter);
        this.callback = callback;
    }

    /**
     * Slides the row by its full width over 300 ms; ViewFadeListener then hides it.
     */
    private com.b.a.a createDismissAnimator(View dismissView) {
        int width = dismissView.getWidth();
        com.b.a.t translateAnimator = com.b.a.t.a(dismissView, "translationX",
                new float[] {0f, -width});
        translateAnimator.c(300);
        translateAnimator.a(new ViewFadeListener(this, dismissView));
        com.b.a.d ret = new com.b.a.d();
        ret.a(translateAnimator);
        return ret;
    }

    /**
     * Positions reach the callback in descending order, so removing one index doesn't shift those
     * still to go. Example: {2,5,3} becomes [5,3,2].
     */
    final void dismissNow(Collection<Integer> positions) {
        ArrayList<Integer> copy = new ArrayList<Integer>(positions);
        Collections.sort(copy);
        int[] array = new int[copy.size()];
        for (int i = 0; i < copy.size(); i++) {
            array[i] = copy.get(copy.size() - 1 - i);
        }
        callback.a(a(), array);
    }

    /**
     * Only rows currently attached as children are found; positions scrolled off screen get no
     * view.
     */
    private List<View> findViewsFor(Collection<Integer> positions) {
        List<View> result = new ArrayList<View>();
        for (int i = 0; i < a().getChildCount(); i++) {
            View childView = a().getChildAt(i);
            if (positions.contains(com.nhaarman.listviewanimations.a.a.a(a(), childView))) {
                result.add(childView);
            }
        }
        return result;
    }

    /**
     * Animate dismissal of the items at given positions.
     *
     * @param positions the adapter positions of the items you want to be dismissed.
     */
    public void dismiss(Collection<Integer> positions) {
        // Copied first, so later changes to the caller's collection don't reach the callback.
        final ArrayList<Integer> copy = new ArrayList<Integer>(positions);

        if (a() == null) {
            throw new IllegalStateException("Call setAbsListView() on this CoolerAnimateDismissAdapter before "
                    + "calling setAdapter()!");
        }

        List<View> viewsForPositions = findViewsFor(copy);
        if (!viewsForPositions.isEmpty()) {
            List<com.b.a.a> animators = new ArrayList<com.b.a.a>();
            // Staggered starts: the first row waits 60 ms and each next row 100 ms more.
            int delayShift = 60;
            for (View view : viewsForPositions) {
                com.b.a.a animator = createDismissAnimator(view);
                animator.a(delayShift);
                delayShift += 100;
                animators.add(animator);
            }

            com.b.a.d set = new com.b.a.d();
            com.b.a.a[] anims = new com.b.a.a[animators.size()];
            for (int i = 0; i < anims.length; i++) {
                anims[i] = animators.get(i);
            }
            set.a(anims);

            set.a(new DismissEndListener(this, copy));
            set.a();
        } else { // nothing to animate, only call the callbacks
            dismissNow(copy);
        }
    }

}
