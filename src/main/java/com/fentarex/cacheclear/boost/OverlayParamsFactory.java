/*
 * Builds layout params for a full-screen opaque window at the top-left corner that does not take
 * focus, using the overlay window type allowed on the running API level.
 */
package com.fentarex.cacheclear.boost;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

public class OverlayParamsFactory
{
  public static WindowManager.LayoutParams createOverlayParams()
  {
    WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
    // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; earlier releases use
    // TYPE_PHONE.
    localLayoutParams.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    // The OR keeps the default flags. Being not focusable sends key events to the window behind.
    localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | localLayoutParams.flags);
    localLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
    localLayoutParams.x = 0;
    localLayoutParams.y = 0;
    localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    localLayoutParams.format = PixelFormat.OPAQUE;
    return localLayoutParams;
  }
}
