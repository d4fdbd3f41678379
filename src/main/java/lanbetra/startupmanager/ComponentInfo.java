package lanbetra.startupmanager;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One receiver read from a package's manifest: its owning package, class name, label, the
 * manifest's enabled default and the state PackageManager reports for it.
 */
public class ComponentInfo implements Parcelable {
    /**
     * Must rebuild through the Parcel constructor, in the order writeToParcel writes.
     */
    public static final Parcelable.Creator<ComponentInfo> CREATOR = new ComponentInfoCreator();
    public PackageParcel app;
    public String className;
    public String label;
    public boolean defaultEnabled;
    public int enabledState;

    public ComponentInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: app, className, label, defaultEnabled, enabledState.
     */
    ComponentInfo(Parcel in) {
        // app comes first in the parcel and must not be null when writing.
        app = PackageParcel.CREATOR.createFromParcel(in);
        className = in.readString();
        label = in.readString();
        defaultEnabled = in.readInt() == 1;
        enabledState = in.readInt();
    }

    /**
     * The default state falls back to the manifest's enabled attribute.
     */
    public boolean isEnabled() {
        if (enabledState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            return true;
        if (enabledState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT)
            return defaultEnabled;
        // Every disabled state counts as off, whatever the manifest default.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentInfo))
            return false;
        ComponentInfo other = (ComponentInfo) o;
        // Identity is package plus class name; label and states are ignored. An item read again
        // with a new state still equals the old one. app and className must not be null.
        return app.packageName.equals(other.app.packageName) && className.equals(other.className);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items hash alike.
        return app.packageName.hashCode() ^ className.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        app.writeToParcel(dest, flags);
        dest.writeString(className);
        dest.writeString(label);
        dest.writeInt(defaultEnabled ? 1 : 0);
        dest.writeInt(enabledState);
    }
}
