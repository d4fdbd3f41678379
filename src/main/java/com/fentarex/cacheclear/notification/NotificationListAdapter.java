/*
 * List adapter that shows the activity's notifications, one row per entry with app icon, title,
 * content and post time. It reads activity.notifications on every call, so whoever replaces or
 * changes that list must call notifyDataSetChanged for the view to refresh. Rows are recycled
 * through a ViewHolder stored in the view's tag.
 */
package com.fentarex.cacheclear.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

import base.util.ui.loader.source.ImageLoader;
import util.DateUtils;

class NotificationListAdapter extends BaseAdapter {

    final NotificationListActivity activity;

    NotificationListAdapter(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout_ attributes on the row's root element are
            // ignored.
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_notification_item, null);
            holder = new ViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.contentView = (TextView) convertView.findViewById(R.id.content);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            // The holder kept in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NotificationBean bean = activity.notifications.get(position);

        ImageLoader.getInstance(activity.getApplicationContext()).display(holder.icon, "package://" + bean.getPkg());
        holder.titleView.setText(bean.getTitle());
        holder.contentView.setText(bean.getContent());

        String time;

        // When DateUtils.isSameDay reports true for the post time, the row shows year, month, day
        // and time of day; otherwise day.month.year only.
        if (DateUtils.isSameDay(bean.getPostTime())) {
            time = DateUtils.formatDate(bean.getPostTime(), "yyyy:MM:dd HH:mm:ss");
        } else {
            time = DateUtils.formatDate(bean.getPostTime(), "dd.MM.yyyy");
        }

        holder.timeView.setText(time);

        return convertView;
    }

}
