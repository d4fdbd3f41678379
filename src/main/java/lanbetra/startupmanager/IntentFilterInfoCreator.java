/*
 * Supplies Android's Parcelable machinery with IntentFilterInfo objects rebuilt from a Parcel. The
 * untyped createFromParcel and newArray overrides forward to the typed methods.
 */
package lanbetra.startupmanager;

import android.os.Parcel;
import android.os.Parcelable;

final class IntentFilterInfoCreator implements Parcelable.Creator {
    public IntentFilterInfo readIntentFilterInfo(Parcel in) {
        return new IntentFilterInfo(in);
    }

    public IntentFilterInfo[] newIntentFilterArray(int size) {
        return new IntentFilterInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readIntentFilterInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newIntentFilterArray(size);
    }
}
