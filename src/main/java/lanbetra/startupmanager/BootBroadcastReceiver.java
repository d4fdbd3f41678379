/*
 * On ACTION_BOOT_COMPLETED, starts each package listed in the LIST table of the CUSTOMIZEDATA
 * database, in row order. It then asks ActivityManager to restart each package name that
 * KillListDatabase returns. Every launch is preceded by a two-second sleep inside onReceive, so
 * ten listed apps keep the receiver busy for at least twenty seconds before the restart step
 * begins.
 */
package lanbetra.startupmanager;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import base.util.Logger;

public class BootBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = BootBroadcastReceiver.class.getSimpleName();

    private void restartPackages(Context context) {
        KillListDatabase database = KillListDatabase.getInstance(context);
        List<String> packages = database.getPackageNames();
        // restartPackage is called once per stored name, in list order; an empty kill list does
        // nothing.
        for (int i = 0; i < packages.size(); i++)
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).restartPackage(packages.get(i));
    }

    /*开机启动管理列表中存在的应用，开机自动运行*/
    public void launchSavedApps(Context context) {
        try {
            SQLiteDatabase db = context.openOrCreateDatabase("CUSTOMIZEDATA", Context.MODE_PRIVATE, null);
            // Creating the table when it is missing makes the query return zero rows on first boot
            // instead of failing; the schema matches the one ChoiceAppStartupActivity creates.
            db.execSQL("CREATE TABLE IF NOT EXISTS LIST(packageName TEXT,name TEXT)");
            Cursor cursor = db.rawQuery("SELECT packageName,name FROM LIST", null);
            cursor.moveToFirst();
            PackageManager manager = context.getPackageManager();

            // Only column 0, packageName, is used; a package with no launch intent is skipped
            // without a message.
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    // Each row has its own catch, so one failed launch does not stop the remaining
                    // rows.
                    try {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            Logger.error(TAG, e);
                        }
                        Intent myIntent = manager.getLaunchIntentForPackage(cursor.getString(0));
                        if (myIntent != null) {
                            // The start comes from a non-activity context, which needs a new task.
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(myIntent);
                        }
                    } catch (Exception e) {
                        Log.d("w", e.getMessage());
                    }
                    cursor.moveToNext();

                }
            }

            cursor.close();
            db.close();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Context appContext = context.getApplicationContext();
            launchSavedApps(appContext);
            restartPackages(context);
        }
    }
}
