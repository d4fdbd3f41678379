/*
 * Rebuilds AppInfo objects from a Parcel for Android's Parcelable machinery. The untyped
 * createFromParcel and newArray callbacks hand off to the typed readers.
 */
package lanbetra.startupmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field order must match AppInfo.writeToParcel exactly: label, package name, category, enabled
 * byte, package uri.
 */
final class AppInfoCreator implements Parcelable.Creator {
    AppInfoCreator() {
    }

    public AppInfo readAppInfo(Parcel parcel) {
        AppInfo appInfo = new AppInfo();
        appInfo.label = parcel.readString();
        appInfo.packageName = parcel.readString();
        appInfo.category = parcel.readString();
        // The enabled flag travels as one byte: exactly 1 reads as true, and any other value, such
        // as 0 or 2, reads as false.
        boolean checked = true;
        if (parcel.readByte() != (byte) 1) {
            checked = false;
        }
        appInfo.enabled = checked;
        appInfo.packageUri = parcel.readString();
        return appInfo;
    }

    public AppInfo[] newAppInfoArray(int i) {
        return new AppInfo[i];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readAppInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newAppInfoArray(size);
    }
}
