/*
 * Switches the guide between its two lock types when the mode button is tapped, dismissing the
 * retrieve popup first. lockType 2 becomes 1: the label shows the PIN text, the icons rotate, the
 * dark overlay and PIN card appear, and the pattern restarts with its first hint. Any other value
 * becomes 2: the label shows the pattern text, the error background appears and the PIN input is
 * reset. Either way an open confirm panel is hidden.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;
import android.widget.TextView;

import com.manager.loader.ThemeManager;
import com.fentarex.cacheclear.R;

class ModeToggleClickListener implements View.OnClickListener {
    final PassWordGuideActivity activity;
    final View view;

    ModeToggleClickListener(final PassWordGuideActivity activity, final View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(final View view) {
    	this.activity.retrieveView.dismissPopup();
    	if (this.activity.lockType == 2) {
    		this.activity.lockType = 1;
    		((TextView)this.view.findViewById(R.id.btn_pomp_label)).setText(R.string.pomp_label_pin);
    		this.activity.rotateLeftIconOut();
    		this.activity.findViewById(R.id.overlay_bg).setVisibility(View.VISIBLE);
    		this.activity.findViewById(R.id.overlay_bg).setBackgroundColor(ThemeManager.getInstance().getColor(R.color.black_60));
    		// The PIN card lies over the pattern card and is shown only in PIN mode.
    		this.activity.findViewById(R.id.setting_pin_view_container).setVisibility(View.VISIBLE);
    		this.activity.rotateRightIconIn();
    		this.activity.patternView.restart();
    		this.activity.fadeOutView(this.activity.hintView,new int[] { R.string.pattern_please_draw });
    	} else {
    		this.activity.lockType = 2;
    		((TextView)this.view.findViewById(R.id.btn_pomp_label)).setText(R.string.pomp_label_pattern);
    		this.activity.rotateRightIconOut();
    		this.activity.findViewById(R.id.error_bg).setVisibility(View.VISIBLE);
    		this.activity.rotateLeftIconIn();
    		this.activity.pinView.resetInput();
    	}
        
        if ( this.activity.isShowingPanel)
            this.activity.hideConfirmButton();
    }
}
