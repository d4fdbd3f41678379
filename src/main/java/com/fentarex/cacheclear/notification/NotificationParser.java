/*
 * Turns a posted StatusBarNotification into a NotificationBean for storage. It returns null when
 * the user cannot clear the notification or its extras cannot be read. Title, text, id, tag,
 * package, post time and content intent come from the notification and its extras. If both title
 * and text are empty, the app's content layout is inflated in that app's package context, and its
 * filtered TextViews supply the title (the largest text) and the content (the rest, joined). The
 * key is the platform key above KitKat, and otherwise is built from id, package and tag.
 */
package com.fentarex.cacheclear.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.fentarex.cacheclear.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class NotificationParser {

    /**
     * Above KitKat the public extras field is read. Older versions read a field of the same name
     * by reflection, and null is returned if that fails.
     */
    @SuppressLint("NewApi")
    private Bundle getExtras(Notification notification) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return notification.extras;
        } else {
            Field field;
            try {
                field = notification.getClass().getDeclaredField("extras");
                field.setAccessible(true);
                Bundle value = (Bundle) field.get(notification);
                return value;

            } catch (Exception e) {
            }
        }
        return null;
    }

    @SuppressLint("InlinedApi")
    private NotificationBean buildBean(StatusBarNotification sbn,
                                       Bundle extras) {
        Notification notification = sbn.getNotification();
        NotificationBean bean = null;
        // Notifications flagged no-clear or ongoing give null, so they are never stored or parsed
        // further.
        if ((notification.flags & Notification.FLAG_NO_CLEAR) != 0
                || (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0
                || sbn.isOngoing()) {

            return null;
        } else {
            bean = new NotificationBean();

            bean.setTitle(extras.getString("android.title"));
            bean.setContent(extras.getString("android.text"));
            bean.setId(sbn.getId());
            bean.setTitle(extras.getString("android.title"));
            bean.setContent(extras.getString("android.text"));
            bean.setTag(sbn.getTag());
            bean.setPkg(sbn.getPackageName());
            bean.setPostTime(sbn.getPostTime());

            bean.setContentIntent(notification.contentIntent);

            // On KitKat and older the key is a concatenation of id, package and tag. The tag is
            // left out when the extras report a positive maximum progress, so a progress
            // notification's key does not depend on its tag.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                bean.setKey(sbn.getKey());
            else {
                if (extras
                        .getInt(Notification.EXTRA_PROGRESS_MAX) > 0) {
                    bean.setKey(bean.getId() + bean.getPkg());
                } else
                    bean.setKey(bean.getId() + bean.getPkg()
                            + bean.getTag());
            }
        }
        return bean;
    }

    /**
     * Strips leading and trailing whitespace and collapses runs of newlines. For example, "
     * Hi\n\n\nthere " becomes "Hi\nthere".
     */
    private static String cleanText(CharSequence txt) {
        if (txt == null) {
            return null;
        }

        String result = txt instanceof String ? (String) txt : txt.toString();
        result = result.replaceAll("(\\s+$|^\\s+)", "");
        result = result.replaceAll("\n+", "\n");

        return result;
    }

    /**
     * Each message is cleaned, and empty or clock-like texts are skipped. Every kept text is
     * followed by a space, so ["Hi", "12:30", " there "] gives "Hi there ". If every entry is
     * filtered out, the result is "".
     */
    private String joinTexts(CharSequence[] messages) {
        if (messages == null) {
            return null;
        }

        List<CharSequence> returns = new ArrayList<CharSequence>();
        StringBuffer buffer = new StringBuffer();
        for (CharSequence message : messages) {
            CharSequence txt = cleanText(message);
            if ((!TextUtils.isEmpty(txt))
                    && (!isClockText(txt.toString()))) {
                buffer.append(txt);
                buffer.append(" ");
            }
        }
        return buffer.toString();
    }

    @TargetApi(19)
    private void fillFromContentView(Context context,
                                     StatusBarNotification sbn, NotificationBean bean) {
        Notification notification = sbn.getNotification();
        Context remotePackageContext = NotificationHelper
                .createContextForPackage(context,
                        sbn.getPackageName());
        if (remotePackageContext == null) {
            return;
        }

        RemoteViews contentView = notification.contentView;

        LayoutInflater inflater = (LayoutInflater) remotePackageContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup parent = null;
        // A null content view throws inside this try, so it also ends the method here.
        try {
            parent = (ViewGroup) inflater.inflate(contentView.getLayoutId(),
                    null);
            contentView.reapply(remotePackageContext, parent);
        } catch (Exception e) {
            return;
        }

        ArrayList<TextView> texts = new ViewCollector<TextView>(TextView.class)
                .collectViews(parent);

        // Removal order matters: interactive views go first, then noise, then action titles, and
        // only what remains is split into title and content.
        removeInteractiveView(texts);
        filterNoiseViews(context, texts);

        // remove TextViews whose text matches a notification action title
        removeViewsWithTexts(
                NotificationAction.fromNotification(notification), texts);

        if (texts.size() == 0) {
            return;
        }

        // the largest text is taken as the title
        TextView bigText = findLargestText(texts);
        texts.remove(bigText);
        String title = bigText.getText().toString();
        if (!TextUtils.isEmpty(title)) {
            bean.setTitle(title);
        }

        if (texts.size() == 0) {
            return;
        }

        CharSequence[] msgArr = new CharSequence[texts.size()];
        for (int i = 0; i < texts.size(); i++) {
            msgArr[i] = texts.get(i).getText();
        }

        bean.setContent(this.joinTexts(msgArr));

        // On KitKat and older the key is recomputed. The tag is dropped whenever the inflated
        // layout contains any ProgressBar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            ArrayList<ProgressBar> progresses = new ViewCollector<ProgressBar>(
                    ProgressBar.class).collectViews(parent);
            if (progresses != null && progresses.size() > 0)
                bean.setKey(bean.getId() + bean.getPkg());
            else
                bean.setKey(bean.getId() + bean.getPkg() + bean.getTag());
        }
    }

    @TargetApi(19)
    private void filterNoiseViews(Context context, ArrayList<TextView> texts) {
        float smallTextSize = context.getResources().getDimension(
                R.dimen.notification_summary_text_size);
        for (int i = texts.size() - 1; i >= 0; i--) {
            TextView view = texts.get(i);
            String text = view.getText().toString();
            if (view.getTextSize() == smallTextSize
                    || text.matches("^(\\s*|)$")
                    || text.matches("^\\d{1,2}:\\d{1,2}(\\s?\\w{2}|)$")) {
                texts.remove(i);
            }
        }
    }

    /**
     * Scanning from the end, only the first clickable or non-visible view found is removed before
     * the loop stops.
     */
    private void removeInteractiveView(ArrayList<TextView> texts) {
        for (int i = texts.size() - 1; i >= 0; i--) {
            TextView view = texts.get(i);
            if (view.isClickable() || view.getVisibility() != View.VISIBLE) {
                texts.remove(i);
                break;
            }
        }
    }

    /**
     * For each action, at most one view is removed: the last one whose text equals that action's
     * title.
     */
    private void removeViewsWithTexts(NotificationAction[] actions,
                                      ArrayList<TextView> texts) {

        if (actions == null) {
            return;
        }

        for (NotificationAction action : actions) {
            for (int i = texts.size() - 1; i >= 0; i--) {
                CharSequence text = texts.get(i).getText();
                if (text != null && text.equals(action.actionTitle)) {
                    texts.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Because split drops trailing empty strings, a result of length 2 always has a non-empty
     * second part, so charAt(0) is safe. For example, "Call at 9:15" splits into "Call at 9" and
     * "15" and counts as a clock at 12 characters, but a 25-character sentence does not.
     */
    private boolean isClockText(String text) {
        String[] split = text.split(":");
        if (split != null && split.length != 2) {
            return false;
        }

        if (split[0].length() > 0
                && TextUtils.isDigitsOnly("" + split[0].charAt(split[0].length() - 1))
                && TextUtils.isDigitsOnly("" + split[1].charAt(0))
                && text.length() <= 20) {
            return true;
        }

        return false;
    }

    /**
     * Ties keep the first view found, because the comparison is strict. Callers pass a non-empty
     * list.
     */
    private TextView findLargestText(ArrayList<TextView> txtArr) {
        TextView txt = null;
        for (TextView tv : txtArr) {
            if (txt == null || tv.getTextSize() > txt.getTextSize())
                txt = tv;
        }

        assert (txt != null);
        return txt;
    }

    /**
     * The content view is parsed only when a bean exists but has neither title nor content. Null
     * extras or an uncleared notification give null without any layout parsing.
     */
    @TargetApi(19)
    public NotificationBean parseNotification(Context context,
                                              StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        NotificationBean bean = null;

        Bundle extras = getExtras(notification);
        if (extras != null) {
            bean = buildBean(sbn, extras);
        }

        if (bean != null && TextUtils
                        .isEmpty(bean.getTitle())
                && TextUtils
                        .isEmpty(bean.getContent())) {

            // try parsing content view if title and text is absent
            fillFromContentView(context, sbn, bean);
        }

        return bean;
    }

}
