/*
 * A plain View that stands in for a run of list children during animation: it keeps their views in
 * a list, lays them out, and in dispatchDraw paints them stacked top to bottom with an optional
 * divider after each one.
 */
package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * View that draws the child items of an animating group, with a divider after each one.
 */
class ExpandableChildContainer extends View
{
    private List<View> childViews = new ArrayList<>();
    private Drawable divider;
    private int dividerWidth;
    private int dividerHeight;

    public ExpandableChildContainer(Context context) {
        super(context);
    }

    public void clearViews() {
        childViews.clear();
    }

    public void setDivider(Drawable drawable, int width, int height) {
        // A null drawable leaves any earlier divider and its size unchanged.
        if (drawable != null) {
            divider = drawable;
            dividerWidth = width;
            dividerHeight = height;
            divider.setBounds(0, 0, width, height);
        }
    }

    public void addChildView(View view) {
        // Laid out to the container's current size for now; onLayout later gives each view its
        // measured height.
        view.layout(0, 0, getWidth(), getHeight());
        childViews.add(view);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Saved and restored so the per-child translations do not carry into later drawing on the
        // canvas.
        canvas.save();
        if (divider != null) {
            divider.setBounds(0, 0, dividerWidth, dividerHeight);
        }

        int size = childViews.size();
        for (int i = 0; i < size; i++) {
            View view = childViews.get(i);
            view.draw(canvas);
            // Measured height is used because every child is laid out to its measured height.
            canvas.translate(0, view.getMeasuredHeight());
            if (divider != null) {
                divider.draw(canvas);
                // The divider's height is skipped as well, so the next child starts below it.
                canvas.translate(0, dividerHeight);
            }
        }
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int size = childViews.size();
        for (int i = 0; i < size; i++) {
            View view = childViews.get(i);
            view.layout(left, top, right, top + view.getMeasuredHeight());
        }
    }
}
