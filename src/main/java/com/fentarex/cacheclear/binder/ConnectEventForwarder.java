/*
 * Bridges AppMonitor events to the remote client: each event's package name is passed to the
 * service's current callback, if one is registered.
 */
package com.fentarex.cacheclear.binder;

import android.os.RemoteException;

import com.fentarex.cacheclear.appmonitor.AppEventListener;
import com.fentarex.cacheclear.appmonitor.PackageEvent;

class ConnectEventForwarder implements AppEventListener {
	final ConnectService service;

	ConnectEventForwarder(ConnectService service) {
		this.service = service;
	}

	@Override
	public void onAppOpened(PackageEvent event) {
		if (this.service.callback != null)
			try {
				// The callback field is read on every event, so a newer registration takes over; a
				// RemoteException is dropped so the broadcaster's loop goes on to the next
				// listener.
				this.service.callback
						.onAppOpened(event.getPackageName());
			} catch (RemoteException localRemoteException) {
			}
	}

	@Override
	public void onAppClosed(PackageEvent event) {
		if (this.service.callback != null)
			try {
				this.service.callback
						.onAppClosed(event.getPackageName());
			} catch (RemoteException localRemoteException) {
			}
	}
}
