/*
 * Server side of IConnect: transaction code 1 reads a strong binder, turns it into an
 * IConnectCallback through ConnectCallbackStub.asInterface and hands it to registerCallback.
 */
package com.fentarex.cacheclear.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ConnectStub extends Binder implements IConnect {

	public ConnectStub() {
		// Attaching this object under the descriptor lets queryLocalInterface return it to callers
		// in the same process.
		this.attachInterface(this, "com.fentarex.cacheclear.binder.IConnect");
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
			data.enforceInterface("com.fentarex.cacheclear.binder.IConnect");
			registerCallback(ConnectCallbackStub.asInterface(data
					.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 1598968902:
			reply.writeString("com.fentarex.cacheclear.binder.IConnect");
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}
}
