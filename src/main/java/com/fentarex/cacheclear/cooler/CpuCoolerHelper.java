/*
 * Measures CPU load and finds the app using the most of it, keeping one lazily created shared
 * instance. checkAndCool samples overall load from /proc/stat and, if the load stays high, calls
 * scanHighCpuApps. scanHighCpuApps lists the running processes and drops its own process and
 * whitelisted and system packages. It then samples each remaining process twice, 200 ms apart,
 * through CpuInfo. A top app at 30% or more is stored in the appName, pkgName and processId fields
 * and posted as a TextHolder on EventBus. The constructor registers the instance there, and
 * onEventMainThread turns that post into a notification. Static helpers open the system
 * app-details screen.
 */
package com.fentarex.cacheclear.cooler;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;

import base.util.AppSettings;
import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.command.ProcessUtils;
import com.fentarex.cacheclear.notifier.NotificationHelper;
import com.fentarex.cacheclear.whitelist.WhitelistDatabase;

import de.greenrobot.event.EventBus;

import util.CoolingTimer;
import util.os.hardware.CpuInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpuCoolerHelper {
	private static CpuCoolerHelper instance;

	private int processId;
	private String appName;
	private String pkgName;

	/**
	 * Registering with the default EventBus is what lets onEventMainThread receive the TextHolder
	 * that scanHighCpuApps posts.
	 */
	public CpuCoolerHelper() {
		EventBus.getDefault().register(this);
	}

	/**
	 * Returns 0 for anything that is neither a process record nor a service record.
	 */
	private int pidOf(Object obj) {
		if (obj instanceof ActivityManager.RunningAppProcessInfo) {
			return ((ActivityManager.RunningAppProcessInfo) obj).pid;
		} else if (obj instanceof ActivityManager.RunningServiceInfo) {
			return ((ActivityManager.RunningServiceInfo) obj).pid;
		} else {
			return 0;
		}
	}

	public static CpuCoolerHelper getInstance() {
		if (instance == null) {
			instance = new CpuCoolerHelper();
		}
		return instance;
	}

	/**
	 * The lazy group stops at the first slash after the prefix: "/data/data/org.sample/cache/"
	 * gives "org.sample". Without a matching prefix and trailing slash, the path is returned
	 * unchanged.
	 */
	private String extractPackageName(String path) {
		String realPkgName = path;
		Matcher matcher = Pattern.compile("/data/data/(.*?)/").matcher(path);
		if (matcher.find()) {
			realPkgName = matcher.group(1);
		}
		return realPkgName;
	}

	private static void startIntentSafely(Context context, Intent intent) {
		try {
			// FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity. Launch errors
			// are ignored.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception ignored) {
		}
	}

	/**
	 * context only selects the helper; the notification itself is built with the application
	 * context from App.
	 */
	public static void showCoolerNotification(Context context, String appName) {
		NotificationHelper.getInstance(context).showCpuCoolerNotification(
				App.getInstance().getApplicationContext(), appName);
	}

	/**
	 * API 9 and above uses the details-settings action with a package: URI. Older releases target
	 * the settings component directly, passing the package under "pkg" on API 8 and under the
	 * longer key below that. onOpened runs after the attempt, whatever its outcome.
	 */
	public static void openAppDetails(Context context, String pkgName, Runnable onOpened) {
		try {
			Intent intent = new Intent();
			int sdkVersion = Build.VERSION.SDK_INT;
			String key;
			
			if (sdkVersion >= 9) {
				intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
				intent.setData(Uri.fromParts("package", pkgName, null));
			} else {
				if (sdkVersion == 8) {
					key = "pkg";
				} else {
					key = "com.android.settings.ApplicationPkgName";
				}
				intent.setAction("android.intent.action.VIEW");
				intent.setClassName("com.android.settings",
						"com.android.settings.InstalledAppDetails");
				intent.putExtra(key, pkgName);
			}

			startIntentSafely(context, intent);
			if (onOpened != null) {
				onOpened.run();
			}
		} catch (Exception ignored) {

		}
	}

	private ActivityManager getActivityManager(Context context) {
		return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

	/**
	 * A process record yields its first pkgList entry, or processName when that list is empty. A
	 * service yields its component's package, and any other type yields "".
	 */
	private String getPackageNameOf(Object obj) {
		String pkgName = "";

		if (obj instanceof ActivityManager.RunningAppProcessInfo) {
			ActivityManager.RunningAppProcessInfo proInfo = (ActivityManager.RunningAppProcessInfo) obj;
			if ((proInfo.pkgList != null) && (proInfo.pkgList.length > 0)) {
				pkgName = proInfo.pkgList[0];
			} else {
				pkgName = proInfo.processName;
			}
		} else if (obj instanceof ActivityManager.RunningServiceInfo) {
			pkgName = ((ActivityManager.RunningServiceInfo) obj).service.getPackageName();
		}
		return pkgName;
	}

	/**
	 * API 23 and above lists one service per package, API 22 uses ProcessUtils, and older releases
	 * use getRunningAppProcesses. Any failure, including OutOfMemoryError, leaves the list empty.
	 */
	private ArrayList<Object> getRunningProcesses(Context context) {
		ArrayList<Object> list = new ArrayList<Object>();
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				list.addAll(getOneRunningServicePerPackage(context));
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
				list.addAll(ProcessUtils.getRunningProcesses(context.getApplicationContext()));
			} else {
				list.addAll(getActivityManager(context).getRunningAppProcesses());
            }
        } catch (Exception ignored) {

        } catch (OutOfMemoryError ignored) {

        }
		return list;
	}


	/**
	 * Returns one running service per package.
	 */
	private List<ActivityManager.RunningServiceInfo> getOneRunningServicePerPackage(Context context) {
		List<ActivityManager.RunningServiceInfo> returnList = new ArrayList<ActivityManager.RunningServiceInfo>();
		Hashtable<String, List<ActivityManager.RunningServiceInfo>> map = new Hashtable<String, List<ActivityManager.RunningServiceInfo>>();
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> runningInfo = manager.getRunningServices(Integer.MAX_VALUE);
		// Keeps only the first service seen for each package: services A1, B1, A2 return [A1, B1].
		// The map's per-package lists are filled but never returned.
		for (ActivityManager.RunningServiceInfo info : runningInfo) {
			String packageName = info.service.getPackageName();
			if (map.get(packageName) == null) {
				returnList.add(info);
				List<ActivityManager.RunningServiceInfo> value = new ArrayList<ActivityManager.RunningServiceInfo>();
				value.add(info);
				map.put(packageName, value);
			} else {
				map.get(packageName).add(info);
			}
		}
		return returnList;
	}

	/**
	 * Reads the first "cpu" line of /proc/stat. times[0] is user + nice. times[1] adds system,
	 * idle, iowait, irq and softirq. On any read or parse failure, slots not yet set stay 0.
	 */
	private long[] readCpuTimes() {
		long[] times = new long[]{0, 0};
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new FileReader("/proc/stat"));
			String load = reader.readLine();
			String[] loads = load.split("[ ]+", 9);
			times[0] = Long.parseLong(loads[1]) + Long.parseLong(loads[2]);
			times[1] = times[0] + Long.parseLong(loads[3]) + Long.parseLong(loads[4]) + Long.parseLong(loads[5]) + Long.parseLong(loads[6]) + Long.parseLong(loads[7]);
		} catch (Exception e) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return times;
	}


	/**
	 * Blocks the caller for sampleTime ms. The result is the process's share of the change in
	 * total CPU time, with negative process times treated as 0. For example, 6 process ticks out
	 * of 40 total gives 15. The result is clamped to 0–100.
	 */
	public float getProcessCpuUsage(int pid, long sampleTime) {
		float cpuRate = 0;
		try {
			long processPrevTime = CpuInfo.getProcessCpuTime(pid) < 0 ? 0 : CpuInfo.getProcessCpuTime(pid);
			long totalPrevTime = CpuInfo.getTotalCpuTime();
			try {
				Thread.sleep(sampleTime);
			} catch (InterruptedException ignored) {
			}

			processPrevTime = (CpuInfo.getProcessCpuTime(pid) < 0 ? 0 : CpuInfo.getProcessCpuTime(pid)) - processPrevTime;
			totalPrevTime = CpuInfo.getTotalCpuTime() - totalPrevTime;
			cpuRate = 100F * processPrevTime / totalPrevTime * 1F;
		} catch (Exception ex) {
			
		}
		if (cpuRate < 0) cpuRate = 0;
		if (cpuRate > 100F) cpuRate = 100F;
		
		return cpuRate;
	}
	/**
	 * Uses the /proc/stat pair, not CpuInfo. The value is 100 × the change in user + nice over the
	 * change in the total. For example, 30 of 100 ticks gives 30. A failed first read (zeros) or
	 * an unchanged total returns 0.
	 */
	public float getTotalCpuUsage(long sampleTime) {
		long[] cpuTimes = readCpuTimes();
		long idleTime = cpuTimes[0];
		long totalTime = cpuTimes[1];
		try {
			Thread.sleep(sampleTime);
		} catch (Exception ex) {

		}
		cpuTimes = readCpuTimes();

		float sysTime = 0;
		if (idleTime != 0 && totalTime != 0) {
			long diff1 = cpuTimes[1] - totalTime;
			if (diff1 == 0) {
				sysTime = 0;
			} else {
				sysTime = 100F * (cpuTimes[0] - idleTime) / (cpuTimes[1] - totalTime) * 1F;
			}

			if (sysTime > 100){
				sysTime = 100;
			} else if ( sysTime < 0) {
				sysTime = 0;
			}
		}

		return sysTime;
	}
	
	/**
	 * Runs synchronously and sleeps 200 ms, so it belongs off the main thread. When it finds a
	 * winner, its fields change and a TextHolder is posted.
	 */
	public void scanHighCpuApps(Context context) {
		SparseArray<Long> startProcessCPUTimes = new SparseArray<Long>();
		SparseArray<Long> startUptimes = new SparseArray<Long>();
		SparseArray<Long> endProcessCPUTimes = new SparseArray<Long>();
		SparseArray<Long> endUptimes = new SparseArray<Long>();
		
		List<Object> suspects = new ArrayList<Object>();
		List<Object> processes = getRunningProcesses(context);
		if ((processes == null) || (processes.isEmpty())) {
        	return;
        }
		List<String> whiteList = WhitelistDatabase.getInstance(context).getPackageNames();
		try {
			float topApp = 0F;
			String topAppPkgName = "";
			int targetProcessId = 0;
			int myselfPid = android.os.Process.myPid();
			
			// collect running non-system apps that are not whitelisted
			for (Object processinfo : processes) {
				try {
					int processid = 0;
					String pkgName = "";
					if (processinfo instanceof ActivityManager.RunningAppProcessInfo) {
						processid = ((ActivityManager.RunningAppProcessInfo) processinfo).pid;
						pkgName = ((ActivityManager.RunningAppProcessInfo) processinfo).processName;
					} else if (processinfo instanceof ActivityManager.RunningServiceInfo) {
						processid = ((ActivityManager.RunningServiceInfo) processinfo).pid;
						pkgName = ((ActivityManager.RunningServiceInfo) processinfo).service.getPackageName();
					}
					
					if (myselfPid == processid) continue;			
		            // A null whitelist skips every process, so nothing is sampled.
		            if ((whiteList == null) || (whiteList.contains(getPackageNameOf(processinfo)))) {
	            		continue;
	            	}
		            	
		            // A package that cannot be resolved throws here; the per-item catch drops it
		            // and the loop moves on.
		            int appFlag = context.getPackageManager().getApplicationInfo(getPackageNameOf(processinfo), PackageManager.GET_ACTIVITIES).flags;
	            	if ((appFlag & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
	            		continue;
	            	}
	            	// The process record is changed in place so its processName holds the package
	            	// taken from a /data/data path.
	            	if (processinfo instanceof ActivityManager.RunningAppProcessInfo) {
	            		((ActivityManager.RunningAppProcessInfo) processinfo).processName = extractPackageName(pkgName);
	            	}
	            	suspects.add(processinfo);
			    } catch (Exception e) {
			    	e.printStackTrace();
			    }
			}
			long processStartCpuTime,systemStartCpuTime;
			// Each map is keyed by pid, so two suspects with the same pid share one slot.
			for (Object proInfo : suspects) {
				int procId = pidOf(proInfo);	
				processStartCpuTime = CpuInfo.getProcessCpuTime(procId) < 0 ? 0 : CpuInfo.getProcessCpuTime(procId);
				systemStartCpuTime = CpuInfo.getTotalCpuTime();
				startProcessCPUTimes.put(procId, Long.valueOf(processStartCpuTime));
				startUptimes.put(procId, Long.valueOf(systemStartCpuTime));
			}
			try {
				// One 200 ms window covers all suspects, rather than one window per process.
				Thread.sleep(200L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			for (Object obj : suspects) {
				int id = pidOf(obj);
				processStartCpuTime = CpuInfo.getProcessCpuTime(id) < 0 ? 0 : CpuInfo.getProcessCpuTime(id);
				systemStartCpuTime = CpuInfo.getTotalCpuTime();
				endProcessCPUTimes.put(id, Long.valueOf(processStartCpuTime));
				endUptimes.put(id, Long.valueOf(systemStartCpuTime));
			}
			long proCpuTimeTotal;
			long sysTimeTotal;
			for (Object processinfo : suspects) {
				String pkgName = "";
				int processId = pidOf(processinfo);

				processStartCpuTime = ((Long) startProcessCPUTimes.get(processId)).longValue();
				systemStartCpuTime = ((Long) startUptimes.get(processId)).longValue();

				proCpuTimeTotal = ((Long) endProcessCPUTimes.get(processId)).longValue();
				sysTimeTotal = ((Long) endUptimes.get(processId)).longValue();

				// For example, 12 process ticks against 40 system ticks gives 30, which reaches
				// the threshold below. Zero-usage entries are skipped, and only a strictly higher
				// value wins, so the first app keeps a tie.
				float processUsage = (proCpuTimeTotal - processStartCpuTime) * 100F / (sysTimeTotal - systemStartCpuTime) * 1F;

				if (processUsage == 0) {
					continue;
				} else if (processUsage > topApp) {
					topApp = processUsage;
					pkgName = getPackageNameOf(processinfo);
					topAppPkgName = pkgName;
					targetProcessId = processId;
				}
			}

			if (topApp >= 30) {
				try {
					String displayName = context.getPackageManager().getApplicationInfo(topAppPkgName, PackageManager.GET_ACTIVITIES).loadLabel(context.getPackageManager()).toString();
					TextHolder textHolder = new TextHolder();
					textHolder.text = displayName;
					appName = displayName;
					// The loop's local pkgName and processId are out of scope here, so these
					// assign the instance fields read by the getters.
					pkgName = topAppPkgName;
					processId = targetProcessId;

					EventBus.getDefault().post(textHolder);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Blocking: after a 1-second probe at 40% or more, it takes up to ten more 1-second samples
	 * with 3-second pauses between them. It stops as soon as four samples reach 40%. For example,
	 * high samples in rounds 1, 3, 4 and 6 reach four at i = 5 and break before sleeping. An
	 * interrupt during a sleep ends the check through the outer catch.
	 */
	public void checkAndCool() {
		try {
			CoolingTimer.saveCurrentTime(App.getInstance(), "key_check_cpu_useage_time");
			float ks = CpuCoolerHelper.getInstance().getTotalCpuUsage(1000); //ms
			if (ks < 40) return;
			int times = 0;
			for (int i = 0; i < 10; ++i) {
				if ( CpuCoolerHelper.getInstance().getTotalCpuUsage(1000) >= 40) { //ms
					++times;
				}
				if (times >= 4){
					break;
				}
				Thread.sleep(3000); //ms
			}
			
			if (times >= 4) {
				CpuCoolerHelper.getInstance().scanHighCpuApps(App.getInstance().getApplicationContext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * EventBus delivers methods named onEventMainThread on the main thread. Nothing is shown when
	 * the CPU reminder setting is off.
	 */
	public void onEventMainThread(TextHolder textHolder) {
		if(!AppSettings.isCpuRemindEnabled(App.getInstance())){
			return; 
			}
		CpuCoolerHelper.showCoolerNotification(App.getInstance().getApplicationContext(), textHolder.text);
	}

	/**
	 * The getters return the last app that passed the 30% check: null, or 0 for the pid, until one
	 * has.
	 */
	public String getPkgName() {
		return pkgName;
	}

	public String getAppName() {
		return appName;
	}

	public int getProcessId() {
		return processId;
	}
}
