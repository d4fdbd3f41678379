package com.fentarex.cacheclear.cooler;

import android.view.View;

import com.b.c.a_2;

class ViewFadeListener implements com.b.a.b
{
  final CoolerAnimateDismissAdapter adapter;
  final View view;

  ViewFadeListener(CoolerAnimateDismissAdapter paramCoolerAnimateDismissAdapter, View paramView)
  {
    this.adapter = paramCoolerAnimateDismissAdapter;
    this.view = paramView;
  }

  public void a(com.b.a.a paramAnimator)
  {
  }

  /**
   * When a row's slide ends, the row is hidden (4 is INVISIBLE) but keeps its space in the list.
   */
  public void b(com.b.a.a paramAnimator)
  {
    this.view.setVisibility(4);
    a_2.f(this.view, 0.0F);
  }

  public void c(com.b.a.a paramAnimator)
  {
  }

  public void d(com.b.a.a paramAnimator)
  {
  }
}
