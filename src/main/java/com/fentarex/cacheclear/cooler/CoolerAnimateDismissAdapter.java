/*
 * Wraps a list adapter so that chosen rows slide off to the left before a dismiss callback runs.
 * dismiss finds the visible child views at the given positions and gives each one its own sliding
 * animation with a growing start delay, then plays them as one set. When that set ends, or when no
 * row is visible, dismissNow passes the positions to the callback sorted from high to low. The
 * wrapped list view must be set before dismiss is called.
 */
package com.fentarex.cacheclear.cooler;

import android.view.View;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.BaseAdapterDecorator;
import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.nhaarman.listviewanimations.util.AdapterViewUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CoolerAnimateDismissAdapter extends BaseAdapterDecorator {

    /**
     * Receives the list view and the sorted positions once the rows have gone.
     */
    private final OnDismissCallback callback;

    public CoolerAnimateDismissAdapter(BaseAdapter baseAdapter,
            OnDismissCallback callback) {
        super(baseAdapter);
        this.callback = callback;
    }

    private Animator createDismissAnimator(View dismissView) {
        // The slide distance is the view's current width, so a 480-pixel row moves from 0 to -480
        // and ends fully past the left edge.
        int width = dismissView.getWidth();
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(dismissView, "translationX",
                new float[] {0f, -width});
        translateAnimator.setDuration(300);
        // Hides the row and puts its offset back to 0 at the end, so a reused view is not left
        // shifted.
        translateAnimator.addListener(new ViewFadeListener(this, dismissView));
        // Wrapped in a set so that dismiss can give each row its own start delay.
        AnimatorSet ret = new AnimatorSet();
        ret.play(translateAnimator);
        return ret;
    }

    final void dismissNow(Collection<Integer> positions) {
        // Copied before sorting so the caller's collection stays unchanged.
        ArrayList<Integer> copy = new ArrayList<Integer>(positions);
        Collections.sort(copy);
        int[] array = new int[copy.size()];
        // Fills the array from the end of the sorted list, so positions {3, 0, 5} arrive as [5, 3,
        // 0]. Removing them in that order keeps each lower index pointing at the same item.
        for (int i = 0; i < copy.size(); i++) {
            array[i] = copy.get(copy.size() - 1 - i);
        }
        callback.onDismiss(getAbsListView(), array);
    }

    private List<View> findViewsFor(Collection<Integer> positions) {
        List<View> result = new ArrayList<View>();
        // Only rows that have a child view right now can match. Positions scrolled out of sight
        // are not animated, but they still reach the callback through dismissNow.
        for (int i = 0; i < getAbsListView().getChildCount(); i++) {
            View childView = getAbsListView().getChildAt(i);
            if (positions.contains(AdapterViewUtil.getPositionForView(getAbsListView(), childView))) {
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
        // Copied first so that later changes to the caller's collection don't change which
        // positions the end listener dismisses.
        final ArrayList<Integer> copy = new ArrayList<Integer>(positions);

        // Checked before any view lookup, because findViewsFor reads the list view's children.
        if (getAbsListView() == null) {
            throw new IllegalStateException("Call setAbsListView() on this CoolerAnimateDismissAdapter before "
                    + "calling setAdapter()!");
        }

        List<View> viewsForPositions = findViewsFor(copy);
        if (!viewsForPositions.isEmpty()) {
            List<Animator> animators = new ArrayList<Animator>();
            // Delays start at 60 ms and grow by 100 ms per row, so three visible rows start at 60,
            // 160 and 260 ms and slide off one after another.
            int delayShift = 60;
            for (View view : viewsForPositions) {
                Animator animator = createDismissAnimator(view);
                animator.setStartDelay(delayShift);
                delayShift += 100;
                animators.add(animator);
            }

            AnimatorSet set = new AnimatorSet();
            Animator[] anims = new Animator[animators.size()];
            for (int i = 0; i < anims.length; i++) {
                anims[i] = animators.get(i);
            }
            set.playTogether(anims);

            // The callback waits until the animation of every row has finished.
            set.addListener(new DismissEndListener(this, copy));
            set.start();
        } else { // nothing to animate, only call the callbacks
            dismissNow(copy);
        }
    }

}
