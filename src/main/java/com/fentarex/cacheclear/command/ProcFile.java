package com.fentarex.cacheclear.command;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * A file under /proc with its text content read once, when the object is built.
 */
public class ProcFile extends File implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new ProcFileCreator();

    public final String content;

    protected ProcFile(String path) throws IOException
    {
        super(path);
        // Read in the constructor; content never reflects later changes to the file.
        content = readFile(path);
    }

    /**
     * Reads path then content, the order writeToParcel writes them.
     */
    protected ProcFile(Parcel in)
    {
        super(in.readString());
        content = in.readString();
    }

    /**
     * Lines are joined with '\n'; the last line gets no separator.
     */
    protected static String readFile(String path) throws IOException
    {
        BufferedReader reader = null;
        try
        {
            StringBuilder output = new StringBuilder();
            reader = new BufferedReader(new FileReader(path));
            // No separator goes before the first line; readLine drops terminators, so a final
            // newline in the file is lost.
            String newLine = "";
            for(String line = reader.readLine(); line != null; line = reader.readLine())
            {
                output.append(newLine).append(line);
                newLine = "\n";
            }
            return output.toString();
        }
        finally
        {
            if(reader != null)
            {
                try
                {
                    // A close failure is ignored so it cannot replace the result or the read
                    // error.
                    reader.close();
                }
                catch (IOException ignored)
                {
                }
            }
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(getAbsolutePath());
        dest.writeString(content);
    }
}
