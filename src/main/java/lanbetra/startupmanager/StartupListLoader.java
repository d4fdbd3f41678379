/*
 * Builds the activity's user and system app lists on a background thread. It keeps each installed
 * package that is not excluded and has a launch intent, sorts both lists, then sends message 0 to
 * the activity's handler once both are complete.
 */
package lanbetra.startupmanager;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class StartupListLoader extends Thread
{

    
    StartupListLoader(StartupAddActivity activitys)
    {
        activity = activitys;
    }

    @Override
    public void run()
    {

            // Fresh lists replace those from any earlier run, so repeated loads never pile up
            // duplicates.
            activity.userApps = new ArrayList<AppInfo>();
            activity.systemApps = new ArrayList<AppInfo>();
            List<PackageInfo> list = activity.packageManager.getInstalledPackages(0);
            PackageInfo packageinfo;
            for(Iterator<PackageInfo> iterator = list.iterator(); iterator.hasNext(); ) {
                packageinfo = (PackageInfo)iterator.next();
                if(activity.excludedPackages.contains(packageinfo.packageName))
                    continue;
                // A failure on one package is swallowed so the loop goes on with the rest.
                try {
                    Intent intent = activity.packageManager.getLaunchIntentForPackage(packageinfo.packageName);
                    // Packages without a launcher entry are dropped, and isSystemApp decides which
                    // list receives the rest.
                    if(null != intent)
                        if(activity.isSystemApp(packageinfo.applicationInfo))
                            activity.systemApps.add(new AppInfo(packageinfo.applicationInfo, activity.packageManager, false));
                        else
                            activity.userApps.add(new AppInfo(packageinfo.applicationInfo, activity.packageManager, false));
                } catch (Exception fe) {

                }
            }

        try {
            Collections.sort(activity.userApps, activity.appComparator);
            Collections.sort(activity.systemApps, activity.appComparator);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Message 0 is sent even when sorting threw, so the handler always hears that the scan
        // ended.
        android.os.Message msg = activity.handler.obtainMessage(0);
        activity.handler.sendMessage(msg);
    }

    final StartupAddActivity activity;
}
