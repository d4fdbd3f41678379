/*
 * Binder callback receiving the package name of each opened or closed app; calls can throw
 * RemoteException.
 */
package com.fentarex.cacheclear.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface IConnectCallback extends IInterface {
	void onAppOpened(String packageName) throws RemoteException;
	void onAppClosed(String packageName) throws RemoteException;
}
