/*
 * Drives the cache-clean animation panel. After XML inflation it finds the summary, status, size
 * and stop views, sets the summary text and tries to apply a light font to the size text. Callers
 * supply a clean size, an icon list and a stop listener. The icon list is copied and its cursor
 * reset each time it is set, and it is released when the view leaves the window.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

import java.util.ArrayList;

public class SystemCacheCleanAnimLayout extends RelativeLayout
        implements View.OnClickListener {

    /** 动画当前icon */
    private ArrayList<String> iconList = new ArrayList<String>();
    /** 动画几个icon循环 */
    private int iconIndex = 0;


    private TextView statusText;
    private TextView sizeText;

    private TextView stopButton;
    private Context context;

    public long cleanSize = 0;
    private boolean animRunning = false;

    public SystemCacheCleanAnimLayout(Context context) {
        super(context);
        this.context = context;
    }

    public SystemCacheCleanAnimLayout(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public SystemCacheCleanAnimLayout(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public SystemCacheCleanAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }



    /**
     * Runs from onFinishInflate, so the child views are found only when the layout is inflated
     * from XML; the constructors only store the context.
     */
    private void initViews() {
        TextView textView = (TextView)findViewById(R.id.summarytext);
        textView.setText(R.string.cache_clean_2);

        statusText = (TextView)findViewById(R.id.statustext);
        sizeText = (TextView)findViewById(R.id.sizetext);
        stopButton = (TextView)findViewById(R.id.button_stop);

        // If the font asset cannot be loaded, the size text keeps its default typeface.
        try {
            Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "main_light.ttf");
            sizeText.setTypeface(typeFace);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void setAnimRunningState(boolean state) {
        this.animRunning = state;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach the list is gone, so setIconList must not be called on a detached view.
        iconList = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    public void setCleanSize(long size) {
        cleanSize = size;
    }

    public void setIconList(ArrayList<String> icons) {
        iconList.clear();
        iconList.addAll(icons);
        // Restarts the icon cycle at the first entry of the new list.
        iconIndex = 0;
    }


    /**
     * Depends on initViews having found the stop button, so call it only after inflation.
     */
    public void setOnStopListener(View.OnClickListener listener) {
        stopButton.setOnClickListener(listener);
    }
}
