/*
 * Wraps a File together with its lowercased extension and a MIME type looked up in the shared
 * MimeTypeRegistry. It can be written to a Parcel and read back, and it orders by File path
 * comparison.
 */
package base.file;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class FileHolder implements Parcelable, java.lang.Comparable {

	private File file;
	private String mimeType = "";
	private String extension;
	private Context context;
	public boolean checked = false;

	public FileHolder(File files, Context context) {
		this.file = files;
		this.extension = extractExtension();
		this.mimeType = MimeTypeRegistry.getInstance(context).getMimeType(file.getName());
		this.context = context;
	}

	private String extractExtension() {
		String fileName = file.getName();
		String result = "";
		int dotPos = fileName.lastIndexOf('.');
		// For example, "Report.PDF" gives "pdf", while ".bashrc" (dot at index 0) and "notes."
		// (dot last) both give an empty string.
		if (0 < dotPos && dotPos < fileName.length() - 1) { // there is '.' and
			// not at end of
			// string
			result = fileName.substring(dotPos + 1).toLowerCase();
		}
		return result;
	}

	public int compareFile(FileHolder file) {
		return this.file.compareTo(file.getFile());
	}

	public File getFile() {
		return file;
	}

	public String getName() {
		return file.getName();
	}

	public String getMimeType() {
		return mimeType;
	}

	/**
	 * Any argument that is not a FileHolder throws ClassCastException.
	 */
	public int compareTo(Object o) {
		return compareFile((FileHolder) o);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the path, then the MIME type, then the extension; the Parcel constructor must read
	 * them back in that same order.
	 */
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(this.file.getAbsolutePath());
		dest.writeString(this.mimeType);
		dest.writeString(this.extension);

	}

	/**
	 * The context is not restored, and the MIME type is read back from the Parcel rather than
	 * looked up again.
	 */
	public FileHolder(Parcel in) {
		file = new File(in.readString());
		mimeType = in.readString();
		extension = in.readString();
	}

	public static final Parcelable.Creator<FileHolder> CREATOR = new FileHolderCreator();
}
