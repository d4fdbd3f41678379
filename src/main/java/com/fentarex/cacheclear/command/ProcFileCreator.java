/*
 * Rebuilds ProcFile objects from a Parcel for the Parcelable framework; createFromParcel and
 * newArray forward to the typed createItem and createArray, and the constructor is
 * package-private.
 */
package com.fentarex.cacheclear.command;

import android.os.Parcel;
import android.os.Parcelable;

final class ProcFileCreator
    implements Parcelable.Creator
{

    public ProcFile createItem(Parcel in)
    {
        return new ProcFile(in);
    }

    public ProcFile[] createArray(int size)
    {
        return new ProcFile[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createItem(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return (Object[]) createArray(i);
    }

    ProcFileCreator()
    {
    }
}
