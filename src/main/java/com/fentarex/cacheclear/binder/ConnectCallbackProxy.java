/*
 * Client-side Binder proxy for IConnectCallback. Each call writes the interface token and the
 * package name into a parcel, makes a synchronous transact with code 1 for opened or code 2 for
 * closed, matching ConnectCallbackStub, and rethrows any exception the remote side wrote into the
 * reply.
 */
package com.fentarex.cacheclear.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ConnectCallbackProxy implements IConnectCallback {
	private IBinder remote;

	ConnectCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	@Override
	public void onAppOpened(String packageName) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.fentarex.cacheclear.binder.IConnectCallback");

			data.writeString(packageName);

			this.remote.transact(1, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onAppClosed(String packageName) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.fentarex.cacheclear.binder.IConnectCallback");

			data.writeString(packageName);

			this.remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
