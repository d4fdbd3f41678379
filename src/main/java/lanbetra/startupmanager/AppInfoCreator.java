package lanbetra.startupmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field order must match the writing side exactly: package name, label, class name, checked byte,
 * description.
 */
final class AppInfoCreator implements Parcelable.Creator {
    AppInfoCreator() {
    }

    public AppInfo readAppInfo(Parcel parcel) {
        AppInfo appInfo = new AppInfo();
        appInfo.packageName = parcel.readString();
        appInfo.label = parcel.readString();
        appInfo.className = parcel.readString();
        boolean checked = true;
        // Only the byte 1 means checked; any other value reads as false.
        if (parcel.readByte() != (byte) 1) {
            checked = false;
        }
        appInfo.checked = checked;
        appInfo.description = parcel.readString();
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
