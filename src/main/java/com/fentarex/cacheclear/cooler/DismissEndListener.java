package com.fentarex.cacheclear.cooler;

import java.util.List;

class DismissEndListener extends com.b.a.c
{
  final CoolerAnimateDismissAdapter adapter;
  final List items;

  DismissEndListener(CoolerAnimateDismissAdapter arg1, List paramList)
  {
    this.adapter = arg1;
    this.items = paramList;
  }

  /**
   * Runs once the whole set ends, so rows are removed only after every slide has finished.
   */
  public void b(com.b.a.a paramAnimator)
  {
    this.adapter.dismissNow(this.items);
  }
}
