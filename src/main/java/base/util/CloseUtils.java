/*
 * Closes or disconnects common Android and java.io resources and discards any exception. This lets
 * cleanup code run without one failure aborting the rest.
 */
package base.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

public class CloseUtils {


    private static final String logTag = "u";

    /**
     * Catching Exception also absorbs the NullPointerException from a null argument, so each
     * overload treats null as a no-op.
     */
    public static void closeQuietly(Cursor cursor) {
        try {
            cursor.close();
        } catch (Exception e2) {
        }
    }

    public static void closeQuietly(SQLiteDatabase db) {
        try {
            db.close();
        } catch (Exception e2) {
        }
    }

    public static void closeQuietly(BufferedReader bReader) {
        try {
            bReader.close();
        } catch (Exception e2) {
        }
    }

    public static void closeQuietly(FileInputStream stream) {
        try {
            stream.close();
        } catch (Exception e2) {
        }
    }

    public static void closeQuietly(FileOutputStream output) {
        try {
            output.close();
        } catch (Exception e) {
        }
    }

    public static void closeQuietly(FileReader reader) {
        try {
            reader.close();
        } catch (Exception e2) {
        }
    }

    public static void closeQuietly(InputStream input) {
        try {
            input.close();
        } catch (Exception e) {
        }
    }

    public static void closeQuietly(RandomAccessFile raf) {
        try {
            raf.close();
        } catch (Exception e2) {
        }
    }

    /**
     * HttpURLConnection has no close method, so it is released with disconnect, and failures are
     * swallowed as in the other overloads.
     */
    public static void closeQuietly(HttpURLConnection connection) {
        try {
            connection.disconnect();
        } catch (Exception e2) {
        }
    }
}
