package com.fentarex.cacheclear.lockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3 x 3 pattern pad. The user draws a stroke through the dots; the listener hears when a stroke
 * starts, each cell added and the finished pattern when the finger is lifted. A cell passed over
 * on a straight line between two chosen cells is taken in as well.
 */
public class LockPatternView extends View {

    /**
     * How the drawn pattern is shown: Correct while drawing or after a match, Wrong in red after a
     * failed check, Animate as Correct.
     */
    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    /**
     * ARGB values: free dots are translucent white, drawn cells opaque white or red.
     */
    private static final int COLOR_DOT = 0x99FFFFFF;
    private static final int COLOR_CORRECT = 0xFFFFFFFF;
    private static final int COLOR_WRONG = 0xFFF44336;

    /**
     * Part of a cell, as a fraction of its size, that reacts to the finger.
     */
    private static final float HIT_FACTOR = 0.6f;

    /**
     * A pattern holds at most the nine cells, because drawn refuses repeats.
     */
    private final ArrayList<PatternCell> pattern = new ArrayList<PatternCell>(9);
    private final boolean[][] drawn = new boolean[3][3];
    private LockPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean inProgress = false;
    private float touchX = -1;
    private float touchY = -1;
    private float cellWidth;
    private float cellHeight;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
    }

    /**
     * Encodes a pattern as the digits row * 3 + column of its cells in drawing order; the top
     * row read left to right is "012". A null pattern gives "".
     */
    public static String patternToString(List<PatternCell> pattern) {
        if (pattern == null) {
            return "";
        }
        // Each cell adds exactly one digit from 0 to 8, so the length equals the cell count.
        StringBuilder sb = new StringBuilder(pattern.size());
        for (PatternCell cell : pattern) {
            sb.append(cell.getRow() * 3 + cell.getColumn());
        }
        return sb.toString();
    }

    public void setOnPatternListener(LockPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        invalidate();
    }

    /**
     * Shows the given cells as the current pattern, in the current display mode.
     */
    public void setPattern(List<PatternCell> cells) {
        // Any shown cells are replaced. inProgress is left as it is, so a pattern set during a
        // stroke still draws the line to the finger.
        clearDrawn();
        for (PatternCell cell : cells) {
            pattern.add(cell);
            drawn[cell.getRow()][cell.getColumn()] = true;
        }
        invalidate();
    }

    /**
     * Empties the pad and returns it to the Correct mode.
     */
    public void clearPattern() {
        clearDrawn();
        inProgress = false;
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    /**
     * Back to the Correct mode, keeping the cells.
     */
    public void resetDisplay() {
        setDisplayMode(DisplayMode.Correct);
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    private void clearDrawn() {
        pattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                drawn[i][j] = false;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The pad is square: the shorter side wins.
        int side = Math.min(width, height);
        // If one side measured 0, the other side is used so the pad does not shrink to nothing.
        if (side == 0) {
            side = Math.max(width, height);
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cells split the padded area in thirds: 300 px wide with 15 px padding on each side gives
        // 90 px cells.
        cellWidth = (w - getPaddingLeft() - getPaddingRight()) / 3.0f;
        cellHeight = (h - getPaddingTop() - getPaddingBottom()) / 3.0f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth + cellWidth / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight + cellHeight / 2f;
    }

    private int rowHit(float y) {
        float hitSize = cellHeight * HIT_FACTOR;
        for (int i = 0; i < 3; i++) {
            float center = centerY(i);
            // Rows and columns are tested separately; a cell is hit only when both match.
            if (y >= center - hitSize / 2f && y <= center + hitSize / 2f) {
                return i;
            }
        }
        return -1;
    }

    private int columnHit(float x) {
        float hitSize = cellWidth * HIT_FACTOR;
        for (int i = 0; i < 3; i++) {
            float center = centerX(i);
            if (x >= center - hitSize / 2f && x <= center + hitSize / 2f) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the cell under (x, y) if it is not taken yet, with the cell passed over on the way
     * from the last one. Returns whether the pattern grew.
     */
    private boolean detectAndAddHit(float x, float y) {
        int row = rowHit(y);
        int column = columnHit(x);
        // A taken cell is ignored, so passing back over it adds nothing.
        if (row < 0 || column < 0 || drawn[row][column]) {
            return false;
        }
        if (!pattern.isEmpty()) {
            PatternCell last = pattern.get(pattern.size() - 1);
            int dRow = row - last.getRow();
            int dColumn = column - last.getColumn();
            // The middle cell is added only when neither step is 1, which means a jump of 2 along
            // a row, a column or a diagonal. From 0,0 to 2,2 this adds 1,1. A move of 1 by 2 has
            // no middle cell.
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                int middleRow = last.getRow() + dRow / 2;
                int middleColumn = last.getColumn() + dColumn / 2;
                // A middle cell that was already drawn is not added again.
                if (!drawn[middleRow][middleColumn]) {
                    addCell(PatternCell.of(middleRow, middleColumn));
                }
            }
        }
        addCell(PatternCell.of(row, column));
        return true;
    }

    /**
     * drawn and pattern must change together; drawn is the lookup that refuses repeats.
     */
    private void addCell(PatternCell cell) {
        drawn[cell.getRow()][cell.getColumn()] = true;
        pattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while input is off leaves the touch to the parent views.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke replaces whatever pattern was left on the pad.
                clearDrawn();
                displayMode = DisplayMode.Correct;
                if (listener != null) {
                    listener.onPatternCleared();
                }
                // A touch down outside every cell starts no stroke; handleMove starts it once the
                // finger reaches a cell.
                if (detectAndAddHit(x, y)) {
                    inProgress = true;
                    if (listener != null) {
                        listener.onPatternStart();
                        listener.onPatternProgress(new ArrayList<PatternCell>(pattern));
                    }
                }
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // One move event can carry several batched points. Checking each of them keeps a
                // fast stroke from skipping cells it crossed.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    handleMove(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                handleMove(x, y);
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting without any cell reports nothing and sends no detected event.
                if (!pattern.isEmpty()) {
                    inProgress = false;
                    if (listener != null) {
                        listener.onPatternDetected(new ArrayList<PatternCell>(pattern));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // clearPattern also sets inProgress to false, so no line to the last touch is
                // drawn.
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    private void handleMove(float x, float y) {
        boolean wasEmpty = pattern.isEmpty();
        if (detectAndAddHit(x, y)) {
            if (wasEmpty) {
                // The stroke began outside every cell and has now reached the first one.
                inProgress = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
            }
            if (listener != null) {
                listener.onPatternProgress(new ArrayList<PatternCell>(pattern));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Animate is drawn in the same colour as Correct.
        int color = displayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
        // The ring radius is 35% of the shorter cell side. A 90 px cell gives a ring of 31.5, a
        // dot of 7.875 and a ring stroke of 3.625.
        float radius = Math.min(cellWidth, cellHeight) / 2f * 0.7f;
        float dotRadius = radius / 4f;
        circlePaint.setStrokeWidth(radius / 12f + 1f);
        pathPaint.setStrokeWidth(dotRadius);
        pathPaint.setColor(color);

        if (!pattern.isEmpty()) {
            // rewind reuses the same Path on every frame.
            path.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                PatternCell cell = pattern.get(i);
                float cx = centerX(cell.getColumn());
                float cy = centerY(cell.getRow());
                if (i == 0) {
                    path.moveTo(cx, cy);
                } else {
                    path.lineTo(cx, cy);
                }
            }
            // The segment to the finger is drawn only while a stroke is in progress.
            if (inProgress) {
                path.lineTo(touchX, touchY);
            }
            canvas.drawPath(path, pathPaint);
        }

        // Dots are drawn after the path so they lie on top of the line.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float cx = centerX(column);
                float cy = centerY(row);
                if (drawn[row][column]) {
                    circlePaint.setColor(color);
                    // The paints are shared between cells, so their colour is set again for every
                    // cell.
                    dotPaint.setColor(color);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                } else {
                    dotPaint.setColor(COLOR_DOT);
                }
                canvas.drawCircle(cx, cy, dotRadius, dotPaint);
            }
        }
    }
}
