/*
 * Binder interface through which a client registers its app event callback.
 */
package com.fentarex.cacheclear.binder;

import android.os.IInterface;

public interface IConnect extends IInterface {
	void registerCallback(IConnectCallback callback);
}
