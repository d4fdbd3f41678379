/*
 * Contract for showing, removing and querying the one current overlay window.
 */
package com.fentarex.cacheclear.window.library;

import android.content.Intent;

public interface IXWindowManager {
	boolean bShow();

	void remove();

	void show(Intent intent, Class<?> cls, Object base, Object pwmgr);
}
