/*
 * Holds one app's package URI, display label and enabled flag for a given component, filling them
 * from the package manager in the constructor.
 */
package lanbetra.startupmanager;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import base.util.AppSettings;

class BaseAppInfo {
	/**
	 * 数据位置
	 */
	String packageUrl;
	String label;
	protected boolean enabled;

	protected ApplicationInfo appInfo;
	protected String componentName;
	int componentState;
	Context context;

	/**
	 * The enabled flag starts as the isSystem argument and is kept as is unless root access is
	 * available.
	 */
	public BaseAppInfo(ApplicationInfo info, boolean isSystem, String componentName, Context context) {
		this.appInfo = info;
		packageUrl = "package://" + info.packageName;
		enabled = isSystem;
        this.componentName = componentName;
		this.context = context;
		label = info.loadLabel(context.getPackageManager()).toString();
		if(label == null){
			label = "Unkown";
		}
		// With root, the flag is replaced by the component's own setting: only the default or
		// explicitly enabled states count as enabled, and any disabled state turns it off.
		if(AppSettings.isRoot(context)){
			ComponentName cn = new ComponentName(info.packageName, componentName);
			componentState = context.getPackageManager().getComponentEnabledSetting(cn);
			enabled = componentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT || componentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		}
	}

}
