/*
 * Carries a package name that same-package code sets; readers use getPackageName.
 */
package com.fentarex.cacheclear.appmonitor;

public class PackageEvent {

	protected String packageName;

	public String getPackageName() {
		return packageName;
	}

}
