package com.fentarex.cacheclear.clean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * createFromParcel always yields null, and newArray yields an array of the size asked for.
 */
final class DuplicatePhotoBeanCreator implements android.os.Parcelable.Creator {


    public DuplicatePhotoBean parseBean(Parcel parcel) {
        return null;
    }

    public DuplicatePhotoBean[] newBeanArray(int size) {
        return new DuplicatePhotoBean[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return parseBean(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newBeanArray(size);
    }
}
