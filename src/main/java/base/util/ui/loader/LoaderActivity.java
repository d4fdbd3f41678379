/*
 * An Activity base that sends image loading to the shared ImageLoader, built from the application
 * context. Here bindListView does nothing.
 */
package base.util.ui.loader;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;

import base.util.ui.loader.source.ImageLoader;

/**
 * An activity that loads images through {@link ImageLoader}.
 */
public class LoaderActivity extends Activity implements LoaderSettings {

    public void bindListView(ListView listView) {};

    /**
     * The empty drawable is both the placeholder during loading and the image shown if loading
     * fails.
     */
    public void loadImage(ImageView imageView, String imageUrl, Drawable emptyDrawable) {
        ImageLoader.getInstance(getApplicationContext())
            .display(imageView, imageUrl, emptyDrawable);
    }

}
