/*
 * Rebuilds ControlGroup objects from a Parcel for the Parcelable framework; createFromParcel and
 * newArray forward to the typed createItem and createArray.
 */
package com.fentarex.cacheclear.command;

import android.os.Parcel;
import android.os.Parcelable;

final class ControlGroupCreator
    implements Parcelable.Creator
{
    public ControlGroup createItem(Parcel in) {
        return new ControlGroup(in);
    }

    public ControlGroup[] createArray(int size) {
        return new ControlGroup[size];
    }

    @Override
    public  Object createFromParcel(Parcel parcel) {
        return createItem(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // The cast holds because a ControlGroup[] is also an Object[].
        return (Object[]) createArray(i);
    }
}
