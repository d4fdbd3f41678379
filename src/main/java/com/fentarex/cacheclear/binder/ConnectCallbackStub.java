/*
 * Receiving side of IConnectCallback: onTransact checks the interface token, reads the package
 * name, dispatches code 1 to onAppOpened and code 2 to onAppClosed, then writes the empty
 * exception header that the proxy's readException expects.
 */
package com.fentarex.cacheclear.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ConnectCallbackStub extends Binder implements IConnectCallback {

	/**
	 * Returns the local object when the binder reports one for this descriptor; otherwise wraps
	 * the binder in a ConnectCallbackProxy. A null binder gives null.
	 */
	public static IConnectCallback asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface iin = binder.queryLocalInterface("com.fentarex.cacheclear.binder.IConnectCallback");
		if (iin != null && iin instanceof IConnectCallback) {
			return (IConnectCallback) iin;
		}
		return new ConnectCallbackProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
		case 1:
			data.enforceInterface("com.fentarex.cacheclear.binder.IConnectCallback");
			onAppOpened(data.readString());
			reply.writeNoException();
			return true;
		case 2:
			data.enforceInterface("com.fentarex.cacheclear.binder.IConnectCallback");
			onAppClosed(data.readString());
			reply.writeNoException();
			return true;
		// The platform's interface-descriptor query code (IBinder.INTERFACE_TRANSACTION); it is
		// answered with the descriptor string.
		case 1598968902:
			reply.writeString("com.fentarex.cacheclear.binder.IConnectCallback");
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}
}
