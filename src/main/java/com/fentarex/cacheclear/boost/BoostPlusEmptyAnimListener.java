package com.fentarex.cacheclear.boost;

import com.b.a.a;

/**
 * Callback for the animation library that ignores every event; it keeps a window reference only.
 */
class BoostPlusEmptyAnimListener
  implements com.b.a.b
{
  final BoostPlusAnimWindow window;
  
  BoostPlusEmptyAnimListener(BoostPlusAnimWindow paramBoostPlusAnimWindow)
  {
    this.window = paramBoostPlusAnimWindow;
  }
  
  public void a(a paramA) {}

  public void b(a paramA) {}
  
  public void c(a paramA) {}
  
  public void d(a paramA) {}
}
