/*
 * Supplies Android's Parcelable machinery with ComponentInfo objects rebuilt from a Parcel. The
 * untyped createFromParcel and newArray overrides just forward to the typed methods.
 */
package lanbetra.startupmanager;

import android.os.Parcel;
import android.os.Parcelable;

final class ComponentInfoCreator implements Parcelable.Creator {
    public ComponentInfo readComponentInfo(Parcel in) {
        return new ComponentInfo(in);
    }

    /**
     * Returns an array of nulls of the requested size, ready for the parcel reader to fill.
     */
    public ComponentInfo[] newComponentArray(int size) {
        return new ComponentInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readComponentInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newComponentArray(size);
    }
}
