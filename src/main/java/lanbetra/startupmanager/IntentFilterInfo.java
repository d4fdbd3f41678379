/*
 * Pairs a receiver's ComponentInfo with one intent-filter action and its priority, and carries
 * them across a Parcel; ReceiverReader creates one for each action it finds.
 */
package lanbetra.startupmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class IntentFilterInfo implements Parcelable {
    public static final Parcelable.Creator<IntentFilterInfo> CREATOR = new IntentFilterInfoCreator();
    public int priority;
    public String action;
    public ComponentInfo component;

    /**
     * Reads in the order writeToParcel writes: component, action, priority.
     */
    IntentFilterInfo(Parcel in) {
        component = ComponentInfo.CREATOR.createFromParcel(in);
        action = in.readString();
        priority = in.readInt();
    }

    public IntentFilterInfo(ComponentInfo component, String action, int priority) {
        this.component = component;
        this.action = action;
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Combines component and action by XOR, and priority plays no part; a null action or
        // component throws NullPointerException.
        return component.hashCode() ^ action.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        component.writeToParcel(dest, flags);
        dest.writeString(action);
        dest.writeInt(priority);
    }
}
