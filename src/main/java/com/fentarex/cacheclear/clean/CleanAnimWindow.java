/*
 * A RelativeLayout that sets up its own children once it has been inflated from XML. It labels the
 * cleaned-size text, hides the title bar ad, sets the action text and highlight color, colors the
 * bottom line and looks up the ListView. It registers itself as the title bar's click listener,
 * but its onClick does nothing.
 */
package com.fentarex.cacheclear.clean;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ui.titlebar.TitlebarView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

public class CleanAnimWindow extends RelativeLayout implements View.OnClickListener {

    private TitlebarView titleBar;
    private ListView listView;

    public CleanAnimWindow(Context context) {
        super(context);
    }

    public CleanAnimWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanAnimWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        ((TextView)findViewById(R.id.txt_cleaned_size)).setText(R.string.cleaned_junk_size);
        titleBar = (TitlebarView)findViewById(R.id.titlebar);
        if (titleBar != null) {
            titleBar.setOnClickListener(this);
        }
        titleBar.setAdVisible(false);
        titleBar.setActionText("{AIO_ICON_SOLID_CLEAN}");
        titleBar.setActionTextColor(ThemeManager.getInstance().getColor(R.color.text_highlight_color));
        findViewById(R.id.title_bottom_line).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.bg_titlebar_color));
        listView = (ListView)findViewById(R.id.listView);
    }

    @Override
    public void onClick(View v) {

    }
}
