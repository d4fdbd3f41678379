/*
 * Parcelable creator for FileHolder: createFromParcel and newArray delegate to helper methods that
 * call the Parcel constructor or allocate an array of null slots.
 */
package base.file;

import android.os.Parcel;
import android.os.Parcelable;

final class FileHolderCreator implements Parcelable.Creator<FileHolder>
{
    public FileHolder createHolder(Parcel in) {
        return new FileHolder(in);
    }

    public FileHolder[] createHolderArray(int size) {
        return new FileHolder[size];
    }

    @Override
    public FileHolder createFromParcel(Parcel in) {
        return createHolder(in);
    }

    @Override
    public FileHolder[] newArray(int size) {
        return createHolderArray(size);
    }
}
