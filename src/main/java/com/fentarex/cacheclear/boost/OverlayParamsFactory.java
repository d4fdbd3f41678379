package com.fentarex.cacheclear.boost;

import android.os.Build;
import android.view.WindowManager;

/**
 * Builds full-screen overlay window parameters anchored at 0,0. The window type is chosen by SDK
 * level, with 26 as the cut-off.
 */
public class OverlayParamsFactory
{
  public static WindowManager.LayoutParams createOverlayParams()
  {
    WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
    localLayoutParams.type = Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;
    // ORs the flag in, keeping whatever default flags were already set.
    localLayoutParams.flags = (0x8 | localLayoutParams.flags);
    localLayoutParams.gravity = 51;
    localLayoutParams.x = 0;
    localLayoutParams.y = 0;
    localLayoutParams.width = -1;
    localLayoutParams.height = -1;
    localLayoutParams.format = 1;
    return localLayoutParams;
  }
}
