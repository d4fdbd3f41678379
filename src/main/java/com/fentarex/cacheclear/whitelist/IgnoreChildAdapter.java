/*
 * Binds ignore-list groups and their WhitelistItem children to rows of FIgnorelist's expandable
 * list. Both kinds of row use the holder pattern: a new row is inflated once and its views are
 * cached in a holder kept in the tag. Theme colors and drawables are applied again on every bind,
 * so one notifyDataSetChanged after a theme ChangeEvent repaints every visible row. The group key
 * picks a child's icon, and the item supplies its text, check state and summary.
 */
package com.fentarex.cacheclear.whitelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.util.ViewUtil;
import base.util.ui.listview.GroupListAdapter;

import com.iconics.view.IconicsTextView;
import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;
import com.fentarex.cacheclear.command.ApkCommand;
import com.fentarex.cacheclear.command.BackupRestoreCommand;
import com.fentarex.cacheclear.command.FileCommand;
import com.fentarex.cacheclear.command.ItemCommand;
import com.fentarex.cacheclear.command.LeftoverDbScanner;

final class IgnoreChildAdapter extends GroupListAdapter {

    final FIgnorelist fragment;

    IgnoreChildAdapter(FIgnorelist fragment) {
        this.fragment = fragment;
    }


    @Override
    public View getChildView(final int groupPosition,
                             final int childPosition,
                             final boolean isLastChild,
                             View convertView,
                             final ViewGroup parent) {

        final ChildViewHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the list.
            convertView = fragment.getInflater()
                    .inflate(R.layout.whitelist_child_item, null);

            holder = new ChildViewHolder(fragment);
            holder.iconView = (IconicsTextView)convertView.findViewById(R.id.apk_icon);
            holder.nameView = (TextView)convertView.findViewById(R.id.apk_title);
            holder.pathView = (TextView)convertView.findViewById(R.id.apk_path);
            holder.checkView = (ImageView)convertView.findViewById(R.id.whitelist_check);
            holder.summaryView = (TextView)convertView.findViewById(R.id.summary);

            // Storing the holder in the tag is what lets the else branch recover it for a recycled
            // row.
            convertView.setTag(holder);
        } else
            holder = (ChildViewHolder) convertView.getTag();

        // The theme is applied on every bind, for new and recycled rows alike, so rows follow a
        // changed theme.
        applyChildTheme(holder);
        // The casts assume that every group is an IgnoreGroup and every child is a WhitelistItem.
        WhitelistItem child = (WhitelistItem) getChildAt(groupPosition, childPosition);
        IgnoreGroup group = (IgnoreGroup) getGroupItem(groupPosition);

        // Reads the item's fields while holding the item's monitor.
        synchronized (child) {
            // The group key picks the icon and its tint. For example, a child under the
            // ItemCommand group gets AIO_ICON_CLEAN_TEMP_FILES on v8_icon_bg_orange. Keys with no
            // branch here, such as those of the DirectoryScanner and ProcessCleaner groups, leave
            // the icon view as it was.
            if (BackupRestoreCommand.TAG.equals(group.key))
            {
                holder.iconView.setText("{AIO_ICON_SOLID_BACKUP_RESTORE}");
                ViewUtil.setBackground(holder.iconView, ThemeManager.getInstance().getDrawable(R.drawable.v8_icon_bg_violet));
            }
            else if (FileCommand.TAG .equals(group.key))
            {
                holder.iconView.setText("{AIO_ICON_CLEAN_THUMB_IMAGES}");
                ViewUtil.setBackground(holder.iconView, ThemeManager.getInstance().getDrawable(R.drawable.icon_bg_violet));
            }
            else if (ItemCommand.TAG .equals(group.key))
            {
                holder.iconView.setText("{AIO_ICON_CLEAN_TEMP_FILES}");
                ViewUtil.setBackground(holder.iconView, ThemeManager.getInstance().getDrawable(R.drawable.v8_icon_bg_orange));
            }
            else if (ApkCommand.TAG .equals(group.key))
            {
                holder.iconView.setText("{AIO_ICON_CLEAN_APK}");
                ViewUtil.setBackground(holder.iconView, ThemeManager.getInstance().getDrawable(R.drawable.v8_icon_bg_green));
            }
            else if (LeftoverDbScanner.TAG.equals(group.key))
            {
                holder.iconView.setText("{AIO_ICON_BATCH_UNINSTALL}");
                ViewUtil.setBackground(holder.iconView, ThemeManager.getInstance().getDrawable(R.drawable.icon_bg_red));
            }


            holder.nameView.setText(child.description);
            holder.pathView.setText(child.path);
            // Visibility is set on every bind because a recycled row keeps whatever visibility it
            // had before.
            holder.pathView.setVisibility(View.VISIBLE);
            // Both the check and the summary follow ignored: true gives a selected check with
            // manual_being_ignoring, and false gives an unselected check with manual_normal_clean.
            holder.checkView.setSelected(child.ignored);
            holder.summaryView.setText(child.ignored
                    ? R.string.manual_being_ignoring
                    : R.string.manual_normal_clean
            );
        }

        // The divider_line drawable becomes the background of the whole row.
        ViewUtil.setBackground(convertView,
                ThemeManager.getInstance().getDrawable(R.drawable.divider_line));

        return convertView;
    }


    /**
     * The name color comes through ThemeManager, while path and summary read
     * default_scheme_text_color directly from the fragment's resources.
     */
    private void applyChildTheme(ChildViewHolder holder) {
        holder.nameView.setTextColor(ThemeManager.getInstance()
                .getColor(R.color.text_color_4));
        holder.pathView.setTextColor(fragment.getResources()
                .getColor(R.color.default_scheme_text_color));
        holder.summaryView.setTextColor(fragment.getResources().getColor
                (R.color.default_scheme_text_color));

        // Sets the checkbox drawable; getChildView then sets its state with setSelected.
        ViewUtil.setBackground(
                holder.checkView,
                ThemeManager.getInstance()
                .getDrawable(R.drawable.selector_list_checkbox_with_glow));

    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {

        final GroupViewHolder holder;

        if (convertView == null) {
            convertView = fragment.getInflater()
                    .inflate(R.layout.whitelist_group_item, null);

            holder = new GroupViewHolder(fragment);
            holder.titleView = (TextView)convertView.findViewById(R.id.process_group_name);
            holder.arrowView = (IconicsTextView)convertView.findViewById(R.id.process_group_state);
            holder.iconView = (IconicsTextView)convertView.findViewById(R.id.process_group_icon);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        IgnoreGroup group = (IgnoreGroup) getGroupItem(groupPosition);

        // Reads the group's title and expanded flag while holding the group's monitor.
        synchronized (group) {
            holder.titleView.setTextColor(ThemeManager.getInstance().getColor(R.color.text_color_2));
            holder.titleView.setText(group.title);

            // The arrow shows the up token while expanded and the down token while collapsed, and
            // its selected state follows the same flag.
            holder.arrowView.setSelected(group.expanded);
            holder.arrowView.setText(group.expanded ? "{AIO_ICON_BUTTON_UP}" : "{AIO_ICON_BUTTON_DOWN}");
            holder.arrowView.setTextColor(ThemeManager.getInstance().getColor(R.color.text_color_1));
        }

        // The divider and bottom views are looked up on every bind because the holder does not
        // cache them.
        View divider = convertView.findViewById(R.id.group_divider);
        divider.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.common_bg));

        View bottom = convertView.findViewById(R.id.group_bottom);
        ViewUtil.setBackground(bottom,
                ThemeManager.getInstance()
                .getDrawable(R.drawable.divider_line));

        return convertView;
    }



}
