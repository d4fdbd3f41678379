/*
 * Carries one app's cache entry as a Parcelable; CREATOR rebuilds instances through the Parcel
 * constructor, which reads fields in the order writeToParcel writes them.
 */
package com.fentarex.cacheclear.clean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app's system cache: key is the package name, title its label, size the cache bytes.
 */
public class CacheItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CacheItemCreator();

    public String key;
    public String title;
    public long size;
    public String iconUrl;

    public CacheItem(String key, String title, long size) {
        this.key = key;
        this.title = title;
        this.size = size;
    }

    /**
     * Must read key, title, size and iconUrl in exactly the order writeToParcel writes them, or
     * every later field is read from the wrong bytes.
     */
    CacheItem(Parcel in) {
        key = in.readString();
        title = in.readString();
        size = in.readLong();
        iconUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(title);
        dest.writeLong(size);
        dest.writeString(iconUrl);
    }
}
