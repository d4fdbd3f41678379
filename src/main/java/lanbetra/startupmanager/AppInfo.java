/*
 * Holds one app's label, package name, category, package URI and enabled flag, and carries them as
 * a Parcelable. The constructor fills these from ApplicationInfo and the PackageManager, but not
 * category. CREATOR rebuilds instances from a parcel.
 */
package lanbetra.startupmanager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

public class AppInfo implements Parcelable {
    public static final Parcelable.Creator<AppInfo> CREATOR = new AppInfoCreator();
    String label;
    String packageName;
    String category;
    String packageUri;
    boolean enabled;

    public AppInfo() {
    }

    public AppInfo(ApplicationInfo inf, PackageManager pm, boolean enabled) {
        this.enabled = enabled;
        label = inf.loadLabel(pm).toString();
        packageName = inf.packageName;
        packageUri = "package://" + packageName;
        if (label == null)
            label = "Unkown App";
        if (packageName == null)
            packageName = "Unkown packageName";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is the parcel format: label, packageName, category, enabled as one byte (1
        // or 0), then packageUri. The creator must read in exactly this order.
        dest.writeString(label);
        dest.writeString(packageName);
        dest.writeString(category);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(packageUri);
    }
}
