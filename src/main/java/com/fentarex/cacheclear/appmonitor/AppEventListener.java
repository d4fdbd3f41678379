/*
 * Callbacks that receive a PackageEvent when an app opens or closes.
 */
package com.fentarex.cacheclear.appmonitor;

public interface AppEventListener {

	void onAppOpened(PackageEvent event);

	void onAppClosed(PackageEvent event);

}
