/*
 * Implements the raw Parcelable.Creator for PackageParcel. The typed helpers build each object
 * through PackageParcel's Parcel constructor, and the untyped interface methods delegate to those
 * helpers.
 */
package lanbetra.startupmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds PackageParcel objects from a Parcel.
 */
final class PackageParcelCreator implements Parcelable.Creator {
    public PackageParcel readPackageParcel(Parcel in) {
        return new PackageParcel(in);
    }

    public PackageParcel[] newPackageArray(int size) {
        return new PackageParcel[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readPackageParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newPackageArray(size);
    }
}
