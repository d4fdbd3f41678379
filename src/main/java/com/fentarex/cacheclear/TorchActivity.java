/*
 * Full-screen activity that keeps the screen on and raises window brightness to maximum while
 * showing one image; tapping the image hands control to ToggleClickListener.
 */
package com.fentarex.cacheclear;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

public class TorchActivity extends Activity {
    private ImageView torchImage;
    boolean fullBrightness = true;


    /**
     * When fullBrightness is false the activity closes; otherwise the window brightness is set to
     * 1F, the top of its 0–1 range.
     */
    final void applyBrightness() {
        if (!fullBrightness) {
            finish();
        } else {
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = 1F;
            getWindow().setAttributes(layout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_torch);
        torchImage = (ImageView) findViewById(R.id.imageView);
        // fullBrightness still holds its default of true here, so this first call raises the
        // brightness.
        applyBrightness();
        torchImage.setOnClickListener(new ToggleClickListener(this));
    }
}
