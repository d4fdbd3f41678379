/*
 * Registers listeners and fans app open and close notifications out to them.
 */
package com.fentarex.cacheclear.appmonitor;

public interface AppEventSource {

	void addListener(AppEventListener listener);

	void notifyAppOpened(String packageName);

	void notifyAppClosed(String packageName);

}
