/*
 * Keeps the kill list as rows of package name and display name in one SQLite table, behind a
 * process-wide singleton helper. Each query, insert or delete opens the database, does its work
 * and closes it again inside a block synchronized on the singleton, so these calls run one at a
 * time. Errors are printed and swallowed: a read returns whatever it collected, and a failed write
 * simply does not happen. An upgrade drops and recreates the table, discarding the stored rows.
 */
package lanbetra.startupmanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.util.CloseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description Database (sqlite) helper for managing the kill list
 */
public class KillListDatabase extends SQLiteOpenHelper {
    private static final String TAG = "ai";
    private static final String createSql;
    private static final String dropSql;

    private static KillListDatabase instance = null;

    private KillListDatabase(Context context) {
        // Uses the application context, so the singleton holds no activity. The database name and
        // schema version 4 are fixed, and a version change triggers onUpgrade.
        super(context.getApplicationContext(), "CUSTOMIZEDATA", null, 4);
    }

    /** get singleton **/
    public static KillListDatabase getInstance(Context context) {
        // Created lazily on the first call; later calls ignore the context they pass in.
        if (null == instance) {
            instance = new KillListDatabase(context);
        }
        return instance;
    }

    /** to query package names in kill list **/
    public List<String> getPackageNames() {
        // All three data methods lock the same singleton, so a read never overlaps a write made
        // through this helper.
        synchronized (instance) {
            List<String> packageNames = new ArrayList<String>();
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = getReadableDatabase();
                // Reads only the packageName column of every row. Duplicates come back as stored,
                // because the table has no key.
                cursor = database.query("KILLLIST", new String[]{"packageName"},
                        null, null, null, null, null);
                while (cursor.moveToNext()) {
                    String packageName = cursor.getString(0);
                    packageNames.add(packageName);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(cursor);
                CloseUtils.closeQuietly(database);
            }
            return packageNames;
        }
    }

    public void removePackage(String packageName) {

        synchronized (instance) {
            SQLiteDatabase database = null;
            try {
                database = getWritableDatabase();
                // Deletes every row with that package name, including any duplicates.
                database.delete("KILLLIST",
                        "packageName=?", new String[]{packageName});
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(database);
            }
        }
    }

    public void addPackage(String packageName, String displayName) {
        synchronized (instance) {
            SQLiteDatabase database = null;
            try {
                database = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("packageName", packageName);
                values.put("name", displayName);
                // A plain insert with no uniqueness check, so adding the same package twice stores
                // two rows.
                database.insert("KILLLIST", null, values);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeQuietly(database);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and then recreating means any version change starts from an empty table.
        db.execSQL(dropSql);
        db.execSQL(createSql);
    }

    static {
        // Example: createSql becomes CREATE TABLE IF NOT EXISTS KILLLIST(packageName TEXT,name
        // TEXT);
        createSql = String.format("CREATE TABLE IF NOT EXISTS %1$s(%2$s TEXT,%3$s TEXT);",
                "KILLLIST",
                "packageName",
                "name");
        dropSql = String.format("DROP TABLE IF EXISTS %1$s", "KILLLIST");
    }
}
