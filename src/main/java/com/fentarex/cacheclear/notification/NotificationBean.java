package com.fentarex.cacheclear.notification;

import android.app.PendingIntent;

/**
 * One intercepted notification: where it came from (package, id, tag, key), what it said (ticker,
 * title, content), when it was posted, and the intent that opens it. The key is unique; the
 * database keeps every field but the content intent, which lives only in memory.
 */
public class NotificationBean {
    /**
     * id, tag and pkg record where the notification came from; key is unique among the stored
     * beans.
     */
    private int id;
    private String key;
    private String pkg;
    private String tag;
    private String ticker;
    private String title;
    private String content;
    private long postTime;
    /**
     * This is not stored in the database, so a bean read back from it has null here until the
     * field is set again.
     */
    private PendingIntent contentIntent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }
}
