/*
 * Switches a list of app components on or off and returns true only when the switch worked. When
 * the app holds the component-state permission it uses the PackageManager API directly. Otherwise
 * it runs pm shell commands, trying several invocation styles in turn. On that shell path ADB may
 * be switched on first, through secure settings or setprop, and a finally block switches it back
 * off once the commands have run.
 */
package lanbetra.startupmanager.autostart;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import lanbetra.startupmanager.ComponentInfo;
import lanbetra.startupmanager.roottools.execution.Shell.ShellContext;

import java.util.ArrayList;

public class ComponentStateSwitcher
{
    public static Boolean setComponentsEnabled(Context context, ArrayList<ComponentInfo> components, boolean enabled)
    {
        // A result of 0 is PERMISSION_GRANTED; with it each component is switched in-process and
        // no shell is used.
        if(context.checkCallingOrSelfPermission("android.permission.CHANGE_COMPONENT_ENABLED_STATE") == 0)
        {
            for(ComponentInfo comp : components)
            {
                android.content.pm.PackageManager pm = context.getPackageManager();
                ComponentName name = new ComponentName(comp.app.packageName, comp.className);
                // 1 and 2 are PackageManager's enabled and disabled states, passed with flags 0.
                pm.setComponentEnabledSetting(name, enabled ? 1 : 2, 0);
                // Reading the setting back stores the real state on the component, so the caller
                // sees it even on a false return; the first mismatch ends the loop and leaves the
                // later components untouched.
                comp.enabledState = pm.getComponentEnabledSetting(name);
                if(comp.isEnabled() != enabled)
                    return Boolean.valueOf(false);
            }

            return Boolean.valueOf(true);
        }
        boolean reportSuccess = false;
        ContentResolver cr = context.getContentResolver();
        boolean isAdbEnabled;
        try
        {
            // A missing adb_enabled setting is treated as ADB being off.
            isAdbEnabled = android.provider.Settings.Secure.getInt(cr, "adb_enabled") == 1;
        }
        catch(android.provider.Settings.SettingNotFoundException e1)
        {
            isAdbEnabled = false;
        }
        boolean activatedAdb = false;
        // ADB is turned on only if it was off and the switch succeeded; activatedAdb records this
        // so the finally block undoes only a change made here, and the one-second pause gives the
        // change time to apply.
        if(!isAdbEnabled && setAdbEnabled(context, cr, true))
        {
            activatedAdb = true;
            try
            {
                Thread.sleep(1000L);
            }
            catch(InterruptedException e1)
            {
                e1.printStackTrace();
            }
        }
        try
        {
            // Each row holds a format template taking enable or disable, the package and the
            // class, plus an optional environment entry; later rows add system library paths or
            // call the Pm class through app_process with pm.jar on the classpath.
            String commandTemplates[][] = {
                    {
                            "pm %s '%s/%s'", null
                    }, {
                    "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" pm %s '%s/%s'", null
            }, {
                    "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" sh /system/bin/pm %s '%s/%s'", null
            }, {
                    "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" app_process /system/bin com.android.commands.pm.Pm %s '%s/%s'", "CLASSPATH=/system/framework/pm.jar"
            }, {
                    "LD_LIBRARY_PATH=\"$LD_LIBRARY_PATH:/system/lib*\" /system/bin/app_process /system/bin com.android.commands.pm.Pm %s '%s/%s'", "CLASSPATH=/system/framework/pm.jar"
            }
            };
            String commandTemplates2[][] = commandTemplates;
            int i = 0;
            int j = commandTemplates2.length;
            // Try each pm invocation variant until one succeeds; a shell failure stops the search
            do
            {
                if(i >= j)
                    break;
                String template[] = commandTemplates2[i];
                try
                {
                    // Every component goes into one batch per template, so a template either
                    // handles the whole list or the next template is tried.
                    String commands[] = new String[components.size()];
                    // Single quotes in the class name are rewritten as '\'' so the name stays one
                    // quoted shell word; a class a'b in package pkg becomes 'pkg/a'\''b'.
                    for(int x = 0; x < components.size(); x++)
                        commands[x] = String.format(template[0], new Object[] {
                                enabled ? "enable" : "disable", ((ComponentInfo)components.get(x)).app.packageName, ((ComponentInfo)components.get(x)).className.replace("'", "'\\''")
                        });

                    String env[] = template[1] == null ? null : new String[] {
                            template[1]
                    };
                    // The batch runs with a 25000 timeout in the untrusted-app shell context; a
                    // false result moves to the next template.
                    if(!Utils.runCommands(commands, env, 25000, ShellContext.UNTRUSTED_APP))
                    {
                        i++;
                        continue;
                    }
                    reportSuccess = true;
                    break;
                }
                catch(Utils.ShellFailedException shellfailedexception) { }
                break;
            } while(true);
            if(!reportSuccess)
                return Boolean.valueOf(false);
            Log.i("startupmanager", reportSuccess ? "State successfully changed" : "State change failed cost");
        }
        finally
        {
            // The finally block also runs on the early false return, so ADB is restored on every
            // exit after it was enabled here; the five-second sleep follows the switch-off.
            if(activatedAdb)
            {
                Log.i("startupmanager", "Switching ADB off again");
                setAdbEnabled(context, cr, false);
                Utils.sleep(5000L);
            }
        }
        return Boolean.valueOf(reportSuccess);
    }

    /**
     * Returns whether the ADB setting was written: putInt when WRITE_SECURE_SETTINGS is granted,
     * otherwise a setprop of persist.service.adb.enable, with a shell failure reported as false.
     */
    private static boolean setAdbEnabled(Context context, ContentResolver cr, boolean enabled)
    {
        if(context.checkCallingOrSelfPermission("android.permission.WRITE_SECURE_SETTINGS") == 0)
        {
            Log.i("startupmanager", "Using secure settings API to touch ADB setting");
            return android.provider.Settings.Secure.putInt(cr, "adb_enabled", enabled ? 1 : 0);
        }
        Log.i("startupmanager", "Using setprop call to touch ADB setting");
        try
        {
            return Utils.runCommand(String.format("setprop persist.service.adb.enable %s", new Object[] {
                    Integer.valueOf(enabled ? 1 : 0)
            }), null, 0, null);
        }
        catch(Utils.ShellFailedException e)
        {
            return false;
        }
    }
}
