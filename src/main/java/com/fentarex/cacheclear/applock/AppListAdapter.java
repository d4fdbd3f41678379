/*
 * Feeds a two-section list of apps, each row with a lock toggle. The constructor splits the given
 * apps by their suggested flag: section 0 holds the suggested apps and section 1 the rest.
 * getChild, computeChildCount and getChildView all pick the list by that section index. Each bound
 * row gets a fresh LockClickListener on its container, which captures the section and position and
 * reads this adapter's lists, context and actionCallback, so those lists must stay as they are
 * while rows are shown.
 */
package com.fentarex.cacheclear.applock;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmonitor.AppBean;
import com.fentarex.cacheclear.helper.DensityUtil;
import com.fentarex.cacheclear.lockview.MyLockButton;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class AppListAdapter extends SectionedBaseAdapter {
    /**
     * Returned by computeSectionCount; only sections 0 and 1 have lists behind them.
     */
    private static int GROUP_COUNT = 2;

    ArrayList<AppBean> systemApps;

    ArrayList<AppBean> userApps;

    Context context;

    /**
     * Receives permission-missing and toggle events from LockClickListener.
     */
    LockActionCallback actionCallback;

    private PackageManager packageManager;

    public AppListAdapter(Context context, ArrayList<AppBean> apps, LockActionCallback actionCallback) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.actionCallback = actionCallback;
        this.systemApps = new ArrayList<AppBean>();
        this.userApps = new ArrayList<AppBean>();
        // Each list keeps the input order; for example, apps [A(suggested), B, C(suggested)] give
        // section 0 [A, C] and section 1 [B].
        for (int i = 0, length = apps.size(); i < length; i++) {
            AppBean app = apps.get(i);
            if (app.suggested) {
                systemApps.add(app);
            } else {
                userApps.add(app);
            }
        }
    }

    @Override
    public Object getChild(int section, int position) {
        ArrayList<AppBean> theApps;
        switch (section) {
            case 0:
                theApps = systemApps;
                break;
            case 1:
                theApps = userApps;
                break;
            // Sections outside 0 and 1 have no list and yield null.
            default:
                return null;
        }
        return theApps.get(position);
    }

    @Override
    public long getChildId(int section, int position) {
        // Every child reports id 0, so ids can't tell rows apart.
        return 0;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        TextView theSectionHeader;
        // A recycled header is reused as is; styling is applied only when a new TextView is built.
        if (convertView != null) {
            theSectionHeader = (TextView) convertView;
        } else {
            theSectionHeader = new TextView(parent.getContext());
            theSectionHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            theSectionHeader.setTextColor(parent.getContext().getResources().getColor(R.color.accent_material_dark));
            // -1 is MATCH_PARENT for the width; the height is 32 dp converted to pixels.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, DensityUtil.dpToPx(parent.getContext(), 32.0F));
            theSectionHeader.setGravity(Gravity.CENTER_VERTICAL);
            theSectionHeader.setPadding(DensityUtil.dpToPx(parent.getContext(), 12.0F), 0, 0, 0);
            theSectionHeader.setLayoutParams(params);
        }
        // Fallback text, kept only for sections other than 0 and 1.
        String header = "USER_APP";
        switch (section) {
            case 0:
                header = context.getString(R.string.applock_system_apps); // system
                break;
            case 1:
                header = context.getString(R.string.applock_user_apps); // user
                break;
        }
        theSectionHeader.setText(header + "");
        return theSectionHeader;
    }

    @Override
    public View getChildView(final int groupPosition, final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;
        // Inflation and view lookups happen once per row view; recycled rows get their ViewHolder
        // back from the tag.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.applock_applist, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) rowView.findViewById(R.id.icon);
            viewHolder.name = (TextView) rowView.findViewById(R.id.name);
            viewHolder.container = (RelativeLayout) rowView.findViewById(R.id.container);
            viewHolder.lockButton = (MyLockButton) rowView.findViewById(R.id.lock);
            viewHolder.summary = (TextView) rowView.findViewById(R.id.summary);
            viewHolder.divider = rowView.findViewById(R.id.divider);
            rowView.setTag(viewHolder);

            rowView.setOnClickListener(new RowClickListener(this));

        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        if (viewHolder != null) {
            // A position past the current list size leaves the recycled row's old content
            // untouched.
            if (position < computeChildCount(groupPosition)) {

                final AppBean app;
                // The divider is reset first because a recycled row may have hidden it as a last
                // row. Only the last row of each section then hides it; for example, with 3 user
                // apps only position 2 does.
                viewHolder.divider.setVisibility(View.VISIBLE);
                if(groupPosition == 0) {  // system app
                    if(systemApps.size() > 0) {
                        app = systemApps.get(position);
                        if (position + 1 == systemApps.size()) {
                            viewHolder.divider.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        app = null;
                    }
                }
                else if(groupPosition == 1){
                    app = userApps.get(position);
                    if (position + 1 == userApps.size()) {
                        viewHolder.divider.setVisibility(View.INVISIBLE);
                    }
                }else{
                    app = null;
                }

                if (app != null) {
                    viewHolder.summary.setText(app.getTypeName(this.context));
                    if (app.isLocked()) {
                        viewHolder.lockButton.showLocked();
                    } else {
                        viewHolder.lockButton.showUnlocked();
                    }

                    // The icon is cached through a SoftReference, so it can be cleared under
                    // memory pressure and is then reloaded from the PackageManager on the next
                    // bind. An app without appInfo keeps whatever icon the recycled row last
                    // showed.
                    if (app.icon == null || app.icon.get() == null) {
                        if (app.appInfo != null) {
                            Drawable icon = app.appInfo.loadIcon(packageManager);
                            viewHolder.icon.setImageDrawable(icon);
                            app.icon = new SoftReference<Drawable>(icon);
                        }
                    } else {
                        viewHolder.icon.setImageDrawable(app.icon.get());
                    }
                    viewHolder.name.setText(app.appName);

                    // A new listener is made on each bind so its captured section and position
                    // match the app now shown, not the app the recycled row first held.
                    viewHolder.container.setOnClickListener(new LockClickListener(this, groupPosition, position));
                }
            }

        }
        return rowView;
    }

    @Override
    public int computeChildCount(int section) {
        ArrayList<AppBean> theApps;
        switch (section) {
            case 0:
                theApps = systemApps;
                break;
            case 1:
                theApps = userApps;
                break;
            default:
                return 0;
        }
        return theApps.size();
    }

    @Override
    public int computeSectionCount() {
        return GROUP_COUNT;
    }


}
