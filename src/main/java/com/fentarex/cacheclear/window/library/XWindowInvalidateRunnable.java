/*
 * Calls invalidate() on the window's view so that a redraw can be queued through a handler or
 * post.
 */
package com.fentarex.cacheclear.window.library;

class XWindowInvalidateRunnable
    implements Runnable
{

    public void run()
    {
    	window.mView.invalidate();
    }

    final XWindowImpl window;

    XWindowInvalidateRunnable(XWindowImpl xwindowimpl)
    {
    	this.window = xwindowimpl;
    }
}
