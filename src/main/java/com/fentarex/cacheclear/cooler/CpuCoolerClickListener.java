/*
 * Handles clicks on the cooler screen. The title bar back icon closes the activity and one view id
 * is ignored. Any other view starts a process-kill task, but only when the content layout is not
 * visible.
 */
package com.fentarex.cacheclear.cooler;

import android.view.View;
import com.fentarex.cacheclear.R;

class CpuCoolerClickListener
  implements View.OnClickListener
{
  final CpuCoolerActivity activity;

  CpuCoolerClickListener(CpuCoolerActivity arg1)
  {
    this.activity = arg1;
  }

  public void onClick(View paramView)
  {
    if (paramView.getId() == R.id.titlebar_back_iv)
    {
      this.activity.finish();
    }
    else if (paramView.getId() != 2131231459)
    {
      if ((this.activity.contentLayout != null) && (this.activity.contentLayout.getVisibility() == View.VISIBLE))
        return;
      // This listener never clears cleanTask, so later clicks do nothing while the field stays
      // set.
      if (this.activity.cleanTask == null)
      {
        this.activity.cleanTask = new ProcessScanTask(this.activity);
        this.activity.cleanTask.execute(new Void[0]);
      }
    }
  }
}
