package com.fentarex.cacheclear.info;

import androidx.viewpager.widget.n;

import com.fentarex.cacheclear.IntValue;

class TabPageChangeListener implements n{
	final SystemInfoTabsFragment fragment;
	TabPageChangeListener(SystemInfoTabsFragment paramInfoTabsFragment)
	{
	    this.fragment = paramInfoTabsFragment;
	}

	  @Override
	  public void a(int position)
	  {
		  // Sends the newly selected page index on the default event bus, wrapped in an IntValue,
		  // for whoever listens for tab changes.
		  de.greenrobot.event.c.a().c(new IntValue(position));
	  }
	  
	  @Override
	  public void a(int paramInt1, float paramFloat, int paramInt2)
	  {
	  }
	  
	  @Override
	  public void a_(int paramInt)
	  {
	  }
}
