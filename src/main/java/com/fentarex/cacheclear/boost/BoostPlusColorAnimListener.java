package com.fentarex.cacheclear.boost;

import com.b.a.a;

/**
 * Marks the window's animation as finished and restores full colour.
 */
class BoostPlusColorAnimListener
  implements com.b.a.b
{
  final BoostPlusAnimWindow window;
  
  BoostPlusColorAnimListener(BoostPlusAnimWindow paramBoostPlusAnimWindow)
  {
    this.window = paramBoostPlusAnimWindow;
  }
  
  public void a(a paramA) {}
  
  public void b(a paramA)
  {
    window.animRunning = false;
    window.iconView.setColorFilter(window.getSaturatedFilter());
  }
  
  public void c(a paramA) {}
  
  public void d(a paramA) {}
}
