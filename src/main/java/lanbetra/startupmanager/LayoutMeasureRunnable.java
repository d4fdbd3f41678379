/*
 * Runs once the layout is done and records the menu's current y as its shown position. It records
 * the parent's height as the hidden position, and the parent's visibility as the starting
 * menuVisible state.
 */
package lanbetra.startupmanager;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

class LayoutMeasureRunnable implements Runnable{
	final FloatingMenuController controller;

    LayoutMeasureRunnable(FloatingMenuController controller) {
        this.controller = controller;
    }

    @Override
	public void run(){
		controller.shownY = ViewHelper.getY(controller.actionsMenu);
		controller.hiddenY = controller.parentView.getHeight();
		controller.menuVisible = controller.parentView.getVisibility() == View.VISIBLE;
	}
}
