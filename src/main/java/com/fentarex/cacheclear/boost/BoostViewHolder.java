/*
 * Holds the view references for one row together with the owning BoostFragment. It has no logic,
 * and the constructor sets only the fragment, leaving every view field null until assigned.
 */
package com.fentarex.cacheclear.boost;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class BoostViewHolder
{
  final BoostFragment fragment;
  
  TextView titleView;
  LinearLayout bottomLayout;
  TextView statusView;
  TextView percentView;
  LinearLayout topLayout;
  TextView detailView;
  TextView summaryView;
  CheckBox selectBox;
  TextView sizeView;
  ImageView iconView;
  TextView progressView;
  
  BoostViewHolder(BoostFragment boostFragment)
  {
    this.fragment=boostFragment;
  }
  
  
}
