package com.fentarex.cacheclear.applock;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List whose current section header stays pinned at the top while its rows scroll under it; the
 * next section's header pushes it up. The adapter must be an ItemAdapter.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {
    private ItemAdapter adapter;
    private View currentHeader;
    private int currentHeaderViewType = 0;
    private int currentSection = 0;
    private float headerOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        // The list listens to its own scrolling. ListView keeps one scroll listener, so an outside
        // setOnScrollListener call replaces this one and pinning stops.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old pinned header is dropped, so a header from the previous adapter is never drawn.
        currentHeader = null;
        // Any adapter that is not an ItemAdapter leaves this null, which turns pinning off.
        this.adapter = adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (adapter == null || adapter.getCount() == 0 || firstVisibleItem < getHeaderViewsCount()) {
            // Nothing to pin while the list is empty or its own header views are on screen.
            currentHeader = null;
            headerOffset = 0;
            for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                View child = getChildAt(i - firstVisibleItem);
                if (child != null) {
                    child.setVisibility(View.VISIBLE);
                }
            }
            return;
        }

        // From here positions are adapter positions. The list's own header views are taken out.
        firstVisibleItem -= getHeaderViewsCount();
        int section = adapter.getSectionForPosition(toInternal(firstVisibleItem));
        int viewType = adapter.getSectionHeaderViewType(section);
        // The old view is handed back for reuse only when the view type is unchanged. Otherwise
        // the adapter gets null and makes a new one.
        currentHeader = getSectionHeaderView(section, currentHeaderViewType != viewType ? null : currentHeader);
        // The header must be measured before its height is read in the loop below.
        ensurePinnedHeaderLayout(currentHeader);
        currentHeaderViewType = viewType;

        headerOffset = 0;
        for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
            if (adapter.isSectionHeader(toInternal(i))) {
                View header = getChildAt(i - firstVisibleItem);
                if (header == null) {
                    continue;
                }
                float headerTop = header.getTop();
                float pinnedHeaderHeight = currentHeader.getMeasuredHeight();
                header.setVisibility(View.VISIBLE);
                // Example: the pinned header is 40 px tall and the next header's top is at 25. The
                // offset is 25 - 40 = -15, so the pinned copy is drawn 15 px higher.
                if (pinnedHeaderHeight >= headerTop && headerTop > 0) {
                    // The next header is arriving: the pinned one is pushed up by the overlap.
                    headerOffset = headerTop - header.getHeight();
                } else if (headerTop <= 0) {
                    // The row header sits under the pinned copy; hide it so it is not drawn twice.
                    header.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The pinned header is drawn by hand in dispatchDraw, so a redraw is needed to show the
        // new offset.
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    private View getSectionHeaderView(int section, View oldView) {
        // A new section or a fresh view may have content of a different size, so it is laid out
        // again.
        boolean shouldLayout = section != currentSection || oldView == null;
        View view = adapter.getSectionHeaderView(section, oldView, this);
        if (shouldLayout) {
            ensurePinnedHeaderLayout(view);
            currentSection = section;
        }
        return view;
    }

    // List positions leave out the headers of empty sections; the adapter's sections count them.
    private int toInternal(int position) {
        return adapter instanceof SectionedBaseAdapter ? ((SectionedBaseAdapter) adapter).toInternalPosition(position) : position;
    }

    private void ensurePinnedHeaderLayout(View header) {
        if (header.isLayoutRequested()) {
            // The width always matches the list. A fixed height in the layout params is kept;
            // otherwise the header takes its content height.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec;
            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
            if (layoutParams != null && layoutParams.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            header.measure(widthSpec, heightSpec);
            // The header is not a child of the list, so it is placed at 0,0 and moved only by the
            // canvas translation.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows so it covers them.
        super.dispatchDraw(canvas);
        if (adapter == null || currentHeader == null) {
            return;
        }
        // Saving and restoring the canvas keeps the translation and clip from reaching later
        // drawing.
        int saveCount = canvas.save();
        canvas.translate(0, headerOffset);
        // The header is clipped to its own height so it never covers more than one row.
        canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
        currentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
