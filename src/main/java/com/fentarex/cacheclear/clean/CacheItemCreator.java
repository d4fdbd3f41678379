/*
 * Acts as the Parcelable creator for CacheItem: createFromParcel builds an item through
 * CacheItem's Parcel constructor, and newArray allocates a CacheItem array of the requested
 * length.
 */
package com.fentarex.cacheclear.clean;

import android.os.Parcel;
import android.os.Parcelable;

final class CacheItemCreator implements Parcelable.Creator {
    public CacheItem readItem(Parcel parcel) {
        return new CacheItem(parcel);
    }

    public CacheItem[] newItemArray(int i) {
        return new CacheItem[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readItem(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newItemArray(i);
    }
}
