/*
 * Expandable list that draws a separate header view over its top edge for the group holding the
 * first visible row. As the next group arrives, it pushes that header up and fades it. The adapter
 * must implement PinnedHeaderAdapter, which supplies the header state, binds the header to a group
 * and receives header clicks. onMeasure sizes the header and onLayout calls updatePinnedHeader to
 * place it; init also registers a PinnedHeaderLayoutListener. dispatchDraw paints a background,
 * then the rows, then the header last so it overlays them, and touches inside the header area are
 * turned into clicks.
 */
package base.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import base.android.scroll.ScrollOffsetProvider;
import base.util.UiUtils;

import com.fentarex.cacheclear.R;

import java.util.ArrayList;

/**
 * ExpandableListView仿使用view用作pinned header
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {
    /**
     * Measured, laid out and drawn by this class itself rather than through the list's child
     * handling.
     */
    private View pinnedHeaderView;
    /**
     * Set by onMeasure from the header's measured size; used for its layout rectangle and for the
     * click hit test.
     */
    private int headerWidth;
    private int headerHeight;
    private Drawable noListHeaderBg;
    private boolean refreshHeader = true;
    private PinnedHeaderAdapter adapter;
    private int firstItem = 0;
    private boolean moveEnabled = true;
    private boolean touchEnabled = true;
    /**
     * Moves the header down by this many pixels; taps in the strip above it are consumed without a
     * click.
     */
    private int extendHeaderHeight = 0;
    /**
     * Once set by setExtendHeaderHeight it stays true, and onLayout no longer updates the header.
     */
    private boolean headerHeightExtended = false;
    Animation.AnimationListener animationListener;

    private boolean overScrollAllowed = false;
    int pinnedPosition = -1;
    private float touchDownX;
    private float touchDownY;

    ScrollOffsetProvider offsetProvider;
    private boolean enableHeaderClick = true;
    private boolean pinnedHeaderVisible;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Set before the over-scroll helper runs so its setOverScrollMode calls pass through.
        // Calls made while the superclass constructor runs still see false and drop
        // IF_CONTENT_SCROLLS.
        overScrollAllowed = true;
        try {
            UiUtils.disableOverScroll(this);
        } catch (Throwable e) {
        }
        getViewTreeObserver().addOnGlobalLayoutListener(
                new PinnedHeaderLayoutListener(this));
    }

    private void drawNoListHeaderBg(Canvas canvas) {
        if (noListHeaderBg != null) {
            int top = 0;
            // At the top of the list the background starts below the first row; otherwise it
            // covers the whole view.
            if (getFirstVisiblePosition() == 0 && getChildAt(0) != null)
                top = getChildAt(0).getBottom();
            noListHeaderBg.setBounds(0, top, getWidth(), getHeight());
            canvas.save();
            // Shifted by the provider's offset, then clipped to the drawable's bounds so nothing
            // is painted outside them.
            if (offsetProvider != null)
                canvas.translate(0, offsetProvider.getOffset());
            canvas.clipRect(noListHeaderBg.getBounds());
            noListHeaderBg.draw(canvas);
            canvas.restore();
        }
    }

    String wrapperName;

    @Override
    protected boolean drawChild(final Canvas canvas, final View child, long drawingTime) {
        if (child == null)
            return true;

        // Remembered so dispatchDraw's error handler can name the child being drawn.
        wrapperName = (String) child.getTag(R.id.tag_space_wrapper_name);

        // In this mode only the first row is drawn. Every other view passed in is skipped, and
        // true is still returned.
        if (onlyDrawFirstChild) {
            if (getChildCount() > 0 && (child == getChildAt(0))) {
                return super.drawChild(canvas, child, drawingTime);
            }
            return true;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    boolean onlyDrawFirstChild = false;

    private void configureHeader(View header, int position, int alpha) {
        // bindHeader runs on every call, but remeasuring happens only when refreshHeader is true.
        // The width is exact at the list's content width, and the layout-params height is split
        // into mode and size as if it were a measure spec, so the header needs layout params.
        if (adapter == null)
            return;
        adapter.bindHeader(pinnedHeaderView, position);
        if (!refreshHeader)
            return;
        ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
        int heightMode = MeasureSpec.getMode(layoutParams.height);
        int heightSize = MeasureSpec.getSize(layoutParams.height);

        int headerWidthResult = MeasureSpec.makeMeasureSpec(getWidth()
                - getListPaddingLeft() - getListPaddingRight(),
                MeasureSpec.EXACTLY);
        int headerHeightResult = MeasureSpec.makeMeasureSpec(heightSize,
                heightMode);

        header.measure(headerWidthResult, headerHeightResult);
    }

    @Override
    public int getPositionForView(View view) {
        // The header is not an adapter item, so it maps to no position.
        if (view == pinnedHeaderView)
            return -1;

        return super.getPositionForView(view);
    }

    @Override
    @SuppressLint("NewApi")
    public void addChildrenForAccessibility(ArrayList<View> outChildren) {
        ListAdapter listAdapter = getAdapter();
        // Accessibility children are skipped when the adapter holds fewer items than there are
        // child views.
        if (listAdapter != null && listAdapter.getCount() < getChildCount()) {
            return;
        }
        super.addChildrenForAccessibility(outChildren);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawNoListHeaderBg(canvas);
        // An exception while drawing rows is caught so the header is still drawn afterwards.
        try {
            super.dispatchDraw(canvas);
        } catch (Exception e) {
            String.format("mChildWrapperName = %s\t %s", wrapperName, e.getMessage());
        }
        if (pinnedHeaderVisible && pinnedHeaderView != null) {
            // Drawn after the rows so it sits on top of them.
            drawChild(canvas, pinnedHeaderView, getDrawingTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When touch is disabled every event is swallowed and reported as handled; when only
        // moving is disabled, just move events are swallowed.
        if ((event.getAction() == MotionEvent.ACTION_MOVE && !moveEnabled)
                || !touchEnabled) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public void updatePinnedHeader(int firstVisibleItem) {
        if (adapter == null || pinnedHeaderView == null)
            return;
        // The first visible flat position is turned into its group. A position with no group
        // returns here and leaves the header as it was.
        long flatPosition = getExpandableListPosition(firstVisibleItem);
        int groupPosition = getPackedPositionGroup(flatPosition);
        if (groupPosition == -1)
            return;

        final int nextPosition = groupPosition + 1;
        int nextFlatPosition = -1;
        // nextFlatPosition stays -1 for the last group, so the push-up case cannot apply there.
        if (nextPosition < adapter.getGroupCount()) {
            long nextPos = getPackedPositionForGroup(nextPosition);
            nextFlatPosition = getFlatListPosition(nextPos);
        }

        firstItem = 0;
        int headerState = adapter.getHeaderState(nextPosition, firstVisibleItem);
        // 0: gone, 1: visible, 2: pushed up; only pushed up when the next group directly follows
        if (nextFlatPosition != (firstVisibleItem + 1) && headerState == 2) {
            headerState = 1;
        }
        switch (headerState) {
            case 0:
                pinnedHeaderVisible = false;
                pinnedPosition = -1;
                break;
            case 1:
                configureHeader(pinnedHeaderView, groupPosition, 0xFF);
                // Visible state: the header rests at the top, shifted down by extendHeaderHeight.
                pinnedHeaderView.layout(0, extendHeaderHeight, headerWidth, headerHeight + extendHeaderHeight);
                pinnedHeaderVisible = true;
                break;
            case 2:
                View firstView = getChildAt(firstItem);
                // With no rows, the header stays at its resting position.
                if (firstView == null) {
                    pinnedHeaderView.layout(0, extendHeaderHeight, headerWidth, headerHeight + extendHeaderHeight);
                    pinnedHeaderVisible = true;
                    break;
                }

                int bottom = firstView.getBottom();
                int pHeaderHeight = pinnedHeaderView.getHeight();
                int y;
                int alpha;
                // Example with a 60 px header, no extension and the first row's bottom at 40: y is
                // -20 and alpha is 255 * 40 / 60 = 170. The header is laid out from -20 to 40, so
                // its bottom tracks the row's bottom as the next group pushes it up.
                if (bottom < pHeaderHeight + extendHeaderHeight) {
                    y = (bottom - pHeaderHeight - extendHeaderHeight);
                    alpha = pHeaderHeight != 0 ? 255 * (y + pHeaderHeight) / pHeaderHeight : 255;
                } else {
                    y = 0;
                    alpha = 0xFF;
                }

                configureHeader(pinnedHeaderView, groupPosition, alpha);
                pinnedHeaderView.layout(0, y + extendHeaderHeight, headerWidth, y + headerHeight + extendHeaderHeight);
                pinnedHeaderVisible = true;
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Skipped once an extended header height has been set.
        if (pinnedHeaderView != null && !headerHeightExtended) {
            updatePinnedHeader(getFirstVisiblePosition());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeaderView != null) {
            // Measured with the list's own specs; the size is cached for layout and hit testing.
            measureChild(pinnedHeaderView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = pinnedHeaderView.getMeasuredWidth();
            headerHeight = pinnedHeaderView.getMeasuredHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down inside the header rectangle is intercepted, so the rest of the gesture goes to
        // onTouchEvent instead of the rows.
        if (pinnedHeaderVisible && ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
            touchDownY = ev.getY();

            int headerBottom = headerHeight;
            if (pinnedHeaderView != null) {
                headerBottom = pinnedHeaderView.getBottom();
            }
            if (enableHeaderClick && (touchDownX <= headerWidth)
                    && (touchDownY <= headerBottom)) {
                return true;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.pinnedHeaderVisible) {
            int extendHeight = extendHeaderHeight;
            int headerBottom = headerHeight + extendHeight;

            // A down inside the header returns true so this view keeps the gesture. An up counts
            // as a click only if it lands inside the header and has moved no more than the
            // header's width and height from the down point.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ev.getX();
                    touchDownY = ev.getY();

                    if (pinnedHeaderView != null) {
                        headerBottom = pinnedHeaderView.getBottom();
                    }
                    if (enableHeaderClick && (touchDownX <= headerWidth)
                            && (touchDownY <= headerBottom) && (touchDownY >= 0)) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float x = ev.getX();
                    float y = ev.getY();
                    float offsetX = Math.abs(x - touchDownX);
                    float offsetY = Math.abs(y - touchDownY);

                    headerBottom = headerHeight + extendHeight;
                    if (pinnedHeaderView != null) {
                        headerBottom = pinnedHeaderView.getBottom();
                    }
                    if (enableHeaderClick && (x <= headerWidth) && (y <= headerBottom) && (y >= 0)
                            && (offsetX <= headerWidth) && (offsetY <= headerHeight)) {
                        // Taps in the extension strip above extendHeaderHeight are consumed
                        // without reporting a click.
                        if (pinnedHeaderView != null && y >= extendHeight) {
                            adapter.onHeaderClick(pinnedHeaderView, x, y);
                        }
                        return true;
                    }
                    break;
            }
        }
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast throws ClassCastException for any adapter that is not a PinnedHeaderAdapter.
        this.adapter = (PinnedHeaderAdapter) adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = (PinnedHeaderAdapter) adapter;
    }

    public void setEnableHeaderClick(boolean mEnableHeaderClick) {
        this.enableHeaderClick = mEnableHeaderClick;
    }

    public void setExtendHeaderHeight(int height) {
        // The flag is never cleared, so from this call on onLayout stops updating the header.
        headerHeightExtended = true;
        extendHeaderHeight = height;
    }

    public void setFirstItem(int firstItem) {
        this.firstItem = firstItem;
    }

    public void setNoListHeaderBg(Drawable noListHeaderBg) {
        this.noListHeaderBg = noListHeaderBg;
        invalidate();
    }

    @SuppressLint("NewApi")
    @Override
    public void setOverScrollMode(int mode) {
        // Only IF_CONTENT_SCROLLS is dropped, and only while overScrollAllowed is false.
        if (!overScrollAllowed && (mode == OVER_SCROLL_IF_CONTENT_SCROLLS)) {
            return;
        }
        super.setOverScrollMode(mode);
    }

    public void setPinnedHeaderView(View pinnedHeaderView) {
        this.pinnedHeaderView = pinnedHeaderView;
        if (this.pinnedHeaderView != null) {
            // Fading edges are turned off while a header is pinned. requestLayout then runs the
            // measure and layout passes that size and place the header.
            this.setFadingEdgeLength(0);
        } else {
            pinnedPosition = -1;
        }
        requestLayout();
    }

    public void setPinnedHeaderVisible(boolean pinnedHeaderVisible) {
        // Only the flag changes; the header appears or disappears on the next dispatchDraw.
        this.pinnedHeaderVisible = pinnedHeaderVisible;
    }

    public void setRefreshHeader(boolean refresh) {
        // When false, configureHeader only rebinds the header and keeps its previous measurement.
        this.refreshHeader = refresh;
    }
}
