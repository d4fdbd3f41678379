/*
 * Carries a photo's modification time, size and group id, which starts at -1, as a Parcelable with
 * a CREATOR, and sorts beans by modification time, oldest first.
 */
package com.fentarex.cacheclear.clean;

import android.os.Parcel;
import android.os.Parcelable;

public class DuplicatePhotoBean implements Parcelable, Comparable {
    public static final Parcelable.Creator<DuplicatePhotoBean> CREATOR = new DuplicatePhotoBeanCreator();

    private long modifiedTime;
    private long fileSize = 0L;
    private long groupId = -1L;

    public DuplicatePhotoBean() {

    }

    /**
     * Casts the argument without a check, so comparing with a non-bean throws ClassCastException.
     * Times of 100 and 200 give -1.
     */
    @Override
    public int compareTo(final Object other) {
        DuplicatePhotoBean bean = (DuplicatePhotoBean) other;
        // Equal times report equality.
        return this.modifiedTime > bean.modifiedTime ? 1 : (this.modifiedTime < bean.modifiedTime ? -1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
