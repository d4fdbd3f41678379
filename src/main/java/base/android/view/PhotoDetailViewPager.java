/*
 * View pager that scales the two pages on either side of a swipe, shrinking the outgoing page and
 * growing the incoming one. The adapter must register each page object with setObjectForPosition
 * and drop it with removeObjectForPosition. findViewForPosition finds a page's view only through
 * that map and the adapter's isViewFromObject. onPageScrolled records the swipe direction in state
 * and applies the scale. When the offset reaches zero, it clears hardware layers and returns to
 * IDLE.
 */
package base.android.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PhotoDetailViewPager extends ViewPager {
    /**
     * Keyed by page position. The pager only reads it; the adapter fills it through the public
     * setters.
     */
    private HashMap<Integer, Object> objectsByPosition = new LinkedHashMap<Integer, Object>();
    private PageState state;
    private float pageScale;
    private int currentPosition;

    public PhotoDetailViewPager(Context context) {
        super(context);
        // Children are not clipped, so a scaled page can draw outside its slot.
        setClipChildren(false);
    }

    public PhotoDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    private void applyPageTransform(View leftView, View rightView, float offset, boolean isForward) {
        if (state != PageState.IDLE) {
            if (leftView != null) {
                // A hardware layer is set while the transform runs; resetLayers removes it once
                // the swipe settles.
                setViewLayer(leftView, true);
                // With isForward true, the left page goes from scale 1 at offset 0 to 0.5 at
                // offset 1, for example 0.75 at offset 0.5. The right page below goes from 0.5 to
                // 1, for example 0.625 at offset 0.25. Pivots at the page centres make each page
                // shrink in place.
                pageScale = isForward ? (0.5f + (1 - offset) * 0.5f) : (1.5f - (1 - offset) * 0.5f);
                ViewHelper.setPivotX(leftView, leftView.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(leftView, leftView.getMeasuredHeight() * 0.5f);
                ViewHelper.setScaleX(leftView, pageScale);
                ViewHelper.setScaleY(leftView, pageScale);
            }

            if (rightView != null) {
                setViewLayer(rightView, true);
                pageScale = isForward ? (0.5f + offset * 0.5f) : (1.5f - offset * 0.5f);

                ViewHelper.setPivotX(rightView, rightView.getMeasuredWidth() * 0.5f);
                ViewHelper.setPivotY(rightView, rightView.getMeasuredHeight() * 0.5f);
                ViewHelper.setScaleX(rightView, pageScale);
                ViewHelper.setScaleY(rightView, pageScale);
            }
        }
    }

    private boolean isZero(float f) {
        // Offsets within 0.0001 of zero count as settled, so tiny float leftovers at the end of a
        // scroll still reset the state.
        return Math.abs(f) < 0.0001;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void resetLayers() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            return;
        for (int i = 0; i < getChildCount(); ++i) {
            View v = getChildAt(i);
            // Only views that have a layer are changed, so views without one get no setLayerType
            // call.
            if (v.getLayerType() != View.LAYER_TYPE_NONE)
                v.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setViewLayer(View v, boolean isForward) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            return;
        int layerType = isForward ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE;
        if (layerType != v.getLayerType())
            v.setLayerType(layerType, null);
    }

    public View findViewForPosition(int position) {
        Object object = objectsByPosition.get(position);
        // Returns null when no object is registered for the position or when no current child
        // matches it.
        if (object == null)
            return null;

        PagerAdapter adapter = getAdapter();
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, object))
                return child;
        }

        return null;
    }

    @Override
    public void onPageScrolled(int position, float offset, int pixels) {
        float correctOffset;
        boolean isForward;

        // The direction is fixed when a swipe starts from IDLE. ViewPager reports the left page of
        // the pair as position, so a position equal to the current item means the move is toward
        // the next page. At item 3, position 3 gives GOING_RIGHT and position 2 gives GOING_LEFT.
        if (state == PageState.IDLE && offset > 0) {
            currentPosition = getCurrentItem();
            state = position == currentPosition ? PageState.GOING_RIGHT : PageState.GOING_LEFT;
        }
        boolean willBeLeft = position == currentPosition;

        // If a later callback contradicts the recorded direction, for example when a swipe crosses
        // back over the current page, the state is flipped to match the reported position.
        boolean markAsError = state == PageState.GOING_RIGHT && !willBeLeft;
        markAsError |= state == PageState.GOING_LEFT && willBeLeft;
        if (markAsError)
            state = willBeLeft ? PageState.GOING_RIGHT : PageState.GOING_LEFT;
        correctOffset = isZero(offset) ? 0 : offset;
        isForward = true;
        // The pair scaled is always position and position + 1, the two pages the scroll lies
        // between.
        View leftView = findViewForPosition(position);
        View rightView = findViewForPosition(position + 1);
        applyPageTransform(leftView, rightView, correctOffset, isForward);
        super.onPageScrolled(position, offset, pixels);

        // The reset runs after the transform, so the last callback at offset 0 leaves the left
        // page at scale 1 before returning to IDLE.
        if (correctOffset == 0) {
            resetLayers();
            state = PageState.IDLE;
        }
    }

    public void removeObjectForPosition(int position) {
        if (objectsByPosition.containsKey(position))
            objectsByPosition.remove(position);
    }

    public void setObjectForPosition(Object object, int position) {
        objectsByPosition.put(position, object);
    }
}
