/*
 * Fills an expandable list with app groups and their AppItem rows, and keeps a second group list,
 * fragment.groups, in step with the shown one. The inherited groups and their key index
 * (getIndexByKey) describe what is on screen. indexByKey maps group keys to positions in
 * fragment.groups. While the fragment is filtering, addItem and removeChild apply each change to
 * both lists. refresh sorts both lists and rebuilds both indexes. Selection is stored in each
 * AppItem's selected flag: the check and toggle methods write it, and countSelected tallies it.
 */
package com.fentarex.cacheclear.appmanager.view.uninstall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.view.CleanBoost;
import base.util.ViewUtil;
import base.util.storage.FileSizeFormatter;
import base.util.ui.listview.ChildItem;
import base.util.ui.listview.GroupItem;
import base.util.ui.listview.GroupListAdapter;
import base.util.ui.listview.ListPosition;

import com.iconics.view.IconicsImageView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.appmanager.AppManagerHelper;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class AppsListAdapter extends GroupListAdapter
{
    /**
     * A scratch counter. countSelected resets it, and SelectedCountListener increments it during
     * the walk.
     */
    int selectedCount = 0;
    /**
     * Holds the value last passed to setAllChecked, not the live state of the rows. toggleAll
     * flips it.
     */
    boolean allSelected;
    /** Group key to position in fragment.groups (the full list while a filter is shown). */
    Hashtable<String, Integer> indexByKey = new Hashtable<String, Integer>();
    final AppsFragment fragment;
    /**
     * Both listeners are created once per adapter and attached to every group checkbox in
     * getGroupView.
     */
    private View.OnTouchListener touchListener = new HideKeyboardTouchListener(this);
    private View.OnClickListener groupClickListener = new GroupCheckClickListener(this);

    public AppsListAdapter(AppsFragment paramAppsFragment)
    {
        this.fragment = paramAppsFragment;
    }

    /**
     * The padding is read first because setting a background drawable can replace the view's
     * padding with the drawable's own. It is restored right after.
     */
    private void applyGroupTheme(GroupViewHolder paramGroupViewHolder)
    {

        int leftPadding = paramGroupViewHolder.container.getPaddingLeft();
        int rightPadding = paramGroupViewHolder.container.getPaddingRight();
        int topPadding = paramGroupViewHolder.container.getPaddingTop();
        int bottomPadding = paramGroupViewHolder.container.getPaddingBottom();

        ViewUtil.setBackground(paramGroupViewHolder.container, ThemeManager.getInstance().getDrawable(R.drawable.divide_bg));
        paramGroupViewHolder.container.setPadding(leftPadding, topPadding,rightPadding,bottomPadding);

        paramGroupViewHolder.divider.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.divider_color));
        paramGroupViewHolder.titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.title_bar_title_text_color));
        paramGroupViewHolder.sizeView.setTextColor(ThemeManager.getInstance().getColor(R.color.title_bar_title_text_color));
        paramGroupViewHolder.iconView.setColor(ThemeManager.getInstance().getColor(R.color.info_font_fg_highlight_color));
    }

    private void applyChildTheme(AppViewHolder paramAppViewHolder) {
        ViewUtil.setBackground(paramAppViewHolder.detailLayout, ThemeManager.getInstance().getDrawable(R.drawable.divide_bg));
        paramAppViewHolder.titleText.setTextColor(ThemeManager.getInstance().getColor(R.color.cpu_app_charge_info_blue_color));
    }
    /**
     * Removes the row from the shown group. While filtering, it also removes the same item from
     * the mirrored group in fragment.groups, found through indexByKey. Any exception is caught and
     * printed, so a bad position leaves the lists unchanged or partly changed without failing the
     * caller.
     */
    @Override
    public void removeChild(int paramInt1, int paramInt2)
    {
        try
        {
            GroupItem localGroupItem = getGroupItem(paramInt1);
            AppItem localAppItem = (AppItem)localGroupItem.removeChild(paramInt2);
            if (this.fragment.filtering)
            {
                Integer localInteger = (Integer)this.indexByKey.get(localGroupItem.getKey());
                AppGroup localAppGroup = (AppGroup)this.fragment.groups.get(localInteger.intValue());
                localAppGroup.children.remove(localAppItem);
                // An empty mirrored group is dropped, which shifts the positions of later groups.
                // That is why the whole index is rebuilt from position 0.
                if (localAppGroup.getChildCount() == 0)
                {
                    this.fragment.groups.remove(localAppGroup);
                    this.indexByKey.remove(localAppGroup.getKey());
                    for (int j = 0; j < this.fragment.groups.size(); j++)
                        this.indexByKey.put(((GroupItem)this.fragment.groups.get(j)).getKey(), j);
                }
            }
            notifyDataSetChanged();
            // The shown group is checked separately, because it can become empty while its mirror
            // still has children, or the other way around.
            if (localGroupItem.getChildCount() == 0)
                removeGroup(paramInt1);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Notifies once per call, so setGroupChecked and setAllChecked trigger one redraw per child.
     */
    void setChildChecked(int paramInt1, int paramInt2, boolean paramBoolean)
    {
        ((AppItem)getChildAt(paramInt1, paramInt2)).selected = paramBoolean;
        notifyDataSetChanged();
    }

    void setGroupChecked(int paramInt, boolean paramBoolean)
    {
        AppGroup localAppGroup = (AppGroup)getGroupItem(paramInt);
        for (int i = 0; i < localAppGroup.getChildCount(); i++)
            setChildChecked(paramInt, i, paramBoolean);
    }

    /**
     * Adds a child under the group whose key matches paramAppGroup, creating the group on first
     * use. While filtering, the passed group is not added itself. A hidden, expanded copy goes
     * into the shown list, and a hidden, collapsed copy goes into fragment.groups. The child is
     * then added to both copies.
     */
    public void addItem(AppGroup paramAppGroup, ChildItem paramChildItem)
    {
        Integer localInteger = (Integer)getIndexByKey().get(paramAppGroup.getKey());
        AppGroup localAppGroup2;
        if (localInteger == null)
        {
            if (this.fragment.filtering)
            {
                AppGroup localAppGroup1 = new AppGroup(this.fragment);
                localAppGroup1.id = paramAppGroup.id;
                localAppGroup1.title = paramAppGroup.title;
                localAppGroup1.setVisible(false);
                localAppGroup1.setExpanded(true);
                localInteger = addGroup(localAppGroup1);
                // The mirror is created only when fragment.groups has no group with this key yet.
                // A key that is already known reuses its existing mirror position.
                if (indexByKey.get(localAppGroup1.getKey()) == null)
                {
                    localAppGroup2 = new AppGroup(this.fragment);
                    localAppGroup2.id = paramAppGroup.id;
                    localAppGroup2.title = paramAppGroup.title;
                    localAppGroup2.setVisible(false);
                    localAppGroup2.setExpanded(false);
                    this.fragment.groups.add(localAppGroup2);
                    this.indexByKey.put(localAppGroup1.getKey(), this.fragment.groups.indexOf(localAppGroup2));
                }
            }
            else
            {
                localInteger = addGroup(paramAppGroup);
            }
        }
        // A position of -1 from addGroup skips adding the child and skips the redraw.
        if (localInteger != -1)
        {
            getGroupItem(localInteger).addChild(paramChildItem);
            if (this.fragment.filtering)
            {
                // The mirrored group is looked up in fragment.groups by the group's key.
                Integer mirrorIndex = this.indexByKey.get(getGroupItem(localInteger).getKey());
                localAppGroup2 = (AppGroup)this.fragment.groups.get(mirrorIndex.intValue());
                localAppGroup2.addChild(paramChildItem);
            }
            notifyDataSetChanged();
        }
    }

    public void setAllChecked(boolean paramBoolean)
    {
        for (int i = 0; i < getGroupCount(); i++)
            setGroupChecked(i, paramBoolean);
        this.allSelected = paramBoolean;
    }

    /**
     * A null list is ignored and leaves the current data in place. Otherwise it installs the new
     * data, removes a group found empty, asks the list view to expand the group at each index, and
     * refreshes the fragment's buttons.
     */
    void updateData(List<GroupItem> paramList, Hashtable<String, Integer> paramHashtable)
    {
        if (paramList == null)
            return;
        setData(paramList, paramHashtable);
        for (int i = 0; i < getGroupCount(); i++)
        {
            if (getGroupItem(i).getChildCount() == 0)
            {
                removeGroup(i);
            }
            this.fragment.listView.expandGroup(i);
        }
        notifyDataSetChanged();
        this.fragment.updateButtons();
    }

    /**
     * Flips only the selected flag. Group ratios are not recomputed here.
     */
    void toggleChild(int paramInt1, int paramInt2)
    {
        try
        {
            AppItem localAppItem = (AppItem)getChildAt(paramInt1, paramInt2);
            boolean bool2 = localAppItem.selected;
            boolean bool1 = true;
            if (bool2)
                bool1 = false;
            localAppItem.selected = bool1;
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void toggleAll()
    {
        setAllChecked(!this.allSelected);
    }

    /**
     * Must run with groups present: sortAndIndex, then child sorting, then a button refresh. While
     * the fragment's initialized flag is set, it clears the flag and stores the adapter's current
     * group list and index into fragment.groups and indexByKey.
     */
    void refresh()
    {
        try {
            sortAndIndex();
            sortChildren();
            this.fragment.updateButtons();
            if (this.fragment.initialized)
            {
                this.fragment.initialized = false;
                this.fragment.groups = getGroups();
                this.indexByKey = getIndexByKey();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Groups are ordered by key, not by title. The positions in both indexes are then rebuilt from
     * the sorted order, because any earlier positions would be stale.
     */
    void sortAndIndex()
    {
        Collections.sort(getGroups(), new GroupNameComparator(this));
        // fragment.groups can be null before the first refresh, so the second list is sorted and
        // indexed only when present.
        if (fragment.groups != null)
            Collections.sort(fragment.groups, new ArchivedGroupNameComparator(this));
        getIndexByKey().clear();
        indexByKey.clear();
        for (int i = 0; i < getGroups().size(); i++)
            getIndexByKey().put(((GroupItem)getGroups().get(i)).getKey(), i);
        if (fragment.groups != null)
            for (int j = 0; j < fragment.groups.size(); j++)
                this.indexByKey.put(((GroupItem)fragment.groups.get(j)).getKey(), j);
        notifyDataSetChanged();
    }

    /**
     * Reuses the row view and its holder when one is passed in, and inflates a new one otherwise.
     * Each call rebinds every field, because a recycled view still shows the previous row's data.
     */
    @Override
    public View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
    {
        AppViewHolder localAppViewHolder;
        if (paramView == null)
        {
            paramView = this.fragment.getInflater().inflate(R.layout.view_apps_list_item, null);
            localAppViewHolder = new AppViewHolder(this.fragment);
            localAppViewHolder.detailLayout = ((LinearLayout)paramView.findViewById(R.id.app_detail));
            localAppViewHolder.icon = ((ImageView)paramView.findViewById(R.id.image));
            localAppViewHolder.titleText = ((TextView)paramView.findViewById(R.id.title));
            localAppViewHolder.sizeText = ((TextView)paramView.findViewById(R.id.summary));
            localAppViewHolder.checkBox = ((CheckBox)paramView.findViewById(R.id.checkbox));
            localAppViewHolder.statusText = ((TextView)paramView.findViewById(R.id.backup_status));
            localAppViewHolder.actionLayout = ((LinearLayout)paramView.findViewById(R.id.action_button));
            paramView.setTag(localAppViewHolder);
        }else{
            localAppViewHolder = (AppViewHolder)paramView.getTag();
        }

        applyChildTheme(localAppViewHolder);
        AppItem app = (AppItem)getChildAt(paramInt1, paramInt2);


        synchronized (app)
        {
            TextView localTextView;
            String txt;
            // With permission, the size text is blank. Otherwise the size is formatted
            // automatically.
            if (this.fragment.hasPermission)
            {
                localTextView = localAppViewHolder.sizeText;
                txt = "";
            }else{
                localTextView = localAppViewHolder.sizeText;
                txt = base.util.FileSizeFormatter.formatSizeAuto(app.size);
            }
            localTextView.setText(txt);
            this.fragment.loadImage(localAppViewHolder.icon, app.iconUrl, ViewUtil.getDefaultIcon());
            localAppViewHolder.titleText.setText(app.appName);
            localAppViewHolder.checkBox.setChecked(app.selected);
            localAppViewHolder.statusText.setText(app.installDate);
            // The row's group and child positions are stored on the action area, so the fragment's
            // shared click listener can tell which row was tapped.
            localAppViewHolder.actionLayout.setTag(new ListPosition(paramInt1, paramInt2));
            localAppViewHolder.actionLayout.setOnClickListener(fragment.itemClickListener);
            return paramView;
        }
    }

    /**
     * Binds a group header. Without permission, the used size is the sum of each child's getId()
     * value. The title shows the group title followed by the child count in parentheses.
     */
    @Override
    public View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup) {
        GroupViewHolder localGroupViewHolder;
        if (paramView == null) {
            paramView = this.fragment.getInflater().inflate(R.layout.view_apps_list_group, null);
            localGroupViewHolder = new GroupViewHolder(this.fragment);
            localGroupViewHolder.container = ((LinearLayout) paramView.findViewById(R.id.container_layout));
            localGroupViewHolder.divider = paramView.findViewById(R.id.list_divider);
            localGroupViewHolder.titleView = ((TextView) paramView.findViewById(R.id.group_title));
            localGroupViewHolder.iconView = ((IconicsImageView) paramView.findViewById(R.id.chevron));
            localGroupViewHolder.checkBox = ((CheckBox) paramView.findViewById(R.id.checkbox));
            localGroupViewHolder.sizeView = ((TextView) paramView.findViewById(R.id.group_size));
            paramView.setTag(localGroupViewHolder);
        } else {
            localGroupViewHolder = (GroupViewHolder) paramView.getTag();
        }
        applyGroupTheme(localGroupViewHolder);

        AppGroup localAppGroup = (AppGroup)getGroupItem(paramInt);

        synchronized (localAppGroup)
        {
            TextView localTextView1;
            String str;
            if (this.fragment.hasPermission)
            {
                localTextView1 = localGroupViewHolder.sizeView;
                str = "";
            }
            else
            {
                int childCount = localAppGroup.getChildCount();
                long totalSize = 0L;
                for (int m = 0; m < childCount; m++)
                    totalSize += localAppGroup.getChildItem(m).getId();
                localTextView1 = localGroupViewHolder.sizeView;
                str = fragment.getContext().getString(R.string.used_size) + ": " + FileSizeFormatter.formatSize(this.fragment.getContext(), totalSize);
            }
            localTextView1.setText(str);
            localGroupViewHolder.titleView.setText(localAppGroup.title + "(" + localAppGroup.getChildCount() + ")");
            if (!localAppGroup.expanded)
                localGroupViewHolder.iconView.setIcon(CleanBoost.Icon.AIO_ICON_BUTTON_DOWN);
            else
                localGroupViewHolder.iconView.setIcon(CleanBoost.Icon.AIO_ICON_BUTTON_UP);

            localGroupViewHolder.checkBox.setTag(Integer.valueOf(paramInt));
            localGroupViewHolder.checkBox.setOnTouchListener(this.touchListener);
            // The click listener is attached only while no task runs. GroupCheckClickListener also
            // checks this itself, because a view bound earlier keeps its listener.
            if (!this.fragment.isTaskRunning())
                localGroupViewHolder.checkBox.setOnClickListener(this.groupClickListener);
            // The checkbox is drawn in three states: a ratio of 1.0 shows checked, a ratio between
            // 0 and 1 shows unchecked but selected, and 0 shows neither.
            if (localAppGroup.getSelectedRatio() == 1.0F) {
                localGroupViewHolder.checkBox.setChecked(true);
                localGroupViewHolder.checkBox.setSelected(false);
            }else if(localAppGroup.getSelectedRatio() != 0.0F){
                localGroupViewHolder.checkBox.setChecked(false);
                localGroupViewHolder.checkBox.setSelected(true);
            }else {
                localGroupViewHolder.checkBox.setChecked(false);
                localGroupViewHolder.checkBox.setSelected(false);
            }

            // The top group's divider is hidden only while a task is running. Every other header
            // always shows its divider.
            if (paramInt == 0) {
                if (fragment.isTaskRunning())
                    localGroupViewHolder.divider.setVisibility(View.GONE);
                else
                    localGroupViewHolder.divider.setVisibility(View.VISIBLE);
            }else {
                localGroupViewHolder.divider.setVisibility(View.VISIBLE);
            }
            return paramView;
        }

    }

    /**
     * The sort mode comes from AppManagerHelper.getStorageQuota. With permission, values of 2 or
     * more are lowered by one. Trace: a value of 2 with permission becomes 1, which the
     * comparator's permission branch orders by install date.
     */
    void sortChildren()
    {
        int i = AppManagerHelper.getStorageQuota(fragment.getContext());
        if ((this.fragment.hasPermission) && (i >= 2))
            i--;
        for (int j = 0; j < getGroupCount(); j++)
            Collections.sort(((AppGroup)getGroupItem(j)).children, new AppChildComparator(this, i));
        if (fragment.groups != null)
            for (int k = 0; k < this.fragment.groups.size(); k++)
                Collections.sort(((AppGroup)this.fragment.groups.get(k)).children, new ArchivedAppChildComparator(this, i));

        notifyDataSetChanged();
    }

    /**
     * Walks every child with a visitor and returns the number of rows whose selected flag is set.
     */
    int countSelected()
    {
        selectedCount = 0;
        forEachChild(new SelectedCountListener(this));
        return selectedCount;
    }
}
