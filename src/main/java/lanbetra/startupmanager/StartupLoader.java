/*
 * Builds the list of packages whose receivers answer the boot-completed broadcast and marks each
 * one enabled or disabled. loadReceiverLists runs two PackageManager queries and reads the
 * KILLLIST and LIST tables of the CUSTOMIZEDATA database into a ReceiverScanResult. loadUserItems
 * and loadSystemItems then split those receivers by whether their APK path starts with /system,
 * drop packages named in LIST, sort with the name or order comparator, and merge adjacent entries
 * of the same package. Both loaders remove entries from the scan result's services list, so each
 * call changes the result it is given.
 */
package lanbetra.startupmanager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StartupLoader
{

    /**
     * Filled and returned by loadSystemItems. Entries are appended on each call and never cleared
     * here.
     */
    public List<BaseAppInfo> items;
    /**
     * Each loader reassigns this from the preferences file named after the app's package before
     * reading isroot and isfirstrun.
     */
    SharedPreferences prefs;
    /**
     * This boot-completed intent is the one both receiver queries in loadReceiverLists match
     * against.
     */
    public Intent bootIntent;
    /**
     * The comparator used when the computed mode is false: enabled items first, then by label.
     */
    Comparator<BaseAppInfo> nameComparator;
    /**
     * The comparator used when the computed mode is true: items are ordered by componentState.
     */
    Comparator<BaseAppInfo> orderComparator;

    public StartupLoader()
    {
        items = new ArrayList();
        bootIntent = new Intent("android.intent.action.BOOT_COMPLETED");
        nameComparator = new NameComparator(this);
        orderComparator = new OrderComparator(this);
    }

    /**
     * Despite their field names, activities and services both hold broadcast receiver ResolveInfo
     * entries for bootIntent; only the query flags differ. activityTags receives the KILLLIST rows
     * and serviceTags the LIST rows.
     */
    public ReceiverScanResult loadReceiverLists(Context context)
    {
        ReceiverScanResult receiverscanresult;
        List<ResolveInfo> list;
        List<ResolveInfo> list1;
        int i;
        int j;
        receiverscanresult = new ReceiverScanResult();
        list = context.getPackageManager().queryBroadcastReceivers(bootIntent, 0);
        // The loaders later remove any package in this list that also appears in the first query's
        // list.
        list1 = context.getPackageManager().queryBroadcastReceivers(bootIntent, 600);
        receiverscanresult.activities = list;
        receiverscanresult.services = list1;
        // The tables are created on demand, so a first run reads two empty tables instead of
        // failing.
        SQLiteDatabase sqlitedatabase = context.openOrCreateDatabase("CUSTOMIZEDATA", 0, null);
        sqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS KILLLIST(packageName TEXT,name TEXT)");
        Cursor cursor = sqlitedatabase.rawQuery("select * from KILLLIST", null);
        // The array has one row per KILLLIST record, holding packageName and name. With zero
        // records the array is empty, and the count check skips the loop, because moveToFirst has
        // no row to point at.
        cursor.moveToFirst();
        receiverscanresult.activityTags = new String[cursor.getCount()][2];
        i = 0;
        if(cursor.getCount() > 0)
        {
        	do
            {
                receiverscanresult.activityTags[i][0] = cursor.getString(0);
                receiverscanresult.activityTags[i][1] = cursor.getString(1);
                i++;
            } while(cursor.moveToNext());

        }
        
        cursor.close();
        sqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS LIST(packageName TEXT,name TEXT)");
        Cursor cursor1 = sqlitedatabase.rawQuery("SELECT * FROM LIST ", null);
        cursor1.moveToFirst();
        // Only column 0, the package name, is copied from LIST, so the second slot of each row
        // stays null; the loaders only read slot 0.
        receiverscanresult.serviceTags = new String[cursor1.getCount()][2];
        if(cursor1.getCount() > 0)
        {
        	j = 0;
            do
            {
                receiverscanresult.serviceTags[j][0] = cursor1.getString(0);
                j++;
            } while(cursor1.moveToNext());
        }
        
        cursor1.close();
        sqlitedatabase.close();
        return receiverscanresult;
    }

    /**
     * Returns a new list of packages whose receivers live outside /system. The list argument is
     * replaced by a fresh ArrayList, so the caller's list is not filled.
     */
    public List<BaseAppInfo> loadUserItems(ReceiverScanResult receiverscanresult, List<BaseAppInfo> list, Context context)
    {
        boolean flag2 = true;
        String s = context.getPackageName();
        prefs = context.getSharedPreferences(s, 0);
        // After the first run, the stored isroot value alone selects the comparator.
        boolean flag = prefs.getBoolean("isroot", false);
        list = new ArrayList<BaseAppInfo>();
        list.clear();
        
        for(int i = 0;i < receiverscanresult.activities.size(); i++)
        {
            // packages in the kill list are added as disabled
            flag2 = true;
            // Every KILLLIST row is checked, and any row with this package name makes the entry
            // disabled.
            for(int i1 = 0; i1 < receiverscanresult.activityTags.length;i1++)
            {
                 if( receiverscanresult.activities.get(i).activityInfo.packageName.equals(receiverscanresult.activityTags[i1][0]))
                 {
                     flag2 = false;
                 }
            }
            // APKs whose path starts with /system are skipped here; loadSystemItems takes them
            // instead.
            if((((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.applicationInfo.sourceDir).startsWith("/system"))
            {
            	;
            }
            else
            {
                if(flag2)
                    list.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.applicationInfo, true, ((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.name, context));
                else
                    list.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.applicationInfo, false, ((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.name, context));
            }
            
            // The loop runs backwards so that a removal does not shift indices still to be
            // visited. It drops every services entry whose package also came from the first query,
            // whether or not that package was added above.
            for(int i2 = -1 + receiverscanresult.services.size(); i2 >=0 ;i2--)
            {
                if( receiverscanresult.activities.get(i).activityInfo.packageName.equals(receiverscanresult.services.get(i2).activityInfo.packageName))
                {
                     receiverscanresult.services.remove(i2);
                }
            }
        }
        // The remaining services entries, whose packages are absent from the first list, get the
        // same KILLLIST and path tests.
        for(int i = 0;i < receiverscanresult.services.size(); i++)
        {
            flag2 = true;
            for(int j1 = 0; j1 < receiverscanresult.activityTags.length;j1++)
            {
                 if( receiverscanresult.services.get(i).activityInfo.packageName.equals(receiverscanresult.activityTags[j1][0]))
                 {
                     flag2 = false;
                 }
            }
            if((((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.applicationInfo.sourceDir).startsWith("/system"))
            {
            	;
            }
            else
            {
                if(flag2)
                    list.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.applicationInfo, true, ((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.name, context));
                else
                    list.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.applicationInfo, false, ((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.name, context));
            }
        }
        // drop packages stored in the LIST table
        for(int x = -1 + list.size(), i4 = 0; x >= 0  ; x--)
        {
        	// Both loops run backwards. The break is needed because after list.remove(x), index x
        	// refers to a different item, or to none.
        	for(i4 = -1 + receiverscanresult.serviceTags.length; i4 >=0 ;i4--)
            {
                if( list.get(x).appInfo.packageName.equals(receiverscanresult.serviceTags[i4][0]))
                {
                    list.remove(x);
                    break;
                }
            }
        	
        }
        Comparator<BaseAppInfo> comparator;
        boolean flag4;
        boolean flag5;
        // A missing isfirstrun key counts as true. Either inner branch sets the mode to
        // isRooted(), so on a first run the presence of an su file picks the comparator whatever
        // isroot holds.
        if(prefs.getBoolean("isfirstrun", true))
        {
            if(flag)
            {
                if(isRooted())
                    flag5 = true;
                else
                    flag5 = false;
            } else
            {
                if(isRooted())
                    flag4 = true;
                else
                    flag4 = false;
                flag5 = flag4;
            }
        } else
        {
            flag5 = flag;
        }
        if(flag5)
        {
            // This JVM property is set just before sorting with orderComparator.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            comparator = orderComparator;
        } else
        {
            comparator = nameComparator;
        }
        Collections.sort(list, comparator);
        // The loop merges only adjacent entries with equal packageName. It removes the earlier
        // entry and steps back with k--. For example, [A, A, B] becomes [A, B] at k=0, then k
        // returns to 0, A and B differ, and the loop ends.
        for(int k = 0; k < list.size() - 1 ; k++)
        {
        	if( list.get(k).appInfo.packageName.equals(list.get(k+1).appInfo.packageName))
            {
                list.remove(k);
                k--;
            }
        }
        // Entries for three fixed package names are removed from the result.
        for(int i3 = 0; i3 < list.size(); i3++)
        {
        	if(list.get(i3).appInfo.packageName.equals("com.android.vending"))
        	{
        		list.remove(i3);
        	}else if(list.get(i3).appInfo.packageName.equals("com.google.android.youtube"))
        	{
        		list.remove(i3);
        	}else if(list.get(i3).appInfo.packageName.equals("com.fentarex.cacheclear.plugin.timer"))
        	{
        		list.remove(i3);
        	}
        }
       

       return list;
    }

    /**
     * Returns true when an su file exists at any of the three paths. A SecurityException or any
     * other failure during the checks counts as not rooted.
     */
    public boolean isRooted()
    {
        try
        {
            return (new File("/data/bin/su")).exists() || (new File("/system/bin/su")).exists()
                    || (new File("/system/xbin/su")).exists();
        }
        catch(Exception exception)
        {
            return false;
        }
    }

    /**
     * Mirrors loadUserItems for APKs whose path starts with /system, but appends to the items
     * field and returns it; the list parameter is not read. If any step throws, a new empty list
     * is returned instead.
     */
    public List<BaseAppInfo> loadSystemItems(ReceiverScanResult receiverscanresult, List<BaseAppInfo> list, Context context)
    {
        boolean flag2 = true;
        try
        {
            String s = context.getPackageName();
            prefs = context.getSharedPreferences(s, 0);
            boolean flag = prefs.getBoolean("isroot", false);
            for(int i = 0; i < receiverscanresult.activities.size(); i++)
            {
                flag2 = true;
                // An entry is disabled when any KILLLIST row carries its package name.
                for(int i1 = 0; i1 < receiverscanresult.activityTags.length;i1++)
                {
                     if( receiverscanresult.activities.get(i).activityInfo.packageName.equals(receiverscanresult.activityTags[i1][0]))
                     {
                         flag2 = false;
                     }
                }
                if((((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.applicationInfo.sourceDir).startsWith("/system"))
                {
                    if(flag2)
                        items.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.applicationInfo, true, ((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.name, context));
                    else
                        items.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.applicationInfo, false, ((ResolveInfo)receiverscanresult.activities.get(i)).activityInfo.name, context));
                }
                // As in loadUserItems, every services entry that shares this package is removed,
                // walking backwards to keep the indices valid.
                for(int i2 = -1 + receiverscanresult.services.size(); i2 >=0 ;i2--)
                {
                    if( receiverscanresult.activities.get(i).activityInfo.packageName.equals(receiverscanresult.services.get(i2).activityInfo.packageName))
                    {
                         receiverscanresult.services.remove(i2);
                    }
                }
            }
            for(int i = 0;i < receiverscanresult.services.size(); i++)
            {
                flag2 = true;
                for(int i1 = 0; i1 < receiverscanresult.activityTags.length;i1++)
                {
                     if( receiverscanresult.services.get(i).activityInfo.packageName.equals(receiverscanresult.activityTags[i1][0]))
                     {
                         flag2 = false;
                     }
                }
                if((((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.applicationInfo.sourceDir).startsWith("/system"))
                {
                    if(flag2)
                        items.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.applicationInfo, true, ((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.name, context));
                    else
                        items.add(new BaseAppInfo(((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.applicationInfo, false, ((ResolveInfo)receiverscanresult.services.get(i)).activityInfo.name, context));
                }
            }
            for(int x = -1 + items.size(),i2= 0; x >=0 ;x--)
            {
            	// This uses the same backward scan against LIST package names, and the break stops
            	// the scan once items.remove(x) has shifted the list.
            	for(i2 = -1 + receiverscanresult.serviceTags.length; i2 >=0 ;i2--)
                {
                    if( items.get(x).appInfo.packageName.equals(receiverscanresult.serviceTags[i2][0]))
                    {
                        items.remove(x);
                        break;
                    }
                }
            }
            
            Comparator<BaseAppInfo> comparator;
            boolean flag4;
            boolean flag5 = false;
            // Here a missing isfirstrun key counts as false. In that case the stored isroot value
            // picks the comparator, and isRooted() is only consulted when the key is stored as
            // true.
            if(prefs.getBoolean("isfirstrun", false))
            {
                if(flag)
                {
                    if(isRooted())
                        flag5 = true;
                    else
                        flag5 = false;
                } else
                {
                    if(isRooted())
                        flag4 = true;
                    else
                        flag4 = false;
                    flag5 = flag4;
                }
            } else
            {
                flag5 = flag;
            }
            if(flag5)
            {
                System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                comparator = orderComparator;
            } else
            {
                comparator = nameComparator;
            }
            Collections.sort(items, comparator);
            // Adjacent entries with the same package collapse to the last one of each run, with
            // k-- rechecking the new neighbour.
            for(int k = 0; k < items.size() - 1 ; k++)
            {
            	if( items.get(k).appInfo.packageName.equals(items.get(k+1).appInfo.packageName))
                {
                    items.remove(k);
                    k--;
                }
            }
            
            return items;
        }
        catch(Exception exception)
        {
        	// Entries already appended to items before the failure remain in that field.
        	List<BaseAppInfo> list2 = new ArrayList();  
        	return list2;
        }
        
    }
}
