/*
 * Parses and parcels one cgroup line; the Parcel constructor reads the three fields in the order
 * writeToParcel writes them, and toString rebuilds the original text.
 */
package com.fentarex.cacheclear.command;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of /proc/[pid]/cgroup, "id:subsystems:group", e.g. "3:cpuacct:/uid_10042/pid_1234".
 */
public class ControlGroup implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new ControlGroupCreator();

    public final int id;
    public final String subsystems;
    public final String group;

    protected ControlGroup(String line) throws NumberFormatException, IndexOutOfBoundsException
    {
        // A line with fewer than three fields throws IndexOutOfBoundsException and a non-numeric
        // id throws NumberFormatException; any text after a third colon is dropped from group.
        String[] fields = line.split(":");
        id = Integer.parseInt(fields[0]);
        subsystems = fields[1];
        group = fields[2];
    }

    protected ControlGroup(Parcel in)
    {
        id = in.readInt();
        subsystems = in.readString();
        group = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(subsystems);
        dest.writeString(group);
    }

    @Override
    public String toString()
    {
        return String.format("%d:%s:%s", id, subsystems, group);
    }
}
