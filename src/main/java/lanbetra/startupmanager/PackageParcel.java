/*
 * Identifies one installed package by name, with its label and a system flag, and writes them to a
 * Parcel; ReceiverReader shares one instance among all receivers of a package.
 */
package lanbetra.startupmanager;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class PackageParcel implements Parcelable {
    public boolean system;
    public String packageName;
    public String appLabel;
    public static final Parcelable.Creator<PackageParcel> CREATOR = new PackageParcelCreator();

    public PackageParcel(PackageInfo pkg) {
        packageName = pkg.packageName;
    }

    PackageParcel(Parcel in) {
        packageName = in.readString();
        appLabel = in.readString();
        // system travels as an int: 1 means true and any other value means false.
        system = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // The hash depends only on packageName, so it throws if packageName is null.
        return packageName.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appLabel);
        dest.writeInt(system ? 1 : 0);
    }
}
